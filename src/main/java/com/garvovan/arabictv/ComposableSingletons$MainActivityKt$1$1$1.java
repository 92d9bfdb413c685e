/*
 * Applies system bar colours as a Compose side effect: the status bar gets the theme's dark
 * primary colour and the navigation bar gets white, using the controller and icon flag captured
 * when the remembered instance was created.
 */
package com.garvovan.arabictv;

import kotlin.Unit;

import com.garvovan.arabictv.ui.ComposeJava;
import com.garvovan.arabictv.ui.theme.ColorKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.accompanist.systemuicontroller.SystemUiController;

public final class ComposableSingletons$MainActivityKt$1$1$1 extends Lambda implements Function0 {
    public final SystemUiController $controller;
    public final boolean $useDarkIcons;

    public ComposableSingletons$MainActivityKt$1$1$1(SystemUiController controller, boolean useDarkIcons) {
        super(0);
        this.$controller = controller;
        this.$useDarkIcons = useDarkIcons;
    }

    @Override
    public Object invoke() {
        this.applyBarColors();
        return Unit.INSTANCE;
    }

    public final void applyBarColors() {
        // The third argument is the negation of $useDarkIcons, so a light palette passes false.
        ComposeJava.setStatusBarColor(this.$controller, ColorKt.getPrimDark(), !this.$useDarkIcons);
        ComposeJava.setNavigationBarColor(this.$controller, ComposeJava.colorWhite());
    }
}
