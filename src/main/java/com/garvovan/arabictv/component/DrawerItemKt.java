package com.garvovan.arabictv.component;

import b0.a5_2;
import b0.l_2;
import b0.p1_2;
import b0.x4_2;

import c8.n_2;

import com.garvovan.arabictv.ui.theme.ColorKt;

import f1.j0_2;
import f1.s0_2;

import g0.i1_2;
import g0.j_2;
import g0.m1_2;
import g0.w_2;
import g0.y1_2;

import i1.t_2;

import j8.a_2;

import java.util.List;
import java.util.Objects;

import k5.x_2;

import n0.b_2;
import n0.i_2;
import n0.k_2;

import app.telemetry.g3_2;

import o1.e_2;

import s0.e0_2;
import s0.n0_2;
import s0.o0_2;
import s0.p0_2;
import s0.s_2;

import t1.d_2;

import u3.d0_2;

import w.r0_2;

import w0.f_2;
import w0.g_2;
import w0.m0_2;

import app.util.c_2;

import y.h_2;

public final class DrawerItemKt {
    /**
     * Draws a clickable row: a background tinted only when selected, an icon inside a box filled
     * with iconColor, a 16 spacer and the title. Bits 1, 2, 4, 8 and 0x10 of defaults mark icon,
     * title, selected, iconColor and onClick as omitted. Only icon and iconColor get replacement
     * values here.
     */
    public static final void DrawerRow_uDo3WH8(g_2 icon, String title, boolean selected, long iconColor, a_2<n_2> onClick, j_2 composer, int changed, int defaults) {
        c_2.h(title, "title");
        c_2.h(onClick, "onClick");
        w_2 startRestartGroup = (w_2) composer;
        startRestartGroup.W(1750074949, "C(DrawerRow)P(!1,4,3,1:c#ui.graphics.Color)");
        g_2 imageVector;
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
                if (startRestartGroup.f(icon)) {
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
            dirty |= startRestartGroup.f(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.g(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // An omitted iconColor always counts as unchanged (1024), since its value is replaced
            // below.
            dirty |= (defaults & 8) == 0 && startRestartGroup.e(iconColor) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= startRestartGroup.f(onClick) ? 16384 : 8192;
        }
        // 0x2492 is the unchanged value of every slot (2 + 16 + 128 + 1024 + 8192). The mask also
        // keeps bit 0, so a rerun, which sets that bit, never takes this shortcut.
        if ((0xb6db & dirty ^ 0x2492) == 0 && startRestartGroup.x()) {
            startRestartGroup.O();
        } else {
            // Bit 0 is set only by the rerun at 403, which passes the already resolved icon and
            // iconColor, so the defaults are not rebuilt.
            if ((changed & 1) != 0 && !startRestartGroup.w()) {
                startRestartGroup.M();
                if ((defaults & 1) != 0) {
                    // Zeroing the slot keeps a comparison result for a replaced icon from reaching
                    // the icon call at 344.
                    dirty &= ~0xe;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                startRestartGroup.Q();
                if ((defaults & 1) != 0) {
                    // Default icon: built once and cached
                    imageVector = d0.a_2.a;
                    // The vector cached in d0.a_2.a is shared by every row that omits icon and is
                    // built on first use only.
                    if (imageVector != null) {
                        c_2.f(imageVector);
                    } else {
                        e_2 dpCompanion = d_2.b;
                        // 96 = 0x60 marks the sixth and seventh arguments (0L and null) as
                        // omitted. All coordinates below lie in the 24 by 24 space given here.
                        f_2 builder = new f_2("Outlined.Category", 24.0F, 24.0F, 24.0F, 24.0F, 0L, null, 96);
                        e0_2 fillType = m0_2.c;
                        t6.e_2 colorCompanion = s_2.b;
                        long fillColor = s_2.c;
                        n0_2 fillBrush = new n0_2(fillColor, null);
                        o0_2 strokeCap = o0_2.Butt;
                        p0_2 strokeJoin = p0_2.Bevel;
                        androidx.appcompat.app.c_2 pathBuilder = new androidx.appcompat.app.c_2(1);
                        // There are six subpaths, each ended by r(). Changing a number reshapes
                        // the cached icon for every row.
                        pathBuilder.z(12.0F, 2.0F);
                        pathBuilder.y(-5.5F, 9.0F);
                        pathBuilder.w(11.0F);
                        pathBuilder.x(12.0F, 2.0F);
                        pathBuilder.r();
                        pathBuilder.z(12.0F, 5.84F);
                        pathBuilder.x(13.93F, 9.0F);
                        pathBuilder.w(-3.87F);
                        pathBuilder.x(12.0F, 5.84F);
                        pathBuilder.r();
                        pathBuilder.z(17.5F, 13.0F);
                        pathBuilder.t(-2.49F, 0.0F, -4.5F, 2.01F, -4.5F, 4.5F);
                        pathBuilder.D(2.01F, 4.5F, 4.5F, 4.5F);
                        pathBuilder.D(4.5F, -2.01F, 4.5F, -4.5F);
                        pathBuilder.D(-2.01F, -4.5F, -4.5F, -4.5F);
                        pathBuilder.r();
                        pathBuilder.z(17.5F, 20.0F);
                        pathBuilder.t(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                        pathBuilder.D(1.12F, -2.5F, 2.5F, -2.5F);
                        pathBuilder.D(2.5F, 1.12F, 2.5F, 2.5F);
                        pathBuilder.D(-1.12F, 2.5F, -2.5F, 2.5F);
                        pathBuilder.r();
                        pathBuilder.z(3.0F, 21.5F);
                        pathBuilder.w(8.0F);
                        pathBuilder.I(-8.0F);
                        pathBuilder.x(3.0F, 13.5F);
                        pathBuilder.I(8.0F);
                        pathBuilder.r();
                        pathBuilder.z(5.0F, 15.5F);
                        pathBuilder.w(4.0F);
                        pathBuilder.I(4.0F);
                        pathBuilder.x(5.0F, 19.5F);
                        pathBuilder.I(-4.0F);
                        pathBuilder.r();
                        f_2.c(builder, (List) pathBuilder.b, fillType, "", fillBrush, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F,
                                14336);
                        imageVector = builder.e();
                        d0.a_2.a = imageVector;
                        c_2.f(imageVector);
                    }
                    dirty &= ~0xe;
                }
                if ((defaults & 8) != 0) {
                    // This throws IndexOutOfBoundsException if TColor is empty. The element is
                    // cast to s_2, so a first entry of another type fails with ClassCastException.
                    Object firstColor = ColorKt.getTColor().get(0);
                    c_2.g(firstColor, "TColor[0]");
                    iconColor = ((s_2) firstColor).a_4;
                    dirty &= ~0x1c00;
                }
                startRestartGroup.q();
            }
            long backgroundColor;
            // Each arm pairs U with p(false) under its own key. Every U must meet a p, or the
            // nesting below shifts.
            if (selected) {
                startRestartGroup.U(1750075190);
                // 14 marks the last three float arguments as omitted, so only 0.12 is applied to
                // the theme color the selected title also uses at 194.
                backgroundColor = s_2.b(startRestartGroup.j(l_2.a).h(), 0.12F, 0.0F, 0.0F, 0.0F, 14);
                startRestartGroup.p(false);
            } else {
                startRestartGroup.U(1750075221);
                startRestartGroup.p(false);
                t6.e_2 colorCompanion = s_2.b;
                backgroundColor = s_2.h;
            }
            long textColor;
            // Unlike the block above, both arms here leave their group open, and the single
            // p(false) at 199 closes it.
            if (selected) {
                startRestartGroup.U(1750075288);
                textColor = startRestartGroup.j(l_2.a).h();
            } else {
                startRestartGroup.U(1750075322);
                textColor = startRestartGroup.j(l_2.a).g();
            }
            startRestartGroup.p(false);
            int modifierCompanion = k_2.Z;
            i_2 modifier = i_2.a;
            // Mask 1 omits the 0.0F passed to g3_2.A, and mask 2 omits the null passed to x_2.n.
            k_2 backgroundModifier = x_2.n(g3_2.A(modifier, 0.0F, 1), backgroundColor, null, 2);
            startRestartGroup.V(-3686862, "C(remember)P(1):Composables.kt#9igjgp");
            // The click wrapper is rebuilt only when onClick differs or the stored value is still
            // g0.i_2.b. Otherwise the stored instance is reused, so clickableModifier gets the
            // same handler across reruns.
            boolean onClickChanged = startRestartGroup.f(onClick);
            Object clickHandler = startRestartGroup.y();
            remember: {
                if (!onClickChanged) {
                    int composerCompanion = j_2.a;
                    if (clickHandler != g0.i_2.b) {
                        break remember;
                    }
                }
                final class _DrawerRow$1$1 extends k8.k_2 implements a_2 {
                    public final a_2<n_2> $onClick;

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return n_2.a;
                    }

                    public final void invoke_2() {
                        $onClick.invoke();
                    }

                    public _DrawerRow$1$1(a_2<n_2> handler) {
                        super(0);
                        $onClick = handler;
                    }
                }
                clickHandler = new _DrawerRow$1$1(onClick);
                startRestartGroup.d0(clickHandler);
            }
            startRestartGroup.p(false);
            // 7 omits the first three arguments, leaving the click handler as the only one
            // supplied.
            k_2 clickableModifier = g3_2.q(backgroundModifier, false, null, null, (a_2) clickHandler, 7);
            // 16 goes to the first and third padding arguments and 8 to the second and fourth.
            // largeSpacing is reused for the spacer at 350.
            float largeSpacing = 16;
            e_2 dpCompanion = d_2.b;
            float smallSpacing = 8;
            k_2 paddedModifier = x_2.v(clickableModifier, largeSpacing, smallSpacing, largeSpacing, smallSpacing);
            startRestartGroup.V(-1990474724, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            int alignmentCompanion = b_2.a_4;
            b_2 boxAlignment = n0.a_2.b;
            d1.s_2 boxMeasurePolicy = w.n_2.c(boxAlignment, false, startRestartGroup, 0);
            startRestartGroup.V(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            i1_2<t1.b_2> localDensity = s0_2.e;
            t1.b_2 density = startRestartGroup.j(localDensity);
            i1_2<t1.i_2> localLayoutDirection = s0_2.i_3;
            t1.i_2 layoutDirection = startRestartGroup.j(localLayoutDirection);
            e1.a_2 nodeCompanion = e1.b_2.T;
            Objects.requireNonNull(nodeCompanion);
            a_2<e1.b_2> nodeFactory = e1.a_2.b;
            j8.f_2<y1_2<e1.b_2>, j_2, Integer, n_2> boxContent = d0_2.B(paddedModifier);
            // Nodes are emitted only when b is a g0.d_2. Otherwise t() is called and, should it
            // return, throw null raises a NullPointerException. The same guard repeats for the Row
            // and the icon box.
            if (!(startRestartGroup.b instanceof g0.d_2)) {
                g0.d0_2.t();
                throw null;
            }
            startRestartGroup.S();
            // When H is set, a node is created from nodeFactory; otherwise f0() is called. Either
            // way the three setters below run.
            if (startRestartGroup.H) {
                startRestartGroup.k(nodeFactory);
            } else {
                startRestartGroup.f0();
            }
            c_2.h(startRestartGroup, "composer");
            Objects.requireNonNull(nodeCompanion);
            j8.e_2<e1.b_2, d1.s_2, n_2> setMeasurePolicy = e1.a_2.e;
            g0.d0_2.z(startRestartGroup, boxMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            j8.e_2<e1.b_2, t1.b_2, n_2> setDensity = e1.a_2.d;
            g0.d0_2.z(startRestartGroup, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            j8.e_2<e1.b_2, t1.i_2, n_2> setLayoutDirection = e1.a_2.f;
            g0.d0_2.z(startRestartGroup, layoutDirection, setLayoutDirection);
            c_2.h(startRestartGroup, "composer");
            y1_2 boxUpdater = new y1_2<>(startRestartGroup);
            Integer boxChanged = 0;
            ((i0.c_2) (Object) boxContent).invoke(boxUpdater, startRestartGroup, boxChanged);
            startRestartGroup.U(2058660585);
            startRestartGroup.V(-1253629702, "C68@2987L9:Box.kt#2w3rfo");
            n0.d_2 verticalAlignment = n0.a_2.h;
            startRestartGroup.V(-1989997538, "C(Row)P(2,1,3)72@3461L58,73@3524L130:Row.kt#2w3rfo");
            w.i_2 arrangementCompanion = w.i_2.a;
            d1.s_2 rowMeasurePolicy = r0_2.a(w.i_2.b, verticalAlignment, startRestartGroup, 0);
            startRestartGroup.V(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            t1.b_2 rowDensity = startRestartGroup.j(localDensity);
            t1.i_2 rowLayoutDirection = startRestartGroup.j(localLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            j8.f_2<y1_2<e1.b_2>, j_2, Integer, n_2> rowContent = d0_2.B(modifier);
            if (!(startRestartGroup.b instanceof g0.d_2)) {
                g0.d0_2.t();
                throw null;
            }
            startRestartGroup.S();
            if (startRestartGroup.H) {
                startRestartGroup.k(nodeFactory);
            } else {
                startRestartGroup.f0();
            }
            c_2.h(startRestartGroup, "composer");
            Objects.requireNonNull(nodeCompanion);
            g0.d0_2.z(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            g0.d0_2.z(startRestartGroup, rowDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            g0.d0_2.z(startRestartGroup, rowLayoutDirection, setLayoutDirection);
            c_2.h(startRestartGroup, "composer");
            y1_2 rowUpdater = new y1_2<>(startRestartGroup);
            Integer rowChanged = 0;
            ((i0.c_2) (Object) rowContent).invoke(rowUpdater, startRestartGroup, rowChanged);
            startRestartGroup.U(2058660585);
            startRestartGroup.V(-326682735, "C74@3569L9:Row.kt#2w3rfo");
            // iconColor fills only this box. The icon itself is always tinted s_2.e (343).
            k_2 iconBoxModifier = x_2.s(x_2.m(modifier, iconColor, h_2.a(15)), 5);
            startRestartGroup.V(-1990474724, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
            d1.s_2 iconBoxMeasurePolicy = w.n_2.c(boxAlignment, false, startRestartGroup, 0);
            startRestartGroup.V(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
            t1.b_2 iconBoxDensity = startRestartGroup.j(localDensity);
            t1.i_2 iconBoxLayoutDirection = startRestartGroup.j(localLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            j8.f_2<y1_2<e1.b_2>, j_2, Integer, n_2> iconBoxContent = d0_2.B(iconBoxModifier);
            if (!(startRestartGroup.b instanceof g0.d_2)) {
                g0.d0_2.t();
                throw null;
            }
            startRestartGroup.S();
            if (startRestartGroup.H) {
                startRestartGroup.k(nodeFactory);
            } else {
                startRestartGroup.f0();
            }
            c_2.h(startRestartGroup, "composer");
            Objects.requireNonNull(nodeCompanion);
            g0.d0_2.z(startRestartGroup, iconBoxMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            g0.d0_2.z(startRestartGroup, iconBoxDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            g0.d0_2.z(startRestartGroup, iconBoxLayoutDirection, setLayoutDirection);
            c_2.h(startRestartGroup, "composer");
            y1_2 iconBoxUpdater = new y1_2<>(startRestartGroup);
            Integer iconBoxChanged = 0;
            ((i0.c_2) (Object) iconBoxContent).invoke(iconBoxUpdater, startRestartGroup, iconBoxChanged);
            startRestartGroup.U(2058660585);
            startRestartGroup.V(-1253629702, "C68@2987L9:Box.kt#2w3rfo");
            t6.e_2 colorCompanion = s_2.b;
            long iconTint = s_2.e;
            // Only the icon slot of dirty is forwarded. 0x1b0 puts 3 into the next two slots, the
            // same value used for omitted parameters at 87 and 92. The description stays "Language
            // Icon" whatever the title.
            p1_2.b(imageVector, "Language Icon", g3_2.Q(modifier, 18), iconTint, startRestartGroup, dirty & 0xe | 0x1b0, 0);
            // These calls close the icon box groups opened at 312 to 341, innermost first. p(true)
            // matches the node started at 323.
            startRestartGroup.p(false);
            startRestartGroup.p(false);
            startRestartGroup.p(true);
            startRestartGroup.p(false);
            startRestartGroup.p(false);
            // This spacer sits between the icon box and the title and uses the same 16 as the row
            // padding.
            w.n_2.a(g3_2.X(modifier, largeSpacing), startRestartGroup, 6);
            t_2 bodyStyle = startRestartGroup.j(a5_2.a).e;
            long fontSize = j0_2.o(15);
            androidx.compose.ui.platform.a_2 fontWeightCompanion = m1.g_2.b;
            // 262137 = 0x3FFF9. Its clear bits 1 and 2 mark fontSize and the weight as the only
            // arguments given; the rest count as omitted.
            t_2 titleStyle = t_2.a(bodyStyle, 0L, fontSize, m1.g_2.f, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    null, 0L, null, 262137);
            androidx.compose.ui.platform.a_2 unitCompanion = t1.k_2.b;
            // dirty >> 3 & 0xe moves the title slot into the first slot of the text call. 32762 =
            // 0x7FFA leaves bits 0, 2 and 15 clear, so title, textColor and titleStyle are the
            // supplied arguments.
            x4_2.b(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null, titleStyle, startRestartGroup, dirty >> 3 & 0xe, 0,
                    32762);
            // These calls close the Row (280 to 310) and the outer Box (240 to 278), innermost
            // first. The two p(true) calls match the nodes started at 292 and 257. Adding or
            // removing any V, U or S above needs a matching change here.
            startRestartGroup.p(false);
            startRestartGroup.p(false);
            startRestartGroup.p(true);
            startRestartGroup.p(false);
            startRestartGroup.p(false);
            startRestartGroup.p(false);
            startRestartGroup.p(false);
            startRestartGroup.p(true);
            startRestartGroup.p(false);
            startRestartGroup.p(false);
        }
        m1_2 endScope = startRestartGroup.r();
        if (endScope != null) {
            final class _DrawerRow$3 extends k8.k_2 implements j8.e_2 {
                public final g_2 $icon;
                public final String $title;
                public final boolean $selected;
                public final long $iconColor;
                public final a_2<n_2> $onClick;
                public final int $$changed;
                public final int $$default;

                private _DrawerRow$3(g_2 icon, String title, boolean selected, long iconColor, a_2<n_2> onClick, int changed, int defaults) {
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
                 * 407 always passes null.
                 */
                public _DrawerRow$3(g_2 icon, String title, boolean selected, long iconColor, a_2 onClick, int changed, int defaults, k8.g_2 marker) {
                    this(icon, title, selected, iconColor, onClick, changed, defaults);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    // Setting bit 0 sends the rerun past the shortcut at 104 and into the branch
                    // at 107.
                    DrawerItemKt.DrawerRow_uDo3WH8($icon, $title, $selected, $iconColor, $onClick, composer, $$changed | 1,
                            $$default);
                }
            }
            // The captured icon and iconColor are the resolved values, not the arguments, so a
            // rerun keeps the same defaults.
            endScope.d(new _DrawerRow$3(imageVector, title, selected, iconColor, onClick, changed, defaults, null));
        }
    }
}
