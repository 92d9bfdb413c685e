/*
 * Shared singleton that AppBar substitutes for an omitted navigation action; invoke calls an empty
 * method and returns Unit.
 */
package com.garvovan.arabictv.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppBarKt$AppBar$1 extends Lambda implements Function0 {
    public static final AppBarKt$AppBar$1 INSTANCE = new AppBarKt$AppBar$1();

    public AppBarKt$AppBar$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    // Default navigation action: does nothing.
    public final void invokeAction() {
    }
}
