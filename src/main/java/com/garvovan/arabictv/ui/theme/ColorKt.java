/*
 * Holds the app's color constants: six single Compose colors built once at class load, each
 * exposed through a getter, and a list of twelve boxed colors. Compose colors are packed into a
 * long, so each list entry goes through ComposeJava.boxColor to become a Color object that
 * ArrayList can hold. ThemeKt reads several of these values to build its palettes.
 */
package com.garvovan.arabictv.ui.theme;

import android.graphics.Color;

import com.garvovan.arabictv.ui.ComposeJava;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ColorKt {

    private static final long Purple200 = androidx.compose.ui.graphics.ColorKt.Color(4290479868L);
    private static final long Purple500 = androidx.compose.ui.graphics.ColorKt.Color(4284612846L);
    private static final long Purple700 = androidx.compose.ui.graphics.ColorKt.Color(4281794739L);
    private static final long Teal200 = androidx.compose.ui.graphics.ColorKt.Color(4278442693L);
    /**
     * Color.parseColor runs during class initialization, so a malformed string here would throw
     * and fail the loading of ColorKt as a whole, not just this field.
     */
    private static final long PrimColor = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#102C35"));
    private static final long PrimDark = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#092026"));

    /**
     * Built once and never copied: the getter hands out this same mutable ArrayList, so a caller
     * that adds, removes or reorders entries changes it for every other caller. Entries keep the
     * written order, indices 0 to 11.
     */
    private static final ArrayList<androidx.compose.ui.graphics.Color> TColor = CollectionsKt.arrayListOf(
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#009989"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#0099ED"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF2F3A"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#587E8A"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#A721AB"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FD0062"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#14B15C"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#00BFD3"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#7FC35B"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#0F52F5"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#009989"))),
            ComposeJava.boxColor(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor("#FF9130"))));

    public static final ArrayList<androidx.compose.ui.graphics.Color> getTColor() {
        return TColor;
    }

    public static final long getPurple200() {
        return Purple200;
    }

    public static final long getPurple500() {
        return Purple500;
    }

    public static final long getPurple700() {
        return Purple700;
    }

    public static final long getTeal200() {
        return Teal200;
    }

    /**
     * PrimColor and PrimDark come from hex strings rather than literals, but both end up in the
     * same packed long form as the purple and teal values.
     */
    public static final long getPrimColor() {
        return PrimColor;
    }

    public static final long getPrimDark() {
        return PrimDark;
    }

}
