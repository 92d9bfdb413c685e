package com.garvovan.arabictv.page.legacy;

import b0.f2_2;

import c8.Unit;

import g0.Composer;
import g0.ComposerImpl;

import s0.s_2;

import t1.d_2;

/**
 * Same body as ComposableSingletons$OtherAppsKt$2: f2_2.a with all defaults and no Box.
 */
public final class ComposableSingletons$PlayerPageKt$3 extends k8.Lambda implements j8.Function2 {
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
        // Skipped only when num & 11 equals 2 and x() is true.
        if (((num & 11) ^ 2) != 0 || !((ComposerImpl) composer).x()) {
            t6.e_2 color = s_2.b;
            o1.e_2 contentColor = d_2.b;

            f2_2.a(null, 0L, 0.0F, composer, 0, 7);
        } else {
            ((ComposerImpl) composer).O();

        }
    }
}
