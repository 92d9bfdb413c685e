package com.garvovan.arabictv.page.legacy;

import com.garvovan.arabictv.ui.ComposeJava;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;

import androidx.compose.runtime.Composer;


import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Shows the Icons.Filled.Search icon labelled "Search". ComposableSingletons$HomeKt$5 has the same body, so
 * edits here do not reach it.
 */
public final class ComposableSingletons$HomeKt$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ComposableSingletons$HomeKt$1 INSTANCE = new ComposableSingletons$HomeKt$1();

    public ComposableSingletons$HomeKt$1() {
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
            ImageVector searchIcon = androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE);
            ComposeJava.icon(searchIcon, "Search", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();

        }
    }
}
