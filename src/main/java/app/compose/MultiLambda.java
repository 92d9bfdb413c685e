package app.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;

import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavController;

import animation.AnimatedValue;
import animation.AnimationController;
import animation.AnimationDisposable;
import animation.AnimationRunner;
import animation.AnimationVector;
import animation.NavMenuContent;

import bindings.ItemBinding;

import commands.FilterDecision;

import effects.EffectHandle;

import errors.ExceptionUtils;

import format.Strings;

import foundation.SelectionHost;

import geometry.PackedSize;

import gestures.FlingInfo;
import gestures.Flinger;

import graphics.ItemAlignment;

import hosts.ItemHost;

import input.InputEvent;

import interaction.StateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import layout.LayoutScope;
import layout.Placeable;

import material.DragState;
import material.NavMenuState;

import nav.DeepLinkMatch;
import nav.DeepLinkRequest;
import nav.NavBackStackEntry;
import nav.NavControllerImpl;
import nav.NavDestination;
import nav.NavGraph;
import nav.NavOptions;
import nav.Navigator;

import navhost.EmptyEffect;

import nestedscroll.ScrollSource;

import node.EventRouter;

import platform.FrameLoop;

import pointer.DispatchState;
import pointer.PointerCallback;
import pointer.PointerHandler;

import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.FlushTarget;
import runtime.Flushable;
import runtime.MutableState;
import runtime.RunState;
import runtime.ShutdownSignal;
import runtime.StateHolder;

import scopes.ComposeScope;

import semantics.MenuSemantics;
import semantics.SemanticsReceiver;

import tasks.TaskStackBuilder;

import ui.Modifier;

import app.util.CoreUtilsKt;

import values.NewValue;

/**
 * One Function1 whose behaviour is chosen by $index, which each constructor fixes. $tmp0 and $tmp1
 * hold the two captured values, and their real types depend on $index. Index 17, and any index
 * without its own case, runs the navigation-graph branch of the DisposableEffect overload.
 */
public final class MultiLambda extends Lambda implements Function1 {
    public final int $index;
    public final Object $tmp0;
    public final Object $tmp1;

    /**
     * Dispatches on $index. Cases 1, 6, 16 and the default return the DisposableEffectResult from
     * the overload below rather than Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.$index) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                CoreUtilsKt.throwNpeIfNull(layoutScope, "$this$layout");
                Placeable placeable = (Placeable) this.$tmp0;
                AnimatedValue<PackedSize, AnimationVector> animatedValue = ((TransitionState) this.$tmp1).anim;
                PackedSize packedSize = animatedValue == null ? null : animatedValue.getValue();
                // Without an animated size the placement falls back to PackedSize.Unset. The
                // placement is read at layout time, so it follows the animation's value on each
                // pass.
                LayoutScope.place$default(layoutScope, placeable, packedSize == null ? PackedSize.Unset : packedSize.packed, 0.0f, 2, null);
                return Unit.INSTANCE;
            case 1:
                return invoke((DisposableEffectScope) obj);
            case 3: {
                float floatValue = ((Number) obj).floatValue();
                Flinger flinger = (Flinger) this.$tmp0;
                // Reversed flingers negate the delta before dispatching, for example 12f becomes
                // -12f, so the scroll goes the opposite way to the raw fling value.
                return flinger.dispatchScroll(((FlingInfo) this.$tmp1).scrollScope, flinger.reverseDirection ? floatValue * -1 : floatValue, ScrollSource.Fling);
            }
            case 4: {
                // Forwards the event first and only then invalidates $tmp1. The invalidation
                // therefore sees whatever state the handler left.
                InputEvent inputEvent = (InputEvent) obj;
                CoreUtilsKt.throwNpeIfNull(inputEvent, "it");
                ((SelectionHost) this.$tmp0).onEvent.invoke(inputEvent);
                ((Flushable) this.$tmp1).invalidate();
                return Unit.INSTANCE;
            }
            // The command is built from the whole list and handed to the callback once per call.
            case 5:
                List list = (List) obj;
                CoreUtilsKt.throwNpeIfNull(list, "it");
                ((Function1) this.$tmp1).invoke(((FilterDecision) this.$tmp0).buildCommand(list));
                return Unit.INSTANCE;
            case 6:
                return invoke((DisposableEffectScope) obj);
            case 7: {
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                CoreUtilsKt.throwNpeIfNull(semanticsReceiver, "$this$semantics");
                // The title is set on every pass. The dismiss action is added only while the menu
                // is open, so a closed menu exposes no dismiss action.
                MenuSemantics.title.set(semanticsReceiver, MenuSemantics.properties[3], "Navigation menu");
                if (((NavMenuState) this.$tmp0).isOpen()) {
                    MenuSemantics.dismiss(semanticsReceiver, null, new NavMenuContent((ComposeScope) this.$tmp1, (NavMenuState) this.$tmp0), 1);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AnimatedValue animateToScope = (AnimatedValue) obj;
                CoreUtilsKt.throwNpeIfNull(animateToScope, "$this$animateTo");
                // Drag by the change since the previous frame, then remember the current value
                ((DragState) this.$tmp0).dragScope.dragBy(((Number) animateToScope.getValue()).floatValue() - ((Ref.FloatRef) this.$tmp1).element);
                ((Ref.FloatRef) this.$tmp1).element = ((Number) animateToScope.getValue()).floatValue();
                return Unit.INSTANCE;
            }
            case 9: {
                // Runs when the awaited work completes. cause is null on normal completion.
                Throwable cause = (Throwable) obj;
                ShutdownSignal shutdownSignal = (ShutdownSignal) this.$tmp0;
                Object stateLock = shutdownSignal.stateLock;
                Throwable failure = (Throwable) this.$tmp1;
                synchronized (stateLock) {
                    Throwable closeCause = null;
                    // The stored close cause is non-null only when a failure was captured at
                    // construction. A completion cause alone never becomes the close cause.
                    if (failure != null) {
                        if (cause != null) {
                            // Cancellation is not treated as an error. Any other cause is kept as
                            // a suppressed exception of the failure, so neither is lost.
                            if (!(cause instanceof CancellationException)) {
                                closeCause = cause;
                            }
                            if (closeCause != null) {
                                ExceptionUtils.addSuppressed(failure, closeCause);
                            }
                        }
                        // The captured failure always wins. For example, failure F with a
                        // CancellationException cause closes with F and nothing suppressed.
                        closeCause = failure;
                    }
                    // Both writes happen under stateLock, so a reader holding the same lock never
                    // sees ShutDown without its close cause.
                    shutdownSignal.closeCause = closeCause;
                    shutdownSignal.state.setValue(RunState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                NewValue newValue = (NewValue) obj;
                CoreUtilsKt.throwNpeIfNull(newValue, "it");
                // The comparison is by reference. An equal but distinct value still replaces the
                // state and notifies the callback, while the same instance does neither.
                if (((MutableState) this.$tmp0).getValue() != newValue) {
                    ((MutableState) this.$tmp0).setValue(newValue);
                    ((Function1) this.$tmp1).invoke(newValue);
                }
                return Unit.INSTANCE;
            }
            case 11:
                layout((LayoutScope) obj);
                return Unit.INSTANCE;
            case 12: {
                MotionEvent motionEvent = (MotionEvent) obj;
                CoreUtilsKt.throwNpeIfNull(motionEvent, "motionEvent");
                // Only the event whose masked action is 0 decides the dispatch state, using the
                // callback's boolean result. Later events are forwarded and their result is
                // ignored.
                if (motionEvent.getActionMasked() == 0) {
                    ((PointerHandler) this.$tmp0).state = ((Boolean) ((PointerCallback) this.$tmp1).getOnTouchEvent().invoke(motionEvent)).booleanValue()
                            ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((PointerCallback) this.$tmp1).getOnTouchEvent().invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            // The completion cause is not used. Whatever the cause, the frame callback is removed
            // so it no longer fires after completion.
            case 14:
                Throwable th = (Throwable) obj;
                ((FrameLoop) this.$tmp0).choreographer.removeFrameCallback((Choreographer.FrameCallback) this.$tmp1);
                return Unit.INSTANCE;
            // The incoming modifier comes first and $tmp1 is appended after it, so $tmp1 is always
            // the outermost link of the chain.
            case 15: {
                Modifier modifier = (Modifier) obj;
                CoreUtilsKt.throwNpeIfNull(modifier, "it");
                ((EventRouter) this.$tmp0).setModifier(modifier.then((Modifier) this.$tmp1));
                return Unit.INSTANCE;
            }
            case 16:
                return invoke((DisposableEffectScope) obj);
            default:
                return invoke((DisposableEffectScope) obj);
        }
    }

    /**
     * Case 0 places exactly as case 0 of invoke does. Every other index places $tmp0 at the origin
     * with the layer block taken from the ItemAlignment.
     */
    public final void layout(LayoutScope layoutScope) {
        switch (this.$index) {
            case 0:
                CoreUtilsKt.throwNpeIfNull(layoutScope, "$this$layout");
                Placeable placeable = (Placeable) this.$tmp0;
                AnimatedValue<PackedSize, AnimationVector> animatedValue = ((TransitionState) this.$tmp1).anim;
                PackedSize packedSize = animatedValue == null ? null : animatedValue.getValue();
                LayoutScope.place$default(layoutScope, placeable, packedSize == null ? PackedSize.Unset : packedSize.packed, 0.0f, 2, null);
                return;
            default:
                CoreUtilsKt.throwNpeIfNull(layoutScope, "$this$layout");
                LayoutScope.placeWithLayer$default(layoutScope, (Placeable) this.$tmp0, 0, 0, 0.0f, ((ItemAlignment) this.$tmp1).layerBlock, 4, null);
                return;
        }
    }

    /**
     * Builds the DisposableEffect body for cases 1, 6 and 16. Every other index, including 17,
     * takes the navigation-graph branch.
     */
    public final DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
        switch (this.$index) {
            case 1: {
                CoreUtilsKt.throwNpeIfNull(disposableEffectScope, "$this$DisposableEffect");
                AnimationController animationController = (AnimationController) this.$tmp0;
                AnimationRunner animationRunner = (AnimationRunner) this.$tmp1;
                Objects.requireNonNull(animationController);
                CoreUtilsKt.throwNpeIfNull(animationRunner, "animation");
                // The runner is registered before running is set true, so anything reacting to
                // running already finds it in the list. The returned disposable receives the same
                // pair.
                animationController.animations.add(animationRunner);
                ((MutableState) animationController.running).setValue(Boolean.TRUE);
                return new AnimationDisposable((AnimationController) this.$tmp0, (AnimationRunner) this.$tmp1);
            }
            case 6:
                CoreUtilsKt.throwNpeIfNull(disposableEffectScope, "$this$DisposableEffect");
                return new AnimationDisposable((StateHolder) this.$tmp0, (StateListener) this.$tmp1);
            case 16: {
                CoreUtilsKt.throwNpeIfNull(disposableEffectScope, "$this$DisposableEffect");
                ItemHost itemHost = (ItemHost) this.$tmp0;
                ItemBinding itemBinding = (ItemBinding) this.$tmp1;
                Objects.requireNonNull(itemHost);
                CoreUtilsKt.throwNpeIfNull(itemBinding, "<set-?>");
                // The binding is assigned before refresh, so refresh works with the new item.
                itemHost.item = itemBinding;
                ((ItemHost) this.$tmp0).refresh();
                return new EffectHandle(1);
            }
            default: {
                CoreUtilsKt.throwNpeIfNull(disposableEffectScope, "$this$DisposableEffect");
                NavController navController = (NavControllerImpl) this.$tmp0;
                NavGraph newGraph = (NavGraph) this.$tmp1;
                // The old graph's entries are popped inclusively before the swap, so no entry from
                // the previous graph stays on the back stack.
                NavDestination oldGraph = navController.mGraph;
                if (oldGraph != null) {
                    navController.popBackStackInternal(oldGraph.id, true);
                }
                navController.mGraph = newGraph;
                // Saved navigator state is restored before any back stack entry is rebuilt. Names
                // listed without a bundle are skipped.
                Bundle navigatorState = navController.mNavigatorStateToRestore;
                if (navigatorState != null) {
                    ArrayList<String> navigatorNames = navigatorState.getStringArrayList("android-support-nav:controller:navigatorState:names");
                    if (navigatorNames != null) {
                        for (String name : navigatorNames) {
                            Navigator navigator = navController.mNavigatorProvider.getNavigator(name);
                            Bundle navigatorBundle = navController.mNavigatorStateToRestore.getBundle(name);
                            if (navigatorBundle != null) {
                                navigator.onRestoreState(navigatorBundle);
                            }
                        }
                    }
                }
                // Each saved entry must resolve in the new graph, or an IllegalStateException
                // names the missing destination.
                Parcelable[] backStackToRestore = navController.mBackStackToRestore;
                if (backStackToRestore != null) {
                    int length = backStackToRestore.length;
                    for (int i = 0; i < length; i++) {
                        NavBackStackEntryState state = (NavBackStackEntryState) backStackToRestore[i];
                        NavDestination node = navController.findDestination(state.mDestinationId);
                        if (node == null) {
                            String displayName = NavDestination.getDisplayName(navController.mContext, state.mDestinationId);
                            throw new IllegalStateException(Strings.concat("Restoring the Navigation back stack failed: destination ",
                                    displayName, " cannot be found from the current destination ").append(navController.getCurrentDestination()).toString());
                        }
                        Bundle args = state.mArgs;
                        if (args != null) {
                            // Saved arguments are given the context's class loader so that
                            // parcelable values inside them can be unmarshalled.
                            args.setClassLoader(navController.mContext.getClassLoader());
                        }
                        NavBackStackEntry entry = new NavBackStackEntry(navController.mContext, node, args, navController.mLifecycleOwner,
                                navController.mViewModel, state.mUUID, state.mSavedState);
                        navController.mBackStack.add(entry);
                    }
                    navController.updateOnBackPressedCallbackEnabled();
                    // The saved back stack is cleared after use, so a later run does not restore
                    // it a second time.
                    navController.mBackStackToRestore = null;
                }
                // Only an empty back stack on a set graph leads to initial navigation. Otherwise
                // listeners are told about the current destination instead.
                if (navController.mGraph != null && navController.mBackStack.isEmpty()) {
                    boolean deepLinkHandled = false;
                    // The deep link is attempted only while mDeepLinkHandled is false, which keeps
                    // one intent from being replayed.
                    if (!navController.mDeepLinkHandled) {
                        Activity activity = navController.mActivity;
                        if (activity != null) {
                            Intent intent = activity.getIntent();
                            if (intent != null) {
                                Bundle extras = intent.getExtras();
                                int[] deepLink;
                                if (extras != null) {
                                    deepLink = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                                } else {
                                    deepLink = null;
                                }
                                Bundle bundle = new Bundle();
                                Bundle deepLinkExtras;
                                if (extras != null) {
                                    deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                                } else {
                                    deepLinkExtras = null;
                                }
                                if (deepLinkExtras != null) {
                                    bundle.putAll(deepLinkExtras);
                                }
                                // Explicit ids in the extras take precedence. The intent data is
                                // matched against the graph only when those ids are missing or
                                // empty.
                                if ((deepLink == null || deepLink.length == 0) && intent.getData() != null) {
                                    DeepLinkMatch match = navController.mGraph.matchDeepLink(new DeepLinkRequest(intent));
                                    if (match != null) {
                                        NavDestination matchedDestination = match.destination;
                                        deepLink = matchedDestination.buildDeepLinkIds();
                                        // The matched arguments are added after the extras bundle,
                                        // so they win on any shared key.
                                        bundle.putAll(matchedDestination.addInDefaultArgs(match.matchingArgs));
                                    }
                                }
                                if (deepLink != null && deepLink.length != 0) {
                                    // Check that every id of the deep link exists in the graph
                                    NavGraph graph = navController.mGraph;
                                    int index = 0;
                                    String invalidDestination;
                                    while (true) {
                                        if (index >= deepLink.length) {
                                            invalidDestination = null;
                                            break;
                                        }
                                        int destinationId = deepLink[index];
                                        NavDestination node;
                                        // The first id must be the graph's own id. Each later id
                                        // is looked up in the graph reached so far.
                                        if (index == 0) {
                                            node = navController.mGraph;
                                            if (node.id != destinationId) {
                                                node = null;
                                            }
                                        } else {
                                            node = graph.findNode(destinationId);
                                        }
                                        if (node == null) {
                                            invalidDestination = NavDestination.getDisplayName(navController.mContext, destinationId);
                                            break;
                                        }
                                        // For every id but the last, the search scope descends
                                        // through nested graphs that are start destinations. For
                                        // example, with ids [G, N, D], D is looked up inside the
                                        // innermost start graph under N, not in G itself.
                                        if (index != deepLink.length - 1) {
                                            // Descend to the innermost graph reached through start destinations
                                            for (graph = (NavGraph) node; graph.findNode(graph.startDestination) instanceof NavGraph; graph = (NavGraph) graph.findNode(graph.startDestination)) {
                                            }
                                        }
                                        index++;
                                    }
                                    if (invalidDestination == null) {
                                        // The originating intent is stored in the arguments passed
                                        // to the destinations.
                                        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                                        int flags = intent.getFlags();
                                        int newTask = 0x10000000 & flags;
                                        // When the intent has the 0x10000000 bit but not 0x8000,
                                        // 0x8000 (32768) is added. The task is then rebuilt with
                                        // the parent stack, and this activity finishes without a
                                        // transition.
                                        if (newTask != 0 && (flags & 0x8000) == 0) {
                                            intent.addFlags(32768);
                                            Context context = navController.mContext;
                                            TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
                                            taskStackBuilder.addNextIntentWithParentStack(intent);
                                            taskStackBuilder.startActivities();
                                            Activity currentActivity = navController.mActivity;
                                            if (currentActivity != null) {
                                                currentActivity.finish();
                                                navController.mActivity.overridePendingTransition(0, 0);
                                            }
                                        } else if (newTask != 0) {
                                            // In this mode every id is navigated to in order, each
                                            // with the same bundle, after the current graph is
                                            // cleared.
                                            if (!navController.mBackStack.isEmpty()) {
                                                navController.popBackStackInternal(navController.mGraph.id, true);
                                            }
                                            for (int position = 0; position < deepLink.length; position++) {
                                                int linkId = deepLink[position];
                                                NavDestination linkNode = navController.findDestination(linkId);
                                                if (linkNode == null) {
                                                    String linkName = NavDestination.getDisplayName(navController.mContext, linkId);
                                                    throw new IllegalStateException(Strings.concat("Deep Linking failed: destination ",
                                                            linkName, " cannot be found from the current destination ")
                                                            .append(navController.getCurrentDestination()).toString());
                                                }
                                                navController.navigate(linkNode, bundle, new NavOptions(false, -1, false, 0, 0, -1, -1), null);
                                            }
                                        } else {
                                            // Otherwise the same nested-graph walk as the
                                            // validation is repeated. Only the last id is
                                            // navigated to, with defaults merged into the bundle.
                                            NavGraph currentGraph = navController.mGraph;
                                            for (int position = 0; position < deepLink.length; position++) {
                                                int linkId = deepLink[position];
                                                NavDestination linkNode;
                                                if (position == 0) {
                                                    linkNode = navController.mGraph;
                                                } else {
                                                    linkNode = currentGraph.findNode(linkId);
                                                }
                                                if (linkNode == null) {
                                                    String linkName = NavDestination.getDisplayName(navController.mContext, linkId);
                                                    throw new IllegalStateException("Deep Linking failed: destination "
                                                            + linkName + " cannot be found in graph " + currentGraph);
                                                }
                                                if (position != deepLink.length - 1) {
                                                    for (currentGraph = (NavGraph) linkNode; currentGraph.findNode(currentGraph.startDestination) instanceof NavGraph; currentGraph = (NavGraph) currentGraph.findNode(currentGraph.startDestination)) {
                                                    }
                                                } else {
                                                    Bundle linkArgs = linkNode.addInDefaultArgs(bundle);
                                                    int graphId = navController.mGraph.id;
                                                    navController.navigate(linkNode, linkArgs, new NavOptions(false, graphId, true, 0, 0, -1, -1),
                                                            null);
                                                }
                                            }
                                            // Only this in-place mode marks the deep link as
                                            // handled on the controller.
                                            navController.mDeepLinkHandled = true;
                                        }
                                        // Any valid deep link, whichever mode handled it,
                                        // suppresses the fallback navigation below.
                                        deepLinkHandled = true;
                                    } else {
                                        // An unresolvable deep link is logged and dropped, and the
                                        // graph's start destination is used instead.
                                        Log.i("NavController",
                                                "Could not find destination " + invalidDestination
                                                + " in the navigation graph, ignoring the deep link from " + intent);
                                    }
                                }
                            }
                        }
                    }
                    if (!deepLinkHandled) {
                        navController.navigate(navController.mGraph, null, null, null);
                    }
                } else {
                    navController.dispatchOnDestinationChanged();
                }
                return new EmptyEffect();
            }
        }
    }

    public MultiLambda(FrameLoop frameLoop, Choreographer.FrameCallback frameCallback) {
        super(1);
        this.$index = 14;
        this.$tmp0 = frameLoop;
        this.$tmp1 = frameCallback;
    }

    public MultiLambda(AnimationController animationController, AnimationRunner animationRunner) {
        super(1);
        this.$index = 1;
        this.$tmp0 = animationController;
        this.$tmp1 = animationRunner;
    }

    public MultiLambda(StateHolder stateHolder, StateListener stateListener) {
        super(1);
        this.$index = 6;
        this.$tmp0 = stateHolder;
        this.$tmp1 = stateListener;
    }

    public MultiLambda(Flinger flinger, FlingInfo flingInfo) {
        super(1);
        this.$index = 3;
        this.$tmp0 = flinger;
        this.$tmp1 = flingInfo;
    }

    public MultiLambda(ShutdownSignal shutdownSignal, Throwable th) {
        super(1);
        this.$index = 9;
        this.$tmp0 = shutdownSignal;
        this.$tmp1 = th;
    }

    public MultiLambda(DragState dragState, Ref.FloatRef floatRef) {
        super(1);
        this.$index = 8;
        this.$tmp0 = dragState;
        this.$tmp1 = floatRef;
    }

    /**
     * Captures the controller and the graph to install. Index 17 is reached through the default
     * branches.
     */
    public MultiLambda(NavControllerImpl navControllerImpl, NavGraph navGraph) {
        super(1);
        this.$index = 17;
        this.$tmp0 = navControllerImpl;
        this.$tmp1 = navGraph;
    }

    public MultiLambda(FilterDecision filterDecision, Function1 function1) {
        super(1);
        this.$index = 5;
        this.$tmp0 = filterDecision;
        this.$tmp1 = function1;
    }

    public MultiLambda(StateHolder stateHolder, Function1 function1) {
        super(1);
        this.$index = 10;
        this.$tmp0 = stateHolder;
        this.$tmp1 = function1;
    }

    public MultiLambda(PointerHandler pointerHandler, PointerCallback pointerCallback) {
        super(1);
        this.$index = 12;
        this.$tmp0 = pointerHandler;
        this.$tmp1 = pointerCallback;
    }

    public MultiLambda(Placeable placeable, ItemAlignment itemAlignment) {
        super(1);
        this.$index = 11;
        this.$tmp0 = placeable;
        this.$tmp1 = itemAlignment;
    }

    public MultiLambda(EventRouter eventRouter, Modifier modifier) {
        super(1);
        this.$index = 15;
        this.$tmp0 = eventRouter;
        this.$tmp1 = modifier;
    }

    public MultiLambda(SelectionHost selectionHost, FlushTarget flushTarget) {
        super(1);
        this.$index = 4;
        this.$tmp0 = selectionHost;
        this.$tmp1 = flushTarget;
    }

    public MultiLambda(ItemHost itemHost, ItemBinding itemBinding) {
        super(1);
        this.$index = 16;
        this.$tmp0 = itemHost;
        this.$tmp1 = itemBinding;
    }

    public MultiLambda(Placeable placeable, TransitionState transitionState) {
        super(1);
        this.$index = 0;
        this.$tmp0 = placeable;
        this.$tmp1 = transitionState;
    }

    public MultiLambda(NavMenuState navMenuState, ComposeScope composeScope) {
        super(1);
        this.$index = 7;
        this.$tmp0 = navMenuState;
        this.$tmp1 = composeScope;
    }
}
