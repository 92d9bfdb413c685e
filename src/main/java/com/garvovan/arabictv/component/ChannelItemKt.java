/*
 * Renders one channel row for a list: a full-width clickable container holding a row with a small
 * image box on the left, a 12-wide spacer, and a column with the title and a re-cased subtitle.
 * ChannelItem first merges the caller's change flags and default mask into one dirty mask. If
 * every argument is reported unchanged, it skips the whole body; otherwise it emits nested Box,
 * Row, Box and Column layout nodes through the Composer. Each start call is closed by an end call
 * in reverse order at the bottom, so a new child must go inside its matching pair. After the body,
 * a restart lambda is registered so the row can recompose alone with the same arguments.
 */
package com.garvovan.arabictv.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import com.garvovan.arabictv.ui.ComposeJava;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the single static composable entry point; callers pass the current Composer plus change
 * and default masks.
 */
public final class ChannelItemKt {
    /**
     * imageUrl, title and subTitle must be non-null; onClick may be omitted only when bit 8 of
     * defaultBits is set, and then a no-op handler replaces it. changed carries three bits per
     * parameter starting at bit 1 (imageUrl in mask 14, title in 112, subTitle in 896, onClick in
     * 7168), and bit 0 forces the body to run.
     */
    public static final void ChannelItem(String imageUrl, String title, String subTitle, Function0<Unit> onClick, Composer composer, int changed, int defaultBits) {
        Objects.requireNonNull(imageUrl, "imageUrl");
        Objects.requireNonNull(title, "title");
        Objects.requireNonNull(subTitle, "subTitle");
        // The group key must stay the same on every composition so the runtime can match this
        // call's stored slot data; the source information string is only metadata for tooling.
        composer.startRestartGroup(-1496247752); ComposerKt.sourceInformation(composer, "C(ChannelItem)P(!1,3,2)");
        // dirty starts from the caller's flags and is filled in for any parameter whose slot is
        // still 0, by asking the composer whether the value differs from the last composition.
        int dirty = changed;
        if ((defaultBits & 1) != 0) {
            // A defaulted parameter is marked static (6 in imageUrl's slot), so it never counts as
            // changed.
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // 4 means the value differs from the last composition and 2 means it is the same;
            // title and subTitle use the same codes shifted left by 3 and 6 bits.
            dirty |= composer.changed(imageUrl) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(subTitle) ? 256 : 128;
        }
        Function0<Unit> clickHandler = onClick;
        if ((changed & 7168) == 0) {
            // When the default handler is used, onClick counts as unchanged (1024) without being
            // compared.
            dirty |= (defaultBits & 8) == 0 && composer.changed(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when the masked flags equal 1170, which is 2|16|128|1024, the
        // same-value code in all four slots with bit 0 clear, and the composer allows skipping.
        // Example: a new title sets 32 instead of 16, so 16 drops out of the masked value and the
        // body runs; a restart passes changed|1, giving 1171, so the body always runs.
        if ((dirty & 5851) != 1170 || !composer.getSkipping()) {
            // Defaults are evaluated on a normal call or when the runtime marks them stale; on a
            // forced restart the recorded defaults group is skipped and clickHandler keeps the
            // value the restart lambda passed back in.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startDefaults();
                if ((defaultBits & 8) != 0) {
                    changedDefault:
                    {
                        // Default click handler does nothing
                        clickHandler = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                return Unit.INSTANCE;
                            }
                        };
                    }
                    // Clearing every bit of mask 7168 leaves onClick's slot as unknown, because
                    // the newly built no-op handler has no recorded comparison.
                    dirty &= -7169;
                }
                composer.endDefaults();
            } else {
                composer.skipCurrentGroup();
                if ((defaultBits & 8) != 0) {
                    // The same slot is cleared on the skipped path so dirty ends up the same
                    // whichever branch ran.
                    dirty &= -7169;
                }
            }
            Modifier.Companion modifierFactory = Modifier.Companion;
            // Modifier order matters: clickable is applied before the height of 60 and the padding
            // of 8, so the click area also covers the padding.
            Modifier clickableModifier = ComposeJava.clickable(SizeKt.fillMaxWidth(modifierFactory, 1.0f), clickHandler);
            Modifier containerModifier = ComposeJava.padding(ComposeJava.height(clickableModifier, 60), 8);
            composer.startReplaceableGroup(-1990474724); ComposerKt.sourceInformation(composer, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            // This alignment is reused for the inner image box further down.
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
            composer.startReplaceableGroup(1376089327); ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            // Density and layout direction are read from composition locals and pushed into every
            // emitted node so measuring uses the current screen and text direction.
            CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = composer.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.materializerOf(containerModifier);
            // Layout nodes can only be emitted under an Applier; otherwise invalidApplier raises
            // the error and this path never continues.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a fresh node is built from the shared constructor; on later
            // passes the node already at this position is reused, so the order of emitted nodes
            // must not change between passes.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // updaterSet pushes each value into the current node; the same three setter functions
            // are reused for the row, image box and column nodes below.
            ComposeJava.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeJava.updaterSet(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeJava.updaterSet(composer, layoutDirection, setLayoutDirection);
            // Applies the container modifier to this node before its children are composed.
            boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629702); ComposerKt.sourceInformation(composer, "C68@2987L9:Box.kt#2w3rfo");
            composer.startReplaceableGroup(-1989997538); ComposerKt.sourceInformation(composer, "C(Row)P(2,1,3)72@3461L58,73@3524L130:Row.kt#2w3rfo");
            // Children are placed from the start edge and centered vertically inside the
            // container.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            composer.startReplaceableGroup(1376089327); ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density rowDensity = composer.consume(localDensity);
            LayoutDirection rowLayoutDirection = composer.consume(localLayoutDirection);
            Function3 rowContent = LayoutKt.materializerOf(modifierFactory);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeJava.updaterSet(composer, rowDensity, setDensity);
            ComposeJava.updaterSet(composer, rowLayoutDirection, setLayoutDirection);
            rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-326682735); ComposerKt.sourceInformation(composer, "C74@3569L9:Row.kt#2w3rfo");
            // The image box is 44 wide with padding of 2, and the UrlImage inside fills it with
            // crop scaling.
            Modifier imageBoxModifier = ComposeJava.padding(ComposeJava.width(modifierFactory, 44), 2);
            composer.startReplaceableGroup(-1990474724); ComposerKt.sourceInformation(composer, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            MeasurePolicy imageBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
            composer.startReplaceableGroup(1376089327); ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density imageBoxDensity = composer.consume(localDensity);
            LayoutDirection imageBoxLayoutDirection = composer.consume(localLayoutDirection);
            Function3 imageBoxContent = LayoutKt.materializerOf(imageBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.updaterSet(composer, imageBoxMeasurePolicy, setMeasurePolicy);
            ComposeJava.updaterSet(composer, imageBoxDensity, setDensity);
            ComposeJava.updaterSet(composer, imageBoxLayoutDirection, setLayoutDirection);
            imageBoxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629702); ComposerKt.sourceInformation(composer, "C68@2987L9:Box.kt#2w3rfo");
            // dirty & 14 forwards imageUrl's change bits unshifted because it is also UrlImage's
            // first parameter, and 48 marks the fill-size modifier as static. The two lambdas are
            // shared instances, so each call passes identical objects.
            UrlImageKt.UrlImage(imageUrl, SizeKt.fillMaxSize(modifierFactory, 1.0f), ContentScale.Companion.getCrop(), 0.0f, ComposableSingletons$ChannelItemKt.INSTANCE.getLambda_1$app_release(), ComposableSingletons$ChannelItemKt.INSTANCE.getLambda_2$app_release(), composer, (dirty & 14) | 48, 8);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The 6 marks the spacer's modifier as static.
            SpacerKt.Spacer(ComposeJava.width(modifierFactory, 12), composer, 6);
            composer.startReplaceableGroup(-1113031288); ComposerKt.sourceInformation(composer, "C(Column)P(2,3,1)71@3461L61,72@3527L133:Column.kt#2w3rfo");
            // Title and subtitle are stacked from the top and aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(1376089327); ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density columnDensity = composer.consume(localDensity);
            LayoutDirection columnLayoutDirection = composer.consume(localLayoutDirection);
            Function3 columnContent = LayoutKt.materializerOf(modifierFactory);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeJava.updaterSet(composer, columnDensity, setDensity);
            ComposeJava.updaterSet(composer, columnLayoutDirection, setLayoutDirection);
            columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693252); ComposerKt.sourceInformation(composer, "C73@3575L9:Column.kt#2w3rfo");
            long textColor = ComposeJava.unspecified;
            TextStyle titleStyle = composer.consume(TypographyKt.getLocalTypography()).getH5();
            long titleSize = TextUnitKt.getSp(16);
            // (dirty >> 3) & 14 moves title's slot from bits 4-6 down to bits 1-3, where text
            // expects its first parameter; a changed title carries 32, which becomes 4. The style
            // is the theme's h5 at 16 sp with normal weight.
            ComposeJava.text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null, ComposeJava.copyTextStyle(titleStyle, titleSize, FontWeight.Companion.getNormal()), composer, (dirty >> 3) & 14, 0, 32762);
            // Lower-casing with the root locale keeps the result independent of the device
            // language; 'SPORTS HD' becomes 'sports hd' and then 'Sports hd' below, while an empty
            // subtitle stays empty.
            String subtitleText = subTitle.toLowerCase(Locale.ROOT);
            // Capitalize the first character of the lower-cased subtitle
            if (subtitleText.length() > 0) {
                char firstChar = subtitleText.charAt(0);
                if (Character.isLowerCase(firstChar)) {
                    StringBuilder sb = new StringBuilder();
                    char titleCase = Character.toTitleCase(firstChar);
                    // For digraph letters such as 'ǆ' the title-case form 'ǅ' differs from the
                    // upper-case 'Ǆ' and is used; other letters are upper-cased with the root
                    // locale.
                    if (titleCase != Character.toUpperCase(firstChar)) {
                        sb.append(titleCase);
                    } else {
                        sb.append(subtitleText.substring(0, 1).toUpperCase(Locale.ROOT));
                    }
                    sb.append(subtitleText.substring(1));
                    subtitleText = sb.toString();
                }
            }
            // Passes 0 as the change flags because subtitleText is computed here and has no
            // tracked state, so text compares it itself; the style is the theme caption at 14 sp
            // with the weight left unset.
            ComposeJava.text(subtitleText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null, ComposeJava.copyTextStyle(composer.consume(TypographyKt.getLocalTypography()).getCaption(), TextUnitKt.getSp(14), null), composer, 0, 0, 32762);
            // These closes mirror the opens in reverse: the column's content groups, its node, its
            // Layout and Column groups, then the same five steps for the row and finally for the
            // outer box.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // All arguments are unchanged, so the runtime keeps the previous output of this whole
            // group.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it, and then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the resolved handler, so a restart reuses the same no-op default instead of
            // building another.
            final Function0<Unit> restartClick = clickHandler;
            // Recompose this item with the same arguments when invalidated
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // changed | 1 sets the force bit, which makes the skip check fail and sends
                    // defaults through skipCurrentGroup.
                    ChannelItemKt.ChannelItem(imageUrl, title, subTitle, restartClick, composer, changed | 1, defaultBits);
                }
            });
        }
    }
}
