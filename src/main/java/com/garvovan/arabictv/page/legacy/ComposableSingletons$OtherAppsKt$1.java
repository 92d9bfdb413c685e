package com.garvovan.arabictv.page.legacy;

import c8.Unit;

import g0.Composer;
import g0.ComposerImpl;

import s0.v_2;

import u3.d0_2;

/**
 * Passes R.drawable.placeholder through s0.k_2.u, with an empty string as the next argument.
 * ComposableSingletons$PlayerPageKt$2 has the same body.
 */
public final class ComposableSingletons$OtherAppsKt$1 extends k8.Lambda implements j8.Function2 {
    public static final ComposableSingletons$OtherAppsKt$1 INSTANCE = new ComposableSingletons$OtherAppsKt$1();

    public ComposableSingletons$OtherAppsKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // Skipped only when num & 11 equals 2 and x() is true.
        if (((num & 11) ^ 2) != 0 || !((ComposerImpl) composer).x()) {
            int defaultValue = s0.w_2.a;
            d0_2.c(s0.k_2.u(v_2.a, com.garvovan.arabictv.R.drawable.placeholder, composer), "", null, null, null, 0.0F, null, composer, 56, 124);
        } else {
            ((ComposerImpl) composer).O();

        }
    }
}
