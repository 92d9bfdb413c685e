/*
 * Forwards every lifecycle event, with its owner, to the handler held in a Compose state object.
 * The state is read again at each event rather than captured once, so a newer handler takes effect
 * without the observer being removed and added again.
 */
package com.garvovan.arabictv.component;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final State<Function2<LifecycleOwner, Lifecycle.Event, Unit>> $eventHandler;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        $eventHandler.getValue().invoke(owner, event);
    }

    public LifecycleStateObserver(State<Function2<LifecycleOwner, Lifecycle.Event, Unit>> eventHandler) {
        $eventHandler = eventHandler;
    }
}
