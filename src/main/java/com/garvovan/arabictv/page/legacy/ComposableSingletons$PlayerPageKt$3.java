package com.garvovan.arabictv.page.legacy;

import com.garvovan.arabictv.ui.ComposeJava;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.unit.Dp;

/**
 * Same body as ComposableSingletons$OtherAppsKt$2: ComposeJava.circularProgressIndicator with all defaults and no Box.
 */
public final class ComposableSingletons$PlayerPageKt$3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ComposableSingletons$PlayerPageKt$3 INSTANCE = new ComposableSingletons$PlayerPageKt$3();

    public ComposableSingletons$PlayerPageKt$3() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // Skipped only when num & 11 equals 2 and getSkipping() is true.
        if (((num & 11) ^ 2) != 0 || !((Composer) composer).getSkipping()) {
            Color.Companion color = Color.Companion;
            Dp.Companion contentColor = Dp.Companion;

            ComposeJava.circularProgressIndicator(null, 0L, 0.0F, composer, 0, 7);
        } else {
            ((Composer) composer).skipToGroupEnd();

        }
    }
}
