package com.garvovan.arabictv.page.legacy;

import b0.f2_2;

import c8.Unit;

import d1.MeasurePolicy;

import e1.ComposeUiNode;

import f1.s0_2;

import g0.Applier;
import g0.Composer;
import g0.ComposerImpl;
import g0.y1_2;

import j8.Function0;
import j8.Function3;

import n0.a_2;
import n0.b_2;
import n0.i_2;

import app.telemetry.g3_2;

import t1.Density;
import t1.LayoutDirection;

import u3.d0_2;

/**
 * Same body as ComposableSingletons$CategoryPageKt$1: a Box using alignment a_2.d that holds
 * f2_2.a with all defaults.
 */
public final class ComposableSingletons$HomeKt$6 extends k8.Lambda implements j8.Function2 {
    public static final ComposableSingletons$HomeKt$6 INSTANCE = new ComposableSingletons$HomeKt$6();

    public ComposableSingletons$HomeKt$6() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // Skipped only when num & 11 equals 2 and x() is true. Example: num 2 leaves x() to
        // decide; num 3 gives 1, so the body runs.
        if (((num & 11) ^ 2) != 0 || !((ComposerImpl) composer).x()) {
            int modifierValue = n0.k_2.Z;
            n0.k_2 modifier = g3_2.z(i_2.a, 0.0F, 1);
            int alignmentValue = b_2.a_4;
            b_2 alignment = a_2.d;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.V(-1990474724, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            MeasurePolicy measurePolicy = w.n_2.c(alignment, false, composerImpl, 0);
            composerImpl.V(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density density = composerImpl.j(s0_2.e);
            LayoutDirection layoutDirection = composerImpl.j(s0_2.i_3);
            Function0<ComposeUiNode> function0 = e1.a_2.b;
            Function3<y1_2<ComposeUiNode>, Composer, Integer, Unit> err = d0_2.B(modifier);
            // If t() returns, throw null raises NullPointerException, so nothing below runs
            // without an Applier.
            if (!(composerImpl.b instanceof Applier)) {
                g0.d0_2.t();
                throw null;
            }
            composerImpl.S();
            // Exactly one of k(function0) or f0() runs, chosen by H, before the z calls.
            if (composerImpl.H) {
                composerImpl.k(function0);
            } else {
                composerImpl.f0();
            }
            g0.d0_2.z(composerImpl, measurePolicy, e1.a_2.e);
            g0.d0_2.z(composerImpl, density, e1.a_2.d);
            g0.d0_2.z(composerImpl, layoutDirection, e1.a_2.f);
            err.invoke(new y1_2<>(composerImpl), composerImpl, 0);
            composerImpl.U(2058660585);
            composerImpl.V(-1253629702, "C68@2987L9:Box.kt#2w3rfo");
            t6.e_2 color = s0.s_2.b;
            o1.e_2 contentColor = t1.d_2.b;

            f2_2.a(null, 0L, 0.0F, composerImpl, 0, 7);
            // These five p calls answer the two V calls, the U call and the S call above; change
            // both sides together.
            composerImpl.p(false);
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(false);
            composerImpl.p(false);
        } else {
            ((ComposerImpl) composer).O();

        }
    }
}
