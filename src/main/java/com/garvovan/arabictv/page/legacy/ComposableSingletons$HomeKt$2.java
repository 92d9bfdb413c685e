package com.garvovan.arabictv.page.legacy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.garvovan.arabictv.ui.ComposeJava;


import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Item lambda over LazyItemScope; it passes 10 to ComposeJava.height, where ComposableSingletons$HomeKt$3 and
 * $4 pass 8.
 */
public final class ComposableSingletons$HomeKt$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final ComposableSingletons$HomeKt$2 INSTANCE = new ComposableSingletons$HomeKt$2();

    public ComposableSingletons$HomeKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Skipped only when changed & 81 equals 16 and getSkipping() is true. Example: changed 16 gives 0; changed 17
        // gives 17 & 81 = 17 and 17 ^ 16 = 1, so it runs.
        if (((changed & 81) ^ 16) != 0 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 10), composer, 6);
        } else {
            composer.skipToGroupEnd();

        }
    }
}
