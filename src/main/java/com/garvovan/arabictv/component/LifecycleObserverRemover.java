/*
 * Pairs one lifecycle with one observer so that disposing the Compose effect that added the
 * observer detaches exactly that observer. The pair is fixed at construction, and dispose calls
 * removeObserver on it.
 */
package com.garvovan.arabictv.component;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverRemover implements DisposableEffectResult {
    public final Lifecycle $lifecycle$inlined;
    public final LifecycleEventObserver $observer$inlined;

    public LifecycleObserverRemover(Lifecycle lifecycle, LifecycleEventObserver observer) {
        $lifecycle$inlined = lifecycle;
        $observer$inlined = observer;
    }

    @Override
    public void dispose() {
        $lifecycle$inlined.removeObserver($observer$inlined);
    }
}
