package com.garvovan.arabictv.page.legacy;

import c8.Unit;

import g0.Composer;
import g0.ComposerImpl;

import n0.i_2;

import app.telemetry.g3_2;

import o1.e_2;

import s0.s_2;

import t1.d_2;

import x.LazyItemScope;

import z.o1_2;

/**
 * Same body as ComposableSingletons$HomeKt$4: 8 passed to g3_2.E, then o1_2.c with all defaults.
 * Edits here do not carry over to it.
 */
public final class ComposableSingletons$HomeKt$3 extends k8.Lambda implements j8.Function3 {
    public static final ComposableSingletons$HomeKt$3 INSTANCE = new ComposableSingletons$HomeKt$3();

    public ComposableSingletons$HomeKt$3() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        invoke((LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int num) {
        // Skipped only when num & 81 equals 16 and x() is true; num 17 gives 1, so it runs.
        if (((num & 81) ^ 16) != 0 || !((ComposerImpl) composer).x()) {
            int modifierValue = n0.k_2.Z;
            i_2 modifierCompanion = i_2.a;
            e_2 contentColor = d_2.b;
            w.n_2.a(g3_2.E(modifierCompanion, 8), composer, 6);
            t6.e_2 color = s_2.b;
            o1_2.c(null, 0L, 0.0F, 0.0F, composer, 0, 15);
        } else {
            ((ComposerImpl) composer).O();

        }
    }
}
