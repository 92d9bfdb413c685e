package com.garvovan.arabictv.page.legacy;

import b0.a5_2;
import b0.x4_2;

import c8.Unit;

import d1.MeasurePolicy;

import e1.ComposeUiNode;

import f1.j0_2;
import f1.s0_2;

import g0.Applier;
import g0.Composer;
import g0.ComposerImpl;
import g0.y1_2;

import i1.t_2;

import j8.Function0;
import j8.Function3;

import k5.x_2;

import n0.a_2;
import n0.b_2;
import n0.i_2;

import app.telemetry.g3_2;

import t1.Density;
import t1.LayoutDirection;
import t1.d_2;

import u3.d0_2;

/**
 * Box holding the stream error message. Unlike ComposableSingletons$HomeKt$7, it passes 12 through
 * x_2.s and builds its own text style.
 */
public final class ComposableSingletons$PlayerPageKt$1 extends k8.Lambda implements j8.Function2 {
    public static final ComposableSingletons$PlayerPageKt$1 INSTANCE = new ComposableSingletons$PlayerPageKt$1();

    public ComposableSingletons$PlayerPageKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // Skipped only when num & 11 equals 2 and x() is true. Example: num 3 gives 3 ^ 2 = 1, so
        // the body runs.
        if (((num & 11) ^ 2) != 0 || !((ComposerImpl) composer).x()) {
            int modifierValue = n0.k_2.Z;
            n0.k_2 modifier = g3_2.z(i_2.a, 0.0F, 1);
            o1.e_2 contentColor = d_2.b;
            n0.k_2 paddedModifier = x_2.s(modifier, 12);
            int alignmentValue = b_2.a_4;
            b_2 alignment = a_2.d;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.V(-1990474724, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            MeasurePolicy measurePolicy = w.n_2.c(alignment, false, composerImpl, 0);
            composerImpl.V(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density density = composerImpl.j(s0_2.e);
            LayoutDirection layoutDirection = composerImpl.j(s0_2.i_3);
            Function0<ComposeUiNode> function0 = e1.a_2.b;
            // paddedModifier goes to d0_2.B, not modifier; passing modifier would drop the x_2.s
            // step with 12.
            Function3<y1_2<ComposeUiNode>, Composer, Integer, Unit> err = d0_2.B(paddedModifier);
            // If t() returns, throw null raises NullPointerException, so nothing below runs
            // without an Applier.
            if (!(composerImpl.b instanceof Applier)) {
                g0.d0_2.t();
                throw null;
            }
            composerImpl.S();
            // Exactly one of k(function0) or f0() runs, chosen by H.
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
            // The style starts from field l of the value read through a5_2.a, so it follows
            // whatever that value provides.
            t_2 baseStyle = composerImpl.j(a5_2.a).l;
            t6.e_2 color = s0.s_2.b;
            // Only two entries of the base style are replaced: s0.s_2.e, and 16 passed through
            // j0_2.o.
            t_2 textStyle = t_2.a(baseStyle, s0.s_2.e, j0_2.o(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, 0L, null, 262140);
            r1.c_2 textAlign = r1.c_2.Center;
            androidx.compose.ui.platform.a_2 platformLocal = t1.k_2.b;
            // Apart from the message, textAlign and textStyle are the only arguments set.
            x4_2.b("Oops there is error in Playing stream. Please try later", null, 0L, 0L, null, null, null, 0L, null, textAlign,
                    0L, null, false, 0, null, textStyle, composerImpl, 805306374, 0, 32254);
            // These five p calls answer the two V calls, the U call and the S call above; keep
            // them in step.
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
