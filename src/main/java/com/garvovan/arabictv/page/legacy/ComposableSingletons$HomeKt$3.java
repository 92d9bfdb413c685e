package com.garvovan.arabictv.page.legacy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;



import androidx.compose.foundation.lazy.LazyItemScope;

import com.garvovan.arabictv.ui.ComposeJava;

/**
 * Same body as ComposableSingletons$HomeKt$4: 8 passed to ComposeJava.height, then ComposeJava.divider with all defaults.
 * Edits here do not carry over to it.
 */
public final class ComposableSingletons$HomeKt$3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final ComposableSingletons$HomeKt$3 INSTANCE = new ComposableSingletons$HomeKt$3();

    public ComposableSingletons$HomeKt$3() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Skipped only when changed & 81 equals 16 and getSkipping() is true; changed 17 gives 1, so it runs.
        if (((changed & 81) ^ 16) != 0 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 8), composer, 6);
            ComposeJava.divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
        } else {
            composer.skipToGroupEnd();

        }
    }
}
