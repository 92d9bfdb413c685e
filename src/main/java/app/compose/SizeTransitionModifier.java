package app.compose;

import animation.AnimatedValue;
import animation.AnimationVector;
import animation.TypeConverter;
import animation.TypeConverters;

import coroutines.Builders;

import defaults.ModifierDefaults;

import foundation.ModifierHelper;

import geometry.PackedOffset;
import geometry.PackedSize;

import graphics.LayoutUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.LayoutModifier;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Offsets;
import layout.Placeable;

import ui.Modifier;
import ui.ModifierElement;

import units.IntSizes;

import app.util.CoreUtilsKt;

/**
 * Layout modifier that starts size animations on transition phase changes and places the child at
 * the current animated size.
 */
public final class SizeTransitionModifier implements LayoutModifier {
    public final TransitionState this$0;

    @Override
    public Modifier then(Modifier modifier) {
        return ModifierHelper.thenModifier(this, modifier);
    }

    @Override
    public <R> R foldIn(R r, Function2<? super ModifierElement, ? super R, ? extends R> function2) {
        return ModifierDefaults.foldIn(this, r, function2);
    }

    @Override
    public boolean any(Function1<? super ModifierElement, Boolean> function1) {
        return ModifierDefaults.any(this, function1);
    }

    @Override
    public <R> R foldOut(R r, Function2<? super R, ? super ModifierElement, ? extends R> function2) {
        return ModifierDefaults.foldOut(this, r, function2);
    }

    public SizeTransitionModifier(TransitionState transitionState) {
        CoreUtilsKt.throwNpeIfNull(transitionState, "this$0");
        this.this$0 = transitionState;
    }

    /**
     * The child is measured once with the incoming constraints. Its measured size is what drives
     * the animations.
     */
    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        CoreUtilsKt.throwNpeIfNull(measureScope, "$receiver");
        CoreUtilsKt.throwNpeIfNull(measurable, "measurable");
        Placeable measure = measurable.measure(j);
        TransitionState transitionState = this.this$0;
        TransitionState transitionState2 = transitionState;
        long pack = IntSizes.pack(measure.width, measure.height);
        TransitionPhase transitionPhase = transitionState2.phase;
        // Start an animation only when the phase has changed since the last measure
        if (transitionPhase != transitionState2.prevPhase) {
            if (transitionPhase == TransitionPhase.Entering) {
                OffsetTransition enterTransition = transitionState2.context;
                if (enterTransition != null) {
                    AnimatedValue<PackedSize, AnimationVector> anim = transitionState2.anim;
                    AnimatedValue animatedValue;
                    // A missing anim counts as not running. A running anim is reused, so the entry
                    // animation continues from its current value instead of jumping.
                    if (!CoreUtilsKt.areEqual(anim == null ? null : Boolean.valueOf(anim.isRunning()), Boolean.TRUE)) {
                        // Not already animating: start from the offset for the measured size
                        Object initialValue = enterTransition.offsetForSize.invoke(new PackedOffset(pack));
                        TypeConverter typeConverter = TypeConverters.forPackedSize(PackedSize.companion);
                        // The 1x1 packed value is passed as the animation's threshold argument.
                        long threshold = Offsets.pack(1, 1);
                        animatedValue = new AnimatedValue(initialValue, typeConverter, new PackedSize(threshold));
                    } else {
                        animatedValue = transitionState2.anim;
                    }
                    Builders.launch$default(transitionState2.scope, null, 0, new EnterAnimation(animatedValue, enterTransition, transitionState2, null), 3, null);
                    // anim is stored after the launch, so the next layout pass reads this animated
                    // value.
                    transitionState2.anim = animatedValue;
                } else {
                    // Entering without an enter transition settles any existing animation rather
                    // than starting a new one.
                    AnimatedValue<PackedSize, AnimationVector> anim = transitionState2.anim;
                    if (anim != null) {
                        Builders.launch$default(transitionState2.scope, null, 0, new SettleAnimation(anim, transitionState2, null), 3, null);
                    }
                }
            } else if (transitionPhase == TransitionPhase.Exiting) {
                OffsetTransition exitTransition = transitionState2.exitContext;
                if (exitTransition != null) {
                    AnimatedValue animatedValue = transitionState2.anim;
                    // An exit with no prior animation starts from PackedSize.Unset. The measured
                    // size is passed to the exit animation.
                    if (animatedValue == null) {
                        PackedSize zero = new PackedSize(PackedSize.Unset);
                        TypeConverter typeConverter = TypeConverters.forPackedSize(PackedSize.companion);
                        long threshold = Offsets.pack(1, 1);
                        animatedValue = new AnimatedValue(zero, typeConverter, new PackedSize(threshold));
                    }
                    Builders.launch$default(transitionState2.scope, null, 0, new ExitAnimation(animatedValue, exitTransition, pack, transitionState2, null, null), 3, null);
                    transitionState2.anim = animatedValue;
                }
            }
            // Recording the phase here keeps repeated measures in the same phase from relaunching
            // animations.
            transitionState2.prevPhase = transitionState2.phase;
        }
        // Placement uses case 0 of MultiLambda, which reads anim when layout runs rather than now.
        return LayoutUtils.layout$default(measureScope, measure.width, measure.height, null, new MultiLambda(measure, this.this$0), 4, null);
    }
}
