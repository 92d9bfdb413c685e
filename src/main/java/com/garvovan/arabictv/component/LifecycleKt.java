package com.garvovan.arabictv.component;

import androidx.lifecycle.Lifecycle;

import c8.n_2;

import f1.b0_2;

import g0.d0_2;
import g0.d2_2;
import g0.g2_2;
import g0.i1_2;
import g0.i_2;
import g0.j_2;
import g0.m0_2;
import g0.m1_2;
import g0.n0_2;
import g0.p0_2;
import g0.w_2;

import j8.e_2;

import k8.k_2;

import v2.l_2;

import app.util.c_2;

public final class LifecycleKt {
    /**
     * Forwards lifecycle events of the current lifecycle owner to onEvent. The observer is added
     * inside the effect and taken away through LifecycleObserverRemover.
     */
    public static final void OnLifecycleEvent(e_2<? super l_2, ? super Lifecycle.Event, n_2> onEvent, j_2 composer, int changed) {
        c_2.h(onEvent, "onEvent");
        w_2 startRestartGroup = (w_2) composer;
        startRestartGroup.W(-497723638, "C(OnLifecycleEvent)");
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            // Slot 0xe gets 4 when onEvent changed and 2 when it did not.
            dirty = (startRestartGroup.f(onEvent) ? 4 : 2) | changed;
        }
        // Work is skipped only when bit 0 is clear, the slot reads 2 and x() returns true. Mask
        // 0xb ignores bit 2.
        if ((dirty & 0xb ^ 2) != 0 || !startRestartGroup.x()) {
            // onEvent is wrapped in a state object that the observer reads at each event (564), so
            // a new handler takes effect without re-adding the observer.
            g2_2 rememberUpdatedState = d0_2.x(onEvent, startRestartGroup);
            i1_2 localLifecycleOwner = b0_2.c;
            d2_2 lifecycleOwnerState = (d2_2) d0_2.x(startRestartGroup.j(localLifecycleOwner), startRestartGroup);
            Object value = lifecycleOwnerState.getValue();
            startRestartGroup.V(-3686450, "C(remember)P(1,2):Composables.kt#9igjgp");
            // The non-short-circuit | makes both f calls run every time.
            boolean invalid = startRestartGroup.f(lifecycleOwnerState) | startRestartGroup.f(rememberUpdatedState);
            Object effect = startRestartGroup.y();
            remember: {
                if (!invalid) {
                    int composerCompanion = j_2.a;
                    if (effect != i_2.b) {
                        break remember;
                    }
                }
                final class _OnLifecycleEvent$1$1 extends k_2<m0_2> implements j8.c_2<n0_2, m0_2> {
                    public final g2_2<l_2> $lifecycleOwner;
                    public final g2_2<e_2<l_2, Lifecycle.Event, n_2>> $eventHandler;

                    @Override
                    public final m0_2 invoke(n0_2 $this$DisposableEffect) {
                        c_2.h($this$DisposableEffect, "$this$DisposableEffect");
                        Lifecycle lifecycle = $lifecycleOwner.getValue().getLifecycle();
                        c_2.g(lifecycle, "lifecycleOwner.value.lifecycle");
                        LifecycleStateObserver observer = new LifecycleStateObserver($eventHandler);
                        // Each run of the effect adds a fresh observer, and the returned remover
                        // takes away exactly that instance.
                        lifecycle.addObserver(observer);
                        return new LifecycleObserverRemover(lifecycle, observer);
                    }

                    public _OnLifecycleEvent$1$1(g2_2<l_2> lifecycleOwner, g2_2<e_2<l_2, Lifecycle.Event, n_2>> eventHandler) {
                        super(1);
                        $lifecycleOwner = lifecycleOwner;
                        $eventHandler = eventHandler;
                    }
                }
                effect = new _OnLifecycleEvent$1$1(lifecycleOwnerState, rememberUpdatedState);
                startRestartGroup.d0(effect);
            }
            startRestartGroup.p(false);
            // The current owner is passed as the first argument alongside the effect.
            p0_2.a(value, (j8.c_2) effect, startRestartGroup);
        } else {
            startRestartGroup.O();
        }
        m1_2 endScope = startRestartGroup.r();
        if (endScope != null) {
            final class _OnLifecycleEvent$2 extends k_2 implements e_2 {
                public final e_2<l_2, Lifecycle.Event, n_2> $onEvent;
                public final int $$changed;

                public _OnLifecycleEvent$2(e_2<? super l_2, ? super Lifecycle.Event, n_2> onEvent, int changed) {
                    super(2);
                    $onEvent = (e_2<l_2, Lifecycle.Event, n_2>) onEvent;
                    $$changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    // Bit 0 marks the rerun so that it bypasses the shortcut at 449.
                    LifecycleKt.OnLifecycleEvent($onEvent, composer, $$changed | 1);
                }
            }
            endScope.d(new _OnLifecycleEvent$2(onEvent, changed));
        }
    }
}
