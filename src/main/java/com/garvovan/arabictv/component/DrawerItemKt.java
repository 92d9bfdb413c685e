package com.garvovan.arabictv.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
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
import com.garvovan.arabictv.ui.theme.ColorKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawerItemKt {
    // The default icon, built on first use (the Outlined.Category vector)
    private static ImageVector outlinedCategory;

    /**
     * Draws a clickable row: a background tinted only when selected, an icon inside a box filled
     * with iconColor, a 16 spacer and the title. Bits 1, 2, 4, 8 and 0x10 of defaults mark icon,
     * title, selected, iconColor and onClick as omitted. Only icon and iconColor get replacement
     * values here.
     */
    public static final void DrawerRow_uDo3WH8(ImageVector icon, String title, boolean selected, long iconColor, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1750074949); ComposerKt.sourceInformation(composer, "C(DrawerRow)P(!1,4,3,1:c#ui.graphics.Color)");
        ImageVector imageVector;
        // Bit mask of the parameters that changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: icon 0xe, title 0x70, selected 0x380,
        // iconColor 0x1c00 and onClick 0xe000. A slot is filled only when the caller left it zero.
        // It gets 4 shifted into place for a changed value and 2 for an unchanged one, so title
        // gets 32 or 16.
        if ((changed & 0xe) == 0) {
            int iconBits;
            if ((defaults & 1) == 0) {
                imageVector = icon;
                if (composer.changed(icon)) {
                    iconBits = 4;
                } else {
                    iconBits = 2;
                }
            } else {
                imageVector = icon;
                iconBits = 2;
            }
            dirty = iconBits | changed;
        } else {
            imageVector = icon;
            dirty = changed;
        }
        // An omitted parameter gets 3 in its slot (0x30 = 3 << 4) without any comparison.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // An omitted iconColor always counts as unchanged (1024), since its value is replaced
            // below.
            dirty |= (defaults & 8) == 0 && composer.changed(iconColor) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(onClick) ? 16384 : 8192;
        }
        // 0x2492 is the unchanged value of every slot (2 + 16 + 128 + 1024 + 8192). The mask also
        // keeps bit 0, so a rerun, which sets that bit, never takes this shortcut.
        if ((0xb6db & dirty ^ 0x2492) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bit 0 is set only by the rerun registered at the end, which passes the already resolved
            // icon and iconColor, so the defaults are not rebuilt.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipCurrentGroup();
                if ((defaults & 1) != 0) {
                    // Zeroing the slot keeps a comparison result for a replaced icon from reaching
                    // the icon call below.
                    dirty &= ~0xe;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                composer.startDefaults();
                if ((defaults & 1) != 0) {
                    // Default icon: built once and cached
                    imageVector = outlinedCategory;
                    // The vector cached in outlinedCategory is shared by every row that omits icon and is
                    // built on first use only.
                    if (imageVector != null) {
                        Intrinsics.checkNotNull(imageVector);
                    } else {
                        // All coordinates below lie in the 24 by 24 space given here.
                        ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Outlined.Category", 24.0F, 24.0F, 24.0F, 24.0F);
                        int fillType = VectorKt.getDefaultFillType();
                        long fillColor = ComposeJava.black;
                        SolidColor fillBrush = ComposeJava.solidColor(fillColor);
                        int strokeCap = ComposeJava.capButt();
                        int strokeJoin = ComposeJava.joinBevel();
                        PathBuilder pathBuilder = new PathBuilder();
                        // There are six subpaths, each ended by close(). Changing a number reshapes
                        // the cached icon for every row.
                        pathBuilder.moveTo(12.0F, 2.0F);
                        pathBuilder.lineToRelative(-5.5F, 9.0F);
                        pathBuilder.horizontalLineToRelative(11.0F);
                        pathBuilder.lineTo(12.0F, 2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0F, 5.84F);
                        pathBuilder.lineTo(13.93F, 9.0F);
                        pathBuilder.horizontalLineToRelative(-3.87F);
                        pathBuilder.lineTo(12.0F, 5.84F);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.5F, 13.0F);
                        pathBuilder.curveToRelative(-2.49F, 0.0F, -4.5F, 2.01F, -4.5F, 4.5F);
                        pathBuilder.reflectiveCurveToRelative(2.01F, 4.5F, 4.5F, 4.5F);
                        pathBuilder.reflectiveCurveToRelative(4.5F, -2.01F, 4.5F, -4.5F);
                        pathBuilder.reflectiveCurveToRelative(-2.01F, -4.5F, -4.5F, -4.5F);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.5F, 20.0F);
                        pathBuilder.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                        pathBuilder.reflectiveCurveToRelative(1.12F, -2.5F, 2.5F, -2.5F);
                        pathBuilder.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
                        pathBuilder.reflectiveCurveToRelative(-1.12F, 2.5F, -2.5F, 2.5F);
                        pathBuilder.close();
                        pathBuilder.moveTo(3.0F, 21.5F);
                        pathBuilder.horizontalLineToRelative(8.0F);
                        pathBuilder.verticalLineToRelative(-8.0F);
                        pathBuilder.lineTo(3.0F, 13.5F);
                        pathBuilder.verticalLineToRelative(8.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.0F, 15.5F);
                        pathBuilder.horizontalLineToRelative(4.0F);
                        pathBuilder.verticalLineToRelative(4.0F);
                        pathBuilder.lineTo(5.0F, 19.5F);
                        pathBuilder.verticalLineToRelative(-4.0F);
                        pathBuilder.close();
                        ComposeJava.addPath(builder, pathBuilder.getNodes(), fillType, "", fillBrush, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin,
                                1.0F);
                        imageVector = builder.build();
                        outlinedCategory = imageVector;
                        Intrinsics.checkNotNull(imageVector);
                    }
                    dirty &= ~0xe;
                }
                if ((defaults & 8) != 0) {
                    // This throws IndexOutOfBoundsException if TColor is empty. The element is
                    // cast to Color, so a first entry of another type fails with ClassCastException.
                    Object firstColor = ColorKt.getTColor().get(0);
                    Intrinsics.checkNotNullExpressionValue(firstColor, "TColor[0]");
                    iconColor = ComposeJava.colorValue((Color) firstColor);
                    dirty &= ~0x1c00;
                }
                composer.endDefaults();
            }
            long backgroundColor;
            // Each arm opens and closes a group under its own key. Every start must meet an end,
            // or the nesting below shifts.
            if (selected) {
                composer.startReplaceableGroup(1750075190);
                // Only the alpha 0.12 is applied to
                // the theme color the selected title also uses below.
                backgroundColor = ComposeJava.copyColor(ComposeJava.primary(composer.consume(ColorsKt.getLocalColors())), 0.12F);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1750075221);
                composer.endReplaceableGroup();
                backgroundColor = ComposeJava.transparent;
            }
            long textColor;
            // Unlike the block above, both arms here leave their group open, and the single
            // endReplaceableGroup after them closes it.
            if (selected) {
                composer.startReplaceableGroup(1750075288);
                textColor = ComposeJava.primary(composer.consume(ColorsKt.getLocalColors()));
            } else {
                composer.startReplaceableGroup(1750075322);
                textColor = ComposeJava.onSurface(composer.consume(ColorsKt.getLocalColors()));
            }
            composer.endReplaceableGroup();
            Modifier.Companion modifier = Modifier.Companion;
            // Full width, with a rectangle background.
            Modifier backgroundModifier = ComposeJava.background(SizeKt.fillMaxWidth(modifier, 1.0F), backgroundColor, RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(-3686862); ComposerKt.sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp");
            // The click wrapper is rebuilt only when onClick differs or the stored value is still
            // Composer.Empty. Otherwise the stored instance is reused, so clickableModifier gets the
            // same handler across reruns.
            boolean onClickChanged = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            remember: {
                if (!onClickChanged) {
                    if (clickHandler != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                final class _DrawerRow$1$1 extends Lambda implements Function0 {
                    public final Function0<Unit> $onClick;

                    @Override
                    public Object invoke() {
                        invokeOnClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeOnClick() {
                        $onClick.invoke();
                    }

                    public _DrawerRow$1$1(Function0<Unit> handler) {
                        super(0);
                        $onClick = handler;
                    }
                }
                clickHandler = new _DrawerRow$1$1(onClick);
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // The click handler is the only argument supplied.
            Modifier clickableModifier = ComposeJava.clickable(backgroundModifier, (Function0) clickHandler);
            // 16 goes to the first and third padding arguments and 8 to the second and fourth.
            // largeSpacing is reused for the spacer after the icon box.
            float largeSpacing = 16;
            float smallSpacing = 8;
            Modifier paddedModifier = ComposeJava.padding(clickableModifier, largeSpacing, smallSpacing, largeSpacing, smallSpacing);
            composer.startReplaceableGroup(-1990474724); ComposerKt.sourceInformation(composer, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
            composer.startReplaceableGroup(1376089327); ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = composer.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(paddedModifier);
            // Nodes are emitted only when the applier is an Applier. Otherwise invalidApplier() is called and, should it
            // return, throw null raises a NullPointerException. The same guard repeats for the Row
            // and the icon box.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // When inserting, a node is created from nodeFactory; otherwise useNode() is called. Either
            // way the three setters below run.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = nodeCompanion.getSetMeasurePolicy();
            ComposeJava.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, Density, Unit> setDensity = nodeCompanion.getSetDensity();
            ComposeJava.updaterSet(composer, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = nodeCompanion.getSetLayoutDirection();
            ComposeJava.updaterSet(composer, layoutDirection, setLayoutDirection);
            Intrinsics.checkNotNullParameter(composer, "composer");
            SkippableUpdater boxUpdater = ComposeJava.skippableUpdater(composer);
            boxContent.invoke(boxUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629702); ComposerKt.sourceInformation(composer, "C68@2987L9:Box.kt#2w3rfo");
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(-1989997538); ComposerKt.sourceInformation(composer, "C(Row)P(2,1,3)72@3461L58,73@3524L130:Row.kt#2w3rfo");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
            composer.startReplaceableGroup(1376089327); ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density rowDensity = composer.consume(localDensity);
            LayoutDirection rowLayoutDirection = composer.consume(localLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Objects.requireNonNull(nodeCompanion);
            ComposeJava.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            ComposeJava.updaterSet(composer, rowDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            ComposeJava.updaterSet(composer, rowLayoutDirection, setLayoutDirection);
            Intrinsics.checkNotNullParameter(composer, "composer");
            SkippableUpdater rowUpdater = ComposeJava.skippableUpdater(composer);
            rowContent.invoke(rowUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-326682735); ComposerKt.sourceInformation(composer, "C74@3569L9:Row.kt#2w3rfo");
            // iconColor fills only this box. The icon itself is always tinted White.
            Modifier iconBoxModifier = ComposeJava.padding(ComposeJava.background(modifier, iconColor, RoundedCornerShapeKt.RoundedCornerShape(15)), 5);
            composer.startReplaceableGroup(-1990474724); ComposerKt.sourceInformation(composer, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            MeasurePolicy iconBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
            composer.startReplaceableGroup(1376089327); ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            Density iconBoxDensity = composer.consume(localDensity);
            LayoutDirection iconBoxLayoutDirection = composer.consume(localLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> iconBoxContent = LayoutKt.materializerOf(iconBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Objects.requireNonNull(nodeCompanion);
            ComposeJava.updaterSet(composer, iconBoxMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            ComposeJava.updaterSet(composer, iconBoxDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            ComposeJava.updaterSet(composer, iconBoxLayoutDirection, setLayoutDirection);
            Intrinsics.checkNotNullParameter(composer, "composer");
            SkippableUpdater iconBoxUpdater = ComposeJava.skippableUpdater(composer);
            iconBoxContent.invoke(iconBoxUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629702); ComposerKt.sourceInformation(composer, "C68@2987L9:Box.kt#2w3rfo");
            long iconTint = ComposeJava.white;
            // Only the icon slot of dirty is forwarded. 0x1b0 puts 3 into the next two slots, the
            // same value used above for an omitted title or selected. The description stays
            // "Language Icon" whatever the title.
            ComposeJava.icon(imageVector, "Language Icon", ComposeJava.size(modifier, 18), iconTint, composer, dirty & 0xe | 0x1b0, 0);
            // These calls close the icon box's groups, innermost first. endNode matches the
            // icon box's startNode.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // This spacer sits between the icon box and the title and uses the same 16 as the row
            // padding.
            SpacerKt.Spacer(ComposeJava.width(modifier, largeSpacing), composer, 6);
            TextStyle bodyStyle = composer.consume(TypographyKt.getLocalTypography()).getH5();
            long fontSize = TextUnitKt.getSp(15);
            // fontSize and the weight are the only arguments given.
            TextStyle titleStyle = ComposeJava.copyTextStyle(bodyStyle, fontSize, FontWeight.Companion.getNormal());
            // dirty >> 3 & 0xe moves the title slot into the first slot of the text call. 32762 =
            // 0x7FFA leaves bits 0, 2 and 15 clear, so title, textColor and titleStyle are the
            // supplied arguments.
            ComposeJava.text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null, titleStyle, composer, dirty >> 3 & 0xe, 0,
                    32762);
            // These calls close the Row and the outer Box, innermost first. The two endNode calls
            // match their startNode calls. Adding or removing any start call above needs a
            // matching change here.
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
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            final class _DrawerRow$3 extends Lambda implements Function2 {
                public final ImageVector $icon;
                public final String $title;
                public final boolean $selected;
                public final long $iconColor;
                public final Function0<Unit> $onClick;
                public final int $$changed;
                public final int $$default;

                private _DrawerRow$3(ImageVector icon, String title, boolean selected, long iconColor, Function0<Unit> onClick, int changed, int defaults) {
                    super(2);
                    $icon = icon;
                    $title = title;
                    $selected = selected;
                    $iconColor = iconColor;
                    $onClick = onClick;
                    $$changed = changed;
                    $$default = defaults;
                }

                /**
                 * The trailing marker only tells this constructor apart from the private one, and
                 * the restart below always passes null.
                 */
                public _DrawerRow$3(ImageVector icon, String title, boolean selected, long iconColor, Function0 onClick, int changed, int defaults, DefaultConstructorMarker marker) {
                    this(icon, title, selected, iconColor, onClick, changed, defaults);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Setting bit 0 sends the rerun past the skip shortcut and into the branch that
                    // skips the defaults group.
                    DrawerItemKt.DrawerRow_uDo3WH8($icon, $title, $selected, $iconColor, $onClick, composer, $$changed | 1,
                            $$default);
                }
            }
            // The captured icon and iconColor are the resolved values, not the arguments, so a
            // rerun keeps the same defaults.
            endScope.updateScope(new _DrawerRow$3(imageVector, title, selected, iconColor, onClick, changed, defaults, null));
        }
    }
}
