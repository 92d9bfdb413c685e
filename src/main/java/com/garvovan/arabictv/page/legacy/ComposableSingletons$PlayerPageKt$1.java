package com.garvovan.arabictv.page.legacy;

import androidx.compose.material.TypographyKt;
import com.garvovan.arabictv.ui.ComposeJava;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.layout.LayoutKt;

/**
 * Box holding the stream error message. Unlike ComposableSingletons$HomeKt$7, it passes 12 through
 * ComposeJava.padding and builds its own text style.
 */
public final class ComposableSingletons$PlayerPageKt$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ComposableSingletons$PlayerPageKt$1 INSTANCE = new ComposableSingletons$PlayerPageKt$1();

    public ComposableSingletons$PlayerPageKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped only when changed & 11 equals 2 and getSkipping() is true. Example: changed 3 gives 3 ^ 2 = 1, so
        // the body runs.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier paddedModifier = ComposeJava.padding(modifier, 12);
            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(-1990474724);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(1376089327);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // paddedModifier goes to materializerOf, not modifier; passing modifier would drop the ComposeJava.padding
            // step with 12.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(paddedModifier);
            // If invalidApplier() returns, throw null raises NullPointerException, so nothing below runs
            // without an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // Exactly one of createNode(nodeFactory) or useNode() runs, chosen by getInserting().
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
            // The style starts from the caption of the Typography read through LocalTypography, so it
            // follows whatever that value provides.
            TextStyle baseStyle = composer.consume(TypographyKt.getLocalTypography()).getCaption();
            // Only two entries of the base style are replaced: Color.White, and 16 passed through
            // TextUnitKt.getSp.
            TextStyle textStyle = ComposeJava.textStyleCopy(baseStyle, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(16));
            androidx.compose.ui.text.style.TextAlign textAlign = ComposeJava.textAlignCenter();
            // Apart from the message, textAlign and textStyle are the only arguments set.
            ComposeJava.text("Oops there is error in Playing stream. Please try later", null, 0L, 0L, null, null, null, 0L, null, textAlign,
                    0L, null, false, 0, null, textStyle, composer, 805306374, 0, 32254);
            // These five end calls answer the four startReplaceableGroup calls and the startNode call above; keep
            // them in step.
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
