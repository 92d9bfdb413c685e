/*
 * Main screen content: gets a SystemUiController, reads whether the current Material colours are
 * light, caches a bar-colouring lambda keyed on both values, schedules it with SideEffect, then
 * draws MainView with the same controller. One stateless INSTANCE serves every call, because all
 * inputs come from the composer.
 */
package com.garvovan.arabictv;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import com.google.accompanist.systemuicontroller.SystemUiControllerKt;
import androidx.compose.material.ColorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.google.accompanist.systemuicontroller.SystemUiController;

public final class ComposableSingletons$MainActivityKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$MainActivityKt$1 INSTANCE = new ComposableSingletons$MainActivityKt$1();

    public ComposableSingletons$MainActivityKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped through skipToGroupEnd only when the masked change flags equal 2 and
        // the composer reports it may skip; otherwise it runs in full.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            SystemUiController controller = SystemUiControllerKt.rememberSystemUiController(null, $composer, 0, 1);
            // Light colours give useDarkIcons true, which the side effect turns into a false
            // status-bar flag.
            boolean useDarkIcons = $composer.consume(ColorsKt.getLocalColors()).isLight();
            $composer.startReplaceableGroup(-3686450);
            ComposerKt.sourceInformation($composer, "C(remember)P(1,2):Composables.kt#9igjgp");
            boolean controllerChanged = $composer.changed(controller);
            boolean darkIconsChanged = $composer.changed(Boolean.valueOf(useDarkIcons));
            Object rememberedValue = $composer.rememberedValue();
            Object effect;
            // Recreate the side effect only when its inputs changed or nothing is remembered yet.
            if (controllerChanged | darkIconsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                effect = new ComposableSingletons$MainActivityKt$1$1$1(controller, useDarkIcons);
                rememberedValue = effect;
                $composer.updateRememberedValue(effect);
            }

            $composer.endReplaceableGroup();
            // SideEffect runs the lambda after each successful composition, so the colours are
            // applied again even when the cached lambda is reused.
            EffectsKt.SideEffect((Function0)rememberedValue, $composer, 0);
            MainActivityKt.MainView(controller, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

    }
}
