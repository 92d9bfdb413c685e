/*
 * One Function1 class carries many small one-argument callbacks. Each constructor fixes $index and
 * stores the two values that callback needs in $tmp0 and $tmp1. invoke switches on $index to run
 * the matching body on its argument: placement, fling scrolling, text edits, drawer semantics,
 * drag animation, shutdown, state updates, touch dispatch, frame-callback removal and modifier
 * chaining. Placement index 11 is forwarded to layout, and the DisposableEffect bodies are
 * forwarded to the invoke overload that returns a DisposableEffectResult.
 */
package app.compose;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntOffset;

import android.view.Choreographer;
import android.view.MotionEvent;

import animation.AnimationController;
import animation.AnimationDisposable;
import animation.AnimationRunner;

import bindings.ItemBinding;

import effects.EffectHandle;

import gestures.FlingInfo;
import gestures.Flinger;

import hosts.ItemHost;

import nestedscroll.ScrollSource;

import node.EventRouter;

import pointer.DispatchState;
import pointer.PointerCallback;
import pointer.PointerHandler;

import runtime.RunState;
import runtime.ShutdownSignal;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import com.garvovan.arabictv.ui.ComposeJava;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.util.CoreUtilsKt;

/**
 * The casts in each case are only valid for the pair of values stored by the constructor that sets
 * that index.
 */
public final class MultiLambda extends Lambda implements Function1 {
    /**
     * Selects the callback body; the constructors set it to 0, 1, 3 through 12, or 14 through 17,
     * and it never changes afterwards.
     */
    public final int $index;
    /**
     * $tmp0 and $tmp1 hold the two captured values, and their real types depend on $index.
     */
    public final Object $tmp0;
    public final Object $tmp1;

    @Override
    public final Object invoke(Object obj) {
        switch (this.$index) {
            case 0:
                Placeable.PlacementScope layoutScope = (Placeable.PlacementScope) obj;
                CoreUtilsKt.requireNotNullWithMessage(layoutScope, "$this$layout");
                Placeable placeable = (Placeable) this.$tmp0;
                State<IntOffset> animatedValue = (State<IntOffset>) this.$tmp1;
                IntOffset offset = animatedValue == null ? null : animatedValue.getValue();
                // Without an animated offset the placement falls back to the origin. The
                // placement is read at layout time, so it follows the animation's value on each
                // pass.
                ComposeJava.place(layoutScope, placeable, offset, 0.0f);
                return Unit.INSTANCE;
            case 1:
                return invoke((DisposableEffectScope) obj);
            case 3: {
                // The fling delivers a float delta, and a reversed flinger negates it before
                // dispatch, so 12.5 becomes -12.5; the delta goes through the fling's own scroll
                // scope and is tagged as coming from a fling.
                float floatValue = ((Number) obj).floatValue();
                Flinger flinger = (Flinger) this.$tmp0;
                return flinger.dispatchScroll(((FlingInfo) this.$tmp1).scrollScope, flinger.reverseDirection ? floatValue * -1 : floatValue, ScrollSource.Fling);
            }
            case 4: {
                TextFieldValue value = (TextFieldValue) obj;
                CoreUtilsKt.requireNotNullWithMessage(value, "it");
                ((Function1) this.$tmp0).invoke(value);
                ((RecomposeScope) this.$tmp1).invalidate();
                return Unit.INSTANCE;
            }
            case 5:
                List list = (List) obj;
                CoreUtilsKt.requireNotNullWithMessage(list, "it");
                ((Function1) this.$tmp1).invoke(((EditProcessor) this.$tmp0).apply(list));
                return Unit.INSTANCE;
            case 6:
                return invoke((DisposableEffectScope) obj);
            case 7: {
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                CoreUtilsKt.requireNotNullWithMessage(semanticsReceiver, "$this$semantics");
                // The pane title is set on each semantics pass, but the dismiss action is added
                // only while the drawer is open, so a closed drawer exposes no dismiss action.
                SemanticsPropertiesKt.setPaneTitle(semanticsReceiver, "Navigation menu");
                if (((DrawerState) this.$tmp0).isOpen()) {
                    // Dismissing closes the drawer in the composition's scope and reports the action handled.
                    SemanticsPropertiesKt.dismiss(semanticsReceiver, null, () -> {
                        // close suspends, so it has to run in a coroutine; launch returns at once,
                        // which means the action reports success before the drawer has finished
                        // closing.
                        BuildersKt.launch((CoroutineScope) this.$tmp1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ((DrawerState) this.$tmp0).close(continuation));
                        return Boolean.TRUE;
                    });
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Runs on each animation frame, with the FloatRef carrying the last value between
                // frames; starting from 0, frame values 30 and then 45 drag by 30 and then by 15.
                Animatable animatable = (Animatable) obj;
                CoreUtilsKt.requireNotNullWithMessage(animatable, "$this$animateTo");
                // Drag by the change since the previous frame, then remember the current value
                ((DragScope) this.$tmp0).dragBy(((Number) animatable.getValue()).floatValue() - ((Ref.FloatRef) this.$tmp1).element);
                ((Ref.FloatRef) this.$tmp1).element = ((Number) animatable.getValue()).floatValue();
                return Unit.INSTANCE;
            }
            case 9: {
                // Receives the completion cause, and every state change below happens under the
                // signal's lock.
                Throwable cause = (Throwable) obj;
                ShutdownSignal shutdownSignal = (ShutdownSignal) this.$tmp0;
                Object stateLock = shutdownSignal.stateLock;
                Throwable failure = (Throwable) this.$tmp1;
                synchronized (stateLock) {
                    Throwable closeCause = null;
                    // With no stored failure the close cause stays null whatever the cause is.
                    // With a failure F, F becomes the close cause, and a cause E that is not a
                    // CancellationException is first added to F as suppressed; a cancellation
                    // cause leaves F unchanged.
                    if (failure != null) {
                        if (cause != null) {
                            if (!(cause instanceof CancellationException)) {
                                closeCause = cause;
                            }
                            if (closeCause != null) {
                                ExceptionsKt.addSuppressed(failure, closeCause);
                            }
                        }
                        closeCause = failure;
                    }
                    // Both the cause and the ShutDown state are written inside the same lock, so
                    // code that reads them under that lock sees them change together.
                    shutdownSignal.closeCause = closeCause;
                    shutdownSignal.state.setValue(RunState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Object newValue = obj;
                CoreUtilsKt.requireNotNullWithMessage(newValue, "it");
                // This check compares identity, not equals, so an equal but distinct object still
                // updates the state and calls the callback, while passing the same object again
                // does nothing.
                if (((MutableState) this.$tmp0).getValue() != newValue) {
                    ((MutableState) this.$tmp0).setValue(newValue);
                    ((Function1) this.$tmp1).invoke(newValue);
                }
                return Unit.INSTANCE;
            }
            case 11:
                layout((Placeable.PlacementScope) obj);
                return Unit.INSTANCE;
            case 12: {
                MotionEvent motionEvent = (MotionEvent) obj;
                CoreUtilsKt.requireNotNullWithMessage(motionEvent, "motionEvent");
                // Action 0 is MotionEvent.ACTION_DOWN, and the callback's answer to the down event
                // decides whether the handler dispatches the rest of the gesture; for later events
                // the callback still runs, but its result is ignored.
                if (motionEvent.getActionMasked() == 0) {
                    ((PointerHandler) this.$tmp0).state = ((Boolean) ((PointerCallback) this.$tmp1).getOnTouchEvent().invoke(motionEvent)).booleanValue()
                            ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((PointerCallback) this.$tmp1).getOnTouchEvent().invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((AndroidUiFrameClock) this.$tmp0).getChoreographer().removeFrameCallback((Choreographer.FrameCallback) this.$tmp1);
                return Unit.INSTANCE;
            case 15: {
                Modifier modifier = (Modifier) obj;
                CoreUtilsKt.requireNotNullWithMessage(modifier, "it");
                ((EventRouter) this.$tmp0).setModifier(modifier.then((Modifier) this.$tmp1));
                return Unit.INSTANCE;
            }
            case 16:
                return invoke((DisposableEffectScope) obj);
            // Index 17, the navigation-graph callback, has no case of its own and reaches its body
            // through this branch and the overload's default.
            default:
                return invoke((DisposableEffectScope) obj);
        }
    }

    /**
     * Case 0 places exactly as case 0 of invoke does. Every other index places $tmp0 at the origin
     * with the layer block $tmp1.
     */
    public final void layout(Placeable.PlacementScope layoutScope) {
        switch (this.$index) {
            case 0:
                CoreUtilsKt.requireNotNullWithMessage(layoutScope, "$this$layout");
                Placeable placeable = (Placeable) this.$tmp0;
                State<IntOffset> animatedValue = (State<IntOffset>) this.$tmp1;
                IntOffset offset = animatedValue == null ? null : animatedValue.getValue();
                ComposeJava.place(layoutScope, placeable, offset, 0.0f);
                return;
            default:
                CoreUtilsKt.requireNotNullWithMessage(layoutScope, "$this$layout");
                // Places the child at (0, 0) with z-index 0, drawing it in a layer configured by
                // the stored block.
                layoutScope.placeWithLayer((Placeable) this.$tmp0, 0, 0, 0.0f, (Function1) this.$tmp1);
                return;
        }
    }

    /**
     * Runs the bodies that set up a DisposableEffect on entering the composition, and returns the
     * result that the effect keeps for disposal.
     */
    public final DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
        switch (this.$index) {
            case 1: {
                CoreUtilsKt.requireNotNullWithMessage(disposableEffectScope, "$this$DisposableEffect");
                AnimationController animationController = (AnimationController) this.$tmp0;
                AnimationRunner animationRunner = (AnimationRunner) this.$tmp1;
                Objects.requireNonNull(animationController);
                CoreUtilsKt.requireNotNullWithMessage(animationRunner, "animation");
                // Registering the runner and marking the controller running both happen on entry;
                // the returned AnimationDisposable is handed the same controller and runner.
                animationController.animations.add(animationRunner);
                ((MutableState) animationController.running).setValue(Boolean.TRUE);
                return new AnimationDisposable(animationController, animationRunner);
            }
            case 6:
                CoreUtilsKt.requireNotNullWithMessage(disposableEffectScope, "$this$DisposableEffect");
                // On dispose a press still held is cancelled on the interaction source, and forgotten.
                return disposableEffectScope.onDispose(() -> {
                    PressInteraction.Press press = (PressInteraction.Press) ((MutableState) this.$tmp0).getValue();
                    if (press != null) {
                        ((MutableInteractionSource) this.$tmp1).tryEmit(new PressInteraction.Cancel(press));
                        ((MutableState) this.$tmp0).setValue(null);
                    }
                    return Unit.INSTANCE;
                });
            case 16: {
                CoreUtilsKt.requireNotNullWithMessage(disposableEffectScope, "$this$DisposableEffect");
                ItemHost itemHost = (ItemHost) this.$tmp0;
                ItemBinding itemBinding = (ItemBinding) this.$tmp1;
                Objects.requireNonNull(itemHost);
                CoreUtilsKt.requireNotNullWithMessage(itemBinding, "<set-?>");
                // The binding is stored before refresh so that the refresh works with the new
                // item, and an EffectHandle built with 1 is returned as the effect's result.
                itemHost.item = itemBinding;
                itemHost.refresh();
                return new EffectHandle(1);
            }
            default: {
                CoreUtilsKt.requireNotNullWithMessage(disposableEffectScope, "$this$DisposableEffect");
                NavController navController = (NavHostController) this.$tmp0;
                NavGraph newGraph = (NavGraph) this.$tmp1;
                // setGraph pops the old graph's entries inclusively before the swap, so no entry from
                // the previous graph stays on the back stack. It then restores saved navigator state and
                // back stack, and on an empty back stack handles the activity's deep link (once per
                // intent) or navigates to the new graph's start destination; otherwise listeners are
                // told about the current destination.
                navController.setGraph(newGraph);
                // Disposal does nothing, so the graph set above stays in place after the effect
                // leaves the composition.
                return disposableEffectScope.onDispose(() -> Unit.INSTANCE);
            }
        }
    }

    public MultiLambda(AndroidUiFrameClock frameClock, Choreographer.FrameCallback frameCallback) {
        // Each constructor passes arity 1 to Lambda and sets the index whose body will use the two
        // stored values.
        super(1);
        this.$index = 14;
        this.$tmp0 = frameClock;
        this.$tmp1 = frameCallback;
    }

    public MultiLambda(MutableState pressState, MutableInteractionSource interactionSource) {
        super(1);
        this.$index = 6;
        this.$tmp0 = pressState;
        this.$tmp1 = interactionSource;
    }

    public MultiLambda(DragScope dragScope, Ref.FloatRef previousValue) {
        super(1);
        this.$index = 8;
        this.$tmp0 = dragScope;
        this.$tmp1 = previousValue;
    }

    public MultiLambda(NavHostController navController, NavGraph navGraph) {
        super(1);
        // This constructor uses index 17, which invoke handles only through its default branch.
        this.$index = 17;
        this.$tmp0 = navController;
        this.$tmp1 = navGraph;
    }

    public MultiLambda(EditProcessor editProcessor, Function1 onValueChange) {
        super(1);
        this.$index = 5;
        this.$tmp0 = editProcessor;
        this.$tmp1 = onValueChange;
    }

    public MultiLambda(MutableState state, Function1 onChange) {
        super(1);
        this.$index = 10;
        this.$tmp0 = state;
        this.$tmp1 = onChange;
    }

    public MultiLambda(Placeable placeable, Function1 layerBlock) {
        super(1);
        this.$index = 11;
        this.$tmp0 = placeable;
        this.$tmp1 = layerBlock;
    }

    public MultiLambda(Function1 onValueChange, RecomposeScope recomposeScope) {
        super(1);
        this.$index = 4;
        this.$tmp0 = onValueChange;
        this.$tmp1 = recomposeScope;
    }

    public MultiLambda(Placeable placeable, State animatedOffset) {
        super(1);
        this.$index = 0;
        this.$tmp0 = placeable;
        this.$tmp1 = animatedOffset;
    }

    public MultiLambda(DrawerState navMenuState, CoroutineScope composeScope) {
        super(1);
        this.$index = 7;
        this.$tmp0 = navMenuState;
        this.$tmp1 = composeScope;
    }

    public MultiLambda(AnimationController animationController, AnimationRunner animationRunner) {
        super(1);
        this.$index = 1;
        this.$tmp0 = animationController;
        this.$tmp1 = animationRunner;
    }

    public MultiLambda(Flinger flinger, FlingInfo flingInfo) {
        super(1);
        this.$index = 3;
        this.$tmp0 = flinger;
        this.$tmp1 = flingInfo;
    }

    public MultiLambda(ShutdownSignal shutdownSignal, Throwable failure) {
        super(1);
        this.$index = 9;
        this.$tmp0 = shutdownSignal;
        this.$tmp1 = failure;
    }

    public MultiLambda(PointerHandler pointerHandler, PointerCallback pointerCallback) {
        super(1);
        this.$index = 12;
        this.$tmp0 = pointerHandler;
        this.$tmp1 = pointerCallback;
    }

    public MultiLambda(EventRouter eventRouter, Modifier modifier) {
        super(1);
        this.$index = 15;
        this.$tmp0 = eventRouter;
        this.$tmp1 = modifier;
    }

    public MultiLambda(ItemHost itemHost, ItemBinding itemBinding) {
        super(1);
        this.$index = 16;
        this.$tmp0 = itemHost;
        this.$tmp1 = itemBinding;
    }
}
