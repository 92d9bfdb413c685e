package com.garvovan.arabictv.page.legacy;

import b0.p1_2;

import c0.a_2;

import c8.Unit;

import g0.Composer;
import g0.ComposerImpl;

import s0.s_2;

import w0.g_2;

/**
 * Shows the c0.a_2.a icon labelled "Search". ComposableSingletons$HomeKt$5 has the same body, so
 * edits here do not reach it.
 */
public final class ComposableSingletons$HomeKt$1 extends k8.Lambda implements j8.Function2 {
    public static final ComposableSingletons$HomeKt$1 INSTANCE = new ComposableSingletons$HomeKt$1();

    public ComposableSingletons$HomeKt$1() {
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
            g_2 searchIcon = e0.j_2.a(a_2.a);
            t6.e_2 color = s_2.b;
            p1_2.b(searchIcon, "Search", null, 0L, composer, 48, 12);
        } else {
            ((ComposerImpl) composer).O();

        }
    }
}
