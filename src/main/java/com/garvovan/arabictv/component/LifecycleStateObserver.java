package com.garvovan.arabictv.component;

import androidx.lifecycle.Lifecycle;

import c8.n_2;

import g0.g2_2;

import j8.e_2;

import v2.j_2;
import v2.l_2;

import app.util.c_2;

/**
 * Reads the handler from the state at each event instead of holding it, so replacing the handler
 * needs no new registration.
 */
public final class LifecycleStateObserver implements j_2 {
    public final g2_2<e_2<l_2, Lifecycle.Event, n_2>> $eventHandler;

    @Override
    public final void onStateChanged(l_2 owner, Lifecycle.Event event) {
        c_2.h(owner, "owner");
        c_2.h(event, "event");
        $eventHandler.getValue().invoke(owner, event);
    }

    public LifecycleStateObserver(g2_2<e_2<l_2, Lifecycle.Event, n_2>> eventHandler) {
        $eventHandler = eventHandler;
    }
}
