package com.garvovan.arabictv.page.legacy;

import c8.Unit;

import g0.Composer;
import g0.ComposerImpl;

import n0.i_2;

import app.telemetry.g3_2;

import o1.e_2;

import t1.d_2;

import x.LazyItemScope;

/**
 * Item lambda over LazyItemScope; it passes 10 to g3_2.E, where ComposableSingletons$HomeKt$3 and
 * $4 pass 8.
 */
public final class ComposableSingletons$HomeKt$2 extends k8.Lambda implements j8.Function3 {
    public static final ComposableSingletons$HomeKt$2 INSTANCE = new ComposableSingletons$HomeKt$2();

    public ComposableSingletons$HomeKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        invoke((LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int num) {
        // Skipped only when num & 81 equals 16 and x() is true. Example: num 16 gives 0; num 17
        // gives 17 & 81 = 17 and 17 ^ 16 = 1, so it runs.
        if (((num & 81) ^ 16) != 0 || !((ComposerImpl) composer).x()) {
            int modifierValue = n0.k_2.Z;
            i_2 modifierCompanion = i_2.a;
            e_2 contentColor = d_2.b;
            w.n_2.a(g3_2.E(modifierCompanion, 10), composer, 6);
        } else {
            ((ComposerImpl) composer).O();

        }
    }
}
