package com.garvovan.arabictv.page.legacy;

import com.garvovan.arabictv.ui.ComposeJava;

import kotlin.Unit;

import androidx.compose.runtime.Composer;



/**
 * Calls ComposeJava.circularProgressIndicator with all defaults and no Box around it. ComposableSingletons$PlayerPageKt$3 has the
 * same body.
 */
public final class ComposableSingletons$OtherAppsKt$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ComposableSingletons$OtherAppsKt$2 INSTANCE = new ComposableSingletons$OtherAppsKt$2();

    public ComposableSingletons$OtherAppsKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped only when changed & 11 equals 2 and getSkipping() is true.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {

            ComposeJava.circularProgressIndicator(null, 0L, 0.0F, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();

        }
    }
}
