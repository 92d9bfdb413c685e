/*
 * OnLifecycleEvent ties a handler to the Android lifecycle of the owner found in the current
 * composition. It wraps the latest handler and the latest owner in remembered state objects and
 * builds a disposable effect keyed on the owner. That effect adds a LifecycleStateObserver to the
 * owner's lifecycle and returns a LifecycleObserverRemover, which detaches the observer when the
 * effect is disposed. When the runtime asks for it, a restart lambda is stored that calls the
 * function again with the same handler.
 */
package com.garvovan.arabictv.component;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LifecycleKt {
    public static final void OnLifecycleEvent(Function2<? super LifecycleOwner, ? super Lifecycle.Event, Unit> onEvent, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(-497723638); ComposerKt.sourceInformation(composer, "C(OnLifecycleEvent)");
        int dirty = changed;
        // The caller gave no change information for onEvent, so it is compared with the stored
        // value. For example, with changed 0 and the same handler, dirty becomes 2. With a
        // different handler, dirty becomes 4.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(onEvent) ? 4 : 2) | changed;
        }
        // Work is skipped only when bit 0 is clear, the slot reads 2 and getSkipping() returns
        // true. Mask 0xb ignores bit 2.
        if ((dirty & 0xb ^ 2) != 0 || !composer.getSkipping()) {
            // onEvent is wrapped in a state object that the observer reads at each event, so a new
            // handler takes effect without re-adding the observer.
            State eventHandlerState = SnapshotStateKt.rememberUpdatedState(onEvent, composer, 0);
            // The owner is taken from the enclosing composition, not passed in, so every caller
            // observes the owner it is placed under.
            CompositionLocal localLifecycleOwner = AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();
            State lifecycleOwnerState = SnapshotStateKt.rememberUpdatedState(composer.consume(localLifecycleOwner), composer, 0);
            // The owner read here becomes the key of the effect. A different owner disposes the
            // old effect, removing its observer, and runs the effect again on the new owner's
            // lifecycle.
            Object value = lifecycleOwnerState.getValue();
            // changed compares the state objects themselves, not the values they hold. A new
            // handler or owner therefore updates the held value without rebuilding the cached
            // effect lambda.
            composer.startReplaceableGroup(-3686450); ComposerKt.sourceInformation(composer, "C(remember)P(1,2):Composables.kt#9igjgp");
            // The non-short-circuit | makes both changed calls run every time.
            boolean invalid = composer.changed(lifecycleOwnerState) | composer.changed(eventHandlerState);
            Object effect = composer.rememberedValue();
            remember: {
                if (!invalid) {
                    if (effect != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                final class _OnLifecycleEvent$1$1 extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
                    public final State<LifecycleOwner> $lifecycleOwner;
                    public final State<Function2<LifecycleOwner, Lifecycle.Event, Unit>> $eventHandler;

                    @Override
                    public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                        // The lifecycle is read once and kept in a local. Both addObserver and the
                        // remover use this same instance, so removal targets the lifecycle the
                        // observer was added to.
                        Lifecycle lifecycle = $lifecycleOwner.getValue().getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner.value.lifecycle");
                        LifecycleStateObserver observer = new LifecycleStateObserver($eventHandler);
                        lifecycle.addObserver(observer);
                        return new LifecycleObserverRemover(lifecycle, observer);
                    }

                    public _OnLifecycleEvent$1$1(State<LifecycleOwner> lifecycleOwner, State<Function2<LifecycleOwner, Lifecycle.Event, Unit>> eventHandler) {
                        super(1);
                        $lifecycleOwner = lifecycleOwner;
                        $eventHandler = eventHandler;
                    }
                }
                effect = new _OnLifecycleEvent$1$1(lifecycleOwnerState, eventHandlerState);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceableGroup();
            // The effect lambda runs after the composition is applied. The remover's dispose runs
            // when this call leaves the composition or when the key changes.
            EffectsKt.DisposableEffect(value, (Function1) effect, composer, 0);
        } else {
            // On a skip, the earlier effect and its observer stay registered untouched.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            final class _OnLifecycleEvent$2 extends Lambda implements Function2 {
                public final Function2<LifecycleOwner, Lifecycle.Event, Unit> $onEvent;
                public final int $$changed;

                public _OnLifecycleEvent$2(Function2<? super LifecycleOwner, ? super Lifecycle.Event, Unit> onEvent, int changed) {
                    super(2);
                    $onEvent = (Function2<LifecycleOwner, Lifecycle.Event, Unit>) onEvent;
                    $$changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Bit 0 marks the rerun so that it bypasses the skip shortcut.
                    LifecycleKt.OnLifecycleEvent($onEvent, composer, $$changed | 1);
                }
            }
            // The original changed value is stored, not dirty, so the rerun recomputes the
            // comparisons itself.
            endScope.updateScope(new _OnLifecycleEvent$2(onEvent, changed));
        }
    }
}
