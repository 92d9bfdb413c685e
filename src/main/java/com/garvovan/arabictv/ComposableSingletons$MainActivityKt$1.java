package com.garvovan.arabictv;

import androidx.compose.material.Colors;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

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
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Work is skipped only when the composer is skipping and the change bits masked with 11
        // (0b1011) equal 2.
        if (($changed & 11) != 2 || !((ComposerImpl)$composer).getSkipping()) {
            SystemUiController controller = o3.e_2.a(null, $composer, 1);
            // useDarkIcons follows whether the current Colors are light.
            boolean useDarkIcons = ((Colors)((ComposerImpl)$composer).consume(b0.l_2.a)).isLight();
            ((ComposerImpl)$composer).V(-3686450, "C(remember)P(1,2):Composables.kt#9igjgp");
            // Both changed() calls run on every pass, so the composer compares the inputs in the
            // same order each time.
            boolean controllerChanged = ((ComposerImpl)$composer).changed(controller);
            boolean darkIconsChanged = ((ComposerImpl)$composer).changed(Boolean.valueOf(useDarkIcons));
            Object rememberedValue = ((ComposerImpl)$composer).y();
            Object effect;
            // Recreate the side effect only when its inputs changed or nothing is remembered yet.
            if (controllerChanged | darkIconsChanged || rememberedValue == g0.i_2.b) {
                effect = new ComposableSingletons$MainActivityKt$1$1$1(controller, useDarkIcons);
                rememberedValue = effect;
                ((ComposerImpl)$composer).d0(effect);
            }

            ((ComposerImpl)$composer).p(false);
            // The remembered lambda is handed over on each pass, but it is only recreated when an
            // input changed.
            g0.p0_2.e((Function0)rememberedValue, (ComposerImpl)$composer);
            // Passes 0 as the change bits, so MainView gets no stability hints.
            MainActivityKt.MainView(controller, $composer, 0);
        } else {
            ((ComposerImpl)$composer).skipToGroupEnd();
        }

    }
}
