package com.garvovan.arabictv.component;

import androidx.lifecycle.Lifecycle;

import g0.m0_2;

import v2.j_2;

/**
 * Undoes one addObserver call. dispose removes the observer given here from the lifecycle given
 * here, so the pair must be the one used when adding.
 */
public final class LifecycleObserverRemover implements m0_2 {
    public final Lifecycle $lifecycle$inlined;
    public final j_2 $observer$inlined;

    public LifecycleObserverRemover(Lifecycle lifecycle, j_2 observer) {
        $lifecycle$inlined = lifecycle;
        $observer$inlined = observer;
    }

    @Override
    public void dispose() {
        $lifecycle$inlined.removeObserver($observer$inlined);
    }
}
