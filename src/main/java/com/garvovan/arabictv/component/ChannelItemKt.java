package com.garvovan.arabictv.component;

import compose.ComposeFunctions;

import font.TextDefaults;

import foundation.ArrangementKt;
import foundation.ColumnKt;
import foundation.LayoutComposables;
import foundation.RowKt;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import graphics.ColorHolder;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import lambda.Content;

import layout.ContentScales;
import layout.MeasurePolicy;

import material.TextKt;
import material.TypographyKt;

import app.telemetry.ColorFactory;

import node.ComposeUiNode;
import node.NodeFactories;

import platform.CompositionLocals;
import platform.TextUnitKt;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.RuntimeHelpers;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;

import spacing.PaddingModifiers;

import text.TextStyle;

import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierFactory;

import unit.Density;
import unit.LayoutDirection;

public final class ChannelItemKt {
    /**
     * Draws one tappable channel row: a 44-wide image box, a 12-wide gap, then the title above a
     * capitalised subtitle. Bits 1, 2, 4 and 8 of defaultBits mark imageUrl, title, subTitle and
     * onClick as defaulted. Each parameter owns a 3-bit slot in changed, starting at bit 1.
     */
    public static final void ChannelItem(String imageUrl, String title, String subTitle, Function0<Unit> onClick, Composer composer, int changed, int defaultBits) {
        // The three strings must be non-null and fail here, before any group is opened. onClick is
        // not checked.
        Objects.requireNonNull(imageUrl, "imageUrl");
        Objects.requireNonNull(title, "title");
        Objects.requireNonNull(subTitle, "subTitle");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1496247752, "C(ChannelItem)P(!1,3,2)");
        int dirty = changed;
        // A defaulted parameter gets 6 without asking the composer. Otherwise the slot is filled
        // only when the caller left it empty (changed & 14 == 0): 4 for changed, 2 for same.
        if ((defaultBits & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(subTitle) ? 256 : 128;
        }
        Function0<Unit> clickHandler = onClick;
        // With default bit 8 set, onClick counts as unchanged (1024) and the composer is never
        // asked.
        if ((changed & 7168) == 0) {
            dirty |= (defaultBits & 8) == 0 && composerImpl.changed(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when every slot reads "same" (2 + 16 + 128 + 1024 = 1170), bit
        // 0 is clear and the composer allows skipping.
        if ((dirty & 5851) != 1170 || !composerImpl.getSkipping()) {
            // Defaults are worked out on the first run or when marked invalid. A restart sets bit
            // 0 and skips the stored defaults group instead.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startDefaults();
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
                    // -7169 is ~7168. It clears onClick's slot, so the caller's flags are not read
                    // as describing the no-op handler.
                    dirty &= -7169;
                }
                composerImpl.endDefaults();
            } else {
                composerImpl.skipCurrentGroup();
                if ((defaultBits & 8) != 0) {
                    dirty &= -7169;
                }
            }
            ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
            // The click area spans the full row width. Height 60 and then padding 8 are applied on
            // top of it, in that order.
            Modifier clickableModifier = ColorFactory.clickable$default(ColorFactory.fillMaxWidth$default(modifierFactory, 0.0f, 1), false, null, null, clickHandler, 7);
            Modifier containerModifier = PaddingModifiers.padding(ColorFactory.height(clickableModifier, 60), 8);
            composerImpl.startReplaceableGroupWithInfo(-1990474724, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            Alignment boxAlignment = Alignments.topStart;
            MeasurePolicy boxMeasurePolicy = LayoutComposables.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroupWithInfo(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            CompositionLocal<Density> localDensity = CompositionLocals.LocalDensity;
            Density density = composerImpl.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocals.LocalLayoutDirection;
            LayoutDirection layoutDirection = composerImpl.consume(localLayoutDirection);
            Function0<ComposeUiNode> nodeConstructor = NodeFactories.constructor;
            Function3 boxContent = ComposeFunctions.materializerOf(containerModifier);
            // Every layout node below follows the same order: check the applier, start the node,
            // create it when inserting or reuse it otherwise, then set measure policy, density and
            // layout direction before its content runs.
            if (!(composerImpl.applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeFactories.setMeasurePolicy;
            RuntimeHelpers.set(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = NodeFactories.setDensity;
            RuntimeHelpers.set(composerImpl, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = NodeFactories.setLayoutDirection;
            RuntimeHelpers.set(composerImpl, layoutDirection, setLayoutDirection);
            ((Content) boxContent).invoke(new SkippableUpdater<>(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroupWithInfo(-1253629702, "C68@2987L9:Box.kt#2w3rfo");
            composerImpl.startReplaceableGroupWithInfo(-1989997538, "C(Row)P(2,1,3)72@3461L58,73@3524L130:Row.kt#2w3rfo");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ArrangementKt.start, Alignments.centerVertically, composerImpl, 0);
            composerImpl.startReplaceableGroupWithInfo(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density density2 = composerImpl.consume(localDensity);
            LayoutDirection layoutDirection2 = composerImpl.consume(localLayoutDirection);
            Function3 rowContent = ComposeFunctions.materializerOf(modifierFactory);
            if (!(composerImpl.applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            RuntimeHelpers.set(composerImpl, density2, setDensity);
            RuntimeHelpers.set(composerImpl, layoutDirection2, setLayoutDirection);
            ((Content) rowContent).invoke(new SkippableUpdater<>(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroupWithInfo(-326682735, "C74@3569L9:Row.kt#2w3rfo");
            // The image cell is 44 wide with 2 padding on each side.
            Modifier imageBoxModifier = PaddingModifiers.padding(ColorFactory.width(modifierFactory, 44), 2);
            composerImpl.startReplaceableGroupWithInfo(-1990474724, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            MeasurePolicy imageBoxMeasurePolicy = LayoutComposables.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroupWithInfo(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density density3 = composerImpl.consume(localDensity);
            LayoutDirection layoutDirection3 = composerImpl.consume(localLayoutDirection);
            Function3 imageBoxContent = ComposeFunctions.materializerOf(imageBoxModifier);
            if (!(composerImpl.applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, imageBoxMeasurePolicy, setMeasurePolicy);
            RuntimeHelpers.set(composerImpl, density3, setDensity);
            RuntimeHelpers.set(composerImpl, layoutDirection3, setLayoutDirection);
            ((Content) imageBoxContent).invoke(new SkippableUpdater<>(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroupWithInfo(-1253629702, "C68@2987L9:Box.kt#2w3rfo");
            // Forwards imageUrl's change bits (dirty & 14) in slot 0. Both lambdas passed here
            // draw the same placeholder drawable.
            UrlImageKt.UrlImage(imageUrl, ColorFactory.fillMaxSize$default(modifierFactory, 0.0f, 1), ContentScales.crop, 0.0f, ComposableSingletons$ChannelItemKt.INSTANCE.getLambda_1$app_release(), ComposableSingletons$ChannelItemKt.INSTANCE.getLambda_2$app_release(), composerImpl, (dirty & 14) | 48, 8);
            // Closes the image box in reverse order of opening, and end(true) matches its
            // startNode. Moving a start without its end breaks group matching.
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            // 12-wide gap between the image and the text column.
            LayoutComposables.Spacer(ColorFactory.width(modifierFactory, 12), composerImpl, 6);
            composerImpl.startReplaceableGroupWithInfo(-1113031288, "C(Column)P(2,3,1)71@3461L61,72@3527L133:Column.kt#2w3rfo");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ArrangementKt.top, Alignments.start, composerImpl, 0);
            composerImpl.startReplaceableGroupWithInfo(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density density4 = composerImpl.consume(localDensity);
            LayoutDirection layoutDirection4 = composerImpl.consume(localLayoutDirection);
            Function3 columnContent = ComposeFunctions.materializerOf(modifierFactory);
            if (!(composerImpl.applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            RuntimeHelpers.set(composerImpl, density4, setDensity);
            RuntimeHelpers.set(composerImpl, layoutDirection4, setLayoutDirection);
            ((Content) columnContent).invoke(new SkippableUpdater<>(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroupWithInfo(276693252, "C73@3575L9:Column.kt#2w3rfo");
            long textColor = ColorHolder.defaultTextColor;
            TextStyle titleStyle = composerImpl.consume(TypographyKt.LocalTypography).h5;
            long titleSize = TextUnitKt.getSp(16);
            // The title uses h5 at 16 sp. (dirty >> 3) & 14 moves title's slot into Text's first
            // slot, so an unchanged 16 becomes 2.
            TextKt.Text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null, TextStyle.copy$default(titleStyle, 0L, titleSize, TextDefaults.Normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137), composerImpl, (dirty >> 3) & 14, 0, 32762);
            // Locale.ROOT keeps case mapping the same whatever the device language.
            Locale LOCALE_ROOT = Locale.ROOT;
            String strLowercase = subTitle.toLowerCase(LOCALE_ROOT);
            // Capitalize the first character of the lower-cased subtitle
            if (strLowercase.length() > 0) {
                char firstChar = strLowercase.charAt(0);
                if (Character.isLowerCase(firstChar)) {
                    StringBuilder sb = new StringBuilder();
                    char titleCase = Character.toTitleCase(firstChar);
                    // Some characters have a title-case form that differs from upper case.
                    // Otherwise the upper-cased one-character string is used, which may be longer
                    // than one char. Example: "LIVE NEWS" becomes "Live news". An empty string, or
                    // one whose first char is not lower case, is left as lower-cased.
                    if (titleCase != Character.toUpperCase(firstChar)) {
                        sb.append(titleCase);
                    } else {
                        String strSubstring = strLowercase.substring(0, 1);
                        String strUpperCase = strSubstring.toUpperCase(LOCALE_ROOT);
                        sb.append(strUpperCase);
                    }
                    String strSubstring2 = strLowercase.substring(1);
                    sb.append(strSubstring2);
                    strLowercase = sb.toString();
                }
            }
            // The subtitle text is derived, so 0 is passed instead of subTitle's bits. It uses
            // caption style at 14 sp.
            TextKt.Text(strLowercase, null, textColor, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null, TextStyle.copy$default(composerImpl.consume(TypographyKt.LocalTypography).caption, 0L, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262141), composerImpl, 0, 0, 32762);
            // Closes the column, then the row, then the outer box, each as five ends with the
            // node's end(true) third.
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart is registered for this call.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Function0<Unit> restartClick = clickHandler;
            // Recompose this item with the same arguments when invalidated
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Bit 0 is set so the restart skips default setup. The resolved click handler
                    // is passed, not the caller's argument.
                    ChannelItemKt.ChannelItem(imageUrl, title, subTitle, restartClick, composer2, changed | 1, defaultBits);
                }
            });
        }
    }
}
