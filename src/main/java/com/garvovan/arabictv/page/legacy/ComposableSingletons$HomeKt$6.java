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
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped only when changed & 11 equals 2 and getSkipping() is true. Example: changed 2 leaves getSkipping() to
        // decide; changed 3 gives 1, so the body runs.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(-1990474724);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(1376089327);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(modifier);
            // If invalidApplier() returns, throw null raises NullPointerException, so nothing below runs
            // without an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // Exactly one of createNode(nodeFactory) or useNode() runs, chosen by getInserting(), before the updaterSet calls.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629702);

            ComposeJava.circularProgressIndicator(null, 0L, 0.0F, composer, 0, 7);
            // These five end calls answer the four startReplaceableGroup calls and the startNode call above; change
            // both sides together.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();

        }
    }
}
