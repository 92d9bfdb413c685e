/*
 * Draws the placeholder drawable. imageResource loads R.drawable.placeholder as an ImageBitmap
 * through the current composer, and ComposeJava.image receives it with an empty string and
 * defaults elsewhere. ComposableSingletons$PlayerPageKt.lambda_2 wraps the singleton INSTANCE
 * once.
 */
package com.garvovan.arabictv.page.legacy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.ImageBitmap;

import com.garvovan.arabictv.ui.ComposeJava;

/**
 * Same body as ComposableSingletons$OtherAppsKt$1: R.drawable.placeholder through imageResource, with
 * an empty string as the next argument.
 */
public final class ComposableSingletons$PlayerPageKt$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ComposableSingletons$PlayerPageKt$2 INSTANCE = new ComposableSingletons$PlayerPageKt$2();

    public ComposableSingletons$PlayerPageKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxing changed fails with NullPointerException on null and with ClassCastException on
        // a non-Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped only when changed & 11 equals 2 and getSkipping() is true.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            // imageResource is called only on this branch, so a skipped call loads no resource.
            ComposeJava.image(androidx.compose.ui.res.ImageResources_androidKt.imageResource(ImageBitmap.Companion, com.garvovan.arabictv.R.drawable.placeholder, composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
        } else {
            composer.skipToGroupEnd();

        }
    }
}
