package app.compose;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;

import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifier;

import com.garvovan.arabictv.ui.ComposeJava;
import com.garvovan.arabictv.ui.JavaLayoutModifier;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import app.util.CoreUtilsKt;

/**
 * Layout modifier that slides its child on the enter and exit of an AnimatedVisibility and places the child at the
 * current animated offset. The offset is a deferred animation of the AnimatedVisibility's transition
 * (Transition.createDeferredAnimation with IntOffset.VectorConverter), so it runs with the transition's states.
 */
public final class SizeTransitionModifier extends JavaLayoutModifier {
    public final Transition.DeferredAnimation this$0;
    // Offset for the measured size the child enters from, and the one it exits to (null: no slide that way).
    public final Function1 enterOffset;
    public final Function1 exitOffset;

    @Override
    public Modifier then(Modifier modifier) {
        return LayoutModifier.DefaultImpls.then(this, modifier);
    }

    @Override
    public <R> R foldIn(R r, Function2<? super R, ? super Modifier.Element, ? extends R> function2) {
        return LayoutModifier.DefaultImpls.foldIn(this, r, function2);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> function1) {
        return LayoutModifier.DefaultImpls.any(this, function1);
    }

    @Override
    public <R> R foldOut(R r, Function2<? super Modifier.Element, ? super R, ? extends R> function2) {
        return LayoutModifier.DefaultImpls.foldOut(this, r, function2);
    }

    public SizeTransitionModifier(Transition.DeferredAnimation transitionState, Function1 enterOffset, Function1 exitOffset) {
        CoreUtilsKt.requireNotNullWithMessage(transitionState, "this$0");
        this.this$0 = transitionState;
        this.enterOffset = enterOffset;
        this.exitOffset = exitOffset;
    }

    /**
     * The child is measured once with the incoming constraints. Its measured size is what the slide offsets are
     * computed from.
     */
    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, Object constraints) {
        CoreUtilsKt.requireNotNullWithMessage(measureScope, "$receiver");
        CoreUtilsKt.requireNotNullWithMessage(measurable, "measurable");
        Placeable placeable = ComposeJava.measure(measurable, constraints);
        Object size = ComposeJava.intSize(placeable.getWidth(), placeable.getHeight());
        // The 1x1 offset is passed as the animation's threshold argument.
        Object threshold = ComposeJava.intOffset(1, 1);
        SpringSpec spec = AnimationSpecKt.spring(1.0f, 400.0f, threshold);
        // The transition animates between the offsets of its states, so a running animation continues from its
        // current value instead of jumping: entering starts from the enter offset for the measured size, exiting
        // ends at the exit offset, and the visible state (or a missing slide) keeps the child in place.
        State animatedValue = this.this$0.animate(segment -> spec, transitionPhase -> {
            if (transitionPhase == EnterExitState.PreEnter && enterOffset != null) {
                return enterOffset.invoke(size);
            } else if (transitionPhase == EnterExitState.PostExit && exitOffset != null) {
                return exitOffset.invoke(size);
            }
            return ComposeJava.intOffset(0, 0);
        });
        // Placement uses case 0 of MultiLambda, which reads the animated offset when layout runs rather than now.
        return measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new MultiLambda(placeable, animatedValue));
    }
}
