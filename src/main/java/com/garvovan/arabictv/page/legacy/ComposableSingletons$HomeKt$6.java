package com.garvovan.arabictv.page.legacy;

import com.garvovan.arabictv.ui.ComposeJava;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.layout.LayoutKt;

/**
 * Same body as ComposableSingletons$CategoryPageKt$1: a Box using alignment Alignment.Center that holds
 * ComposeJava.circularProgressIndicator with all defaults.
 */
public final class ComposableSingletons$HomeKt$6 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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
        // Skipped only when num & 11 equals 2 and getSkipping() is true. Example: num 2 leaves getSkipping() to
        // decide; num 3 gives 1, so the body runs.
        if (((num & 11) ^ 2) != 0 || !((Composer) composer).getSkipping()) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment alignment = Alignment.Companion.getCenter();
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceableGroup(-1990474724);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(1376089327);
            Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> err = LayoutKt.materializerOf(modifier);
            // If invalidApplier() returns, throw null raises NullPointerException, so nothing below runs
            // without an Applier.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // Exactly one of createNode(function0) or useNode() runs, chosen by getInserting(), before the updaterSet calls.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.updaterSet(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            err.invoke(ComposeJava.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-1253629702);
            androidx.compose.ui.graphics.Color.Companion color = androidx.compose.ui.graphics.Color.Companion;
            androidx.compose.ui.unit.Dp.Companion contentColor = androidx.compose.ui.unit.Dp.Companion;

            ComposeJava.circularProgressIndicator(null, 0L, 0.0F, composerImpl, 0, 7);
            // These five end calls answer the four startReplaceableGroup calls and the startNode call above; change
            // both sides together.
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            ((Composer) composer).skipToGroupEnd();

        }
    }
}
