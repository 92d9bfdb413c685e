package com.garvovan.arabictv.ui.theme;

import com.garvovan.arabictv.core.ColorUtils;

import d8.ArrayListFactory;

import java.util.ArrayList;

import app.telemetry.ColorFactory;

import s0.ColorHolder;

/**
 * Colors shared by the theme files; every value is built once, when the class loads.
 */
public final class ColorKt {

    private static final long Purple200 = ColorFactory.ofLong(4290479868L);
    private static final long Purple500 = ColorFactory.ofLong(4284612846L);
    private static final long Purple700 = ColorFactory.ofLong(4281794739L);
    private static final long Teal200 = ColorFactory.ofLong(4278442693L);
    /**
     * The hex strings are parsed here once, so each getter returns the stored value rather than
     * parsing again.
     */
    private static final long PrimColor = ColorUtils.INSTANCE.getColor_vNxB06k("#102C35");
    private static final long PrimDark = ColorUtils.INSTANCE.getColor_vNxB06k("#092026");

    /**
     * Entries are read by position. Twelve colors are listed, and the first and eleventh are the
     * same.
     */
    private static final ArrayList<ColorHolder> TColor = ArrayListFactory.arrayListOf(
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#009989")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#0099ED")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#FF2F3A")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#587E8A")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#A721AB")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#FD0062")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#14B15C")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#00BFD3")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#7FC35B")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#0F52F5")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#009989")),
            new ColorHolder(ColorUtils.INSTANCE.getColor_vNxB06k("#FF9130")));

    /**
     * Hands out the same mutable list on every call, so a change made by one caller is seen by all
     * others.
     */
    public static final ArrayList<ColorHolder> getTColor() {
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

    public static final long getPrimColor() {
        return PrimColor;
    }

    public static final long getPrimDark() {
        return PrimDark;
    }

}
