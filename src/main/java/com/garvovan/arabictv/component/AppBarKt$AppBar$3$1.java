/*
 * Content lambda for the app bar's navigation button. It draws the stored painter as a white icon
 * labelled "Menu Icon" and passes on the navIcon change bits taken from the app bar's dirty flags.
 */
package com.garvovan.arabictv.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.garvovan.arabictv.ui.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppBarKt$AppBar$3$1 extends Lambda implements Function2 {
    public final int $$dirty;
    public final Painter $navIcon;

    public AppBarKt$AppBar$3$1(Painter navIcon, int dirty) {
        super(2);
        this.$navIcon = navIcon;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the changed code, with bit 2 ignored, equals 2 and the composer allows
        // skipping.
        if (((changed & 0xb) ^ 2) == 0) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Shifting right by 9 moves the navIcon slot (0x1c00) into the first slot (0xe) of the
        // icon call.
        ComposeJava.icon(this.$navIcon, "Menu Icon", null, ComposeJava.white, composer, this.$$dirty >> 9 & 0xe | 0x30, 4);
    }
}
