/*
 * Root content installed by MainActivity: wraps lambda_1, the bar-colouring main screen, in
 * ArabicTVTheme with false as its first argument. It skips the group when the masked change flags
 * equal 2 and the composer allows skipping.
 */
package com.garvovan.arabictv;

import kotlin.Unit;

import com.garvovan.arabictv.ui.theme.ThemeKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$MainActivityKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$MainActivityKt$2 INSTANCE = new ComposableSingletons$MainActivityKt$2();

    public ComposableSingletons$MainActivityKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Fetching lambda_1 through the singleton means every composition gets the same static
            // instance.
            ThemeKt.ArabicTVTheme(false, ComposableSingletons$MainActivityKt.INSTANCE.getLambda_1$app_release(), $composer, 0, 1);
        } else {
            $composer.skipToGroupEnd();
        }

    }
}
