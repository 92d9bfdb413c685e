/*
 * Builds a StaticLayout from text, paint and width, plus settable fields for alignment, line
 * limit, padding, ellipsizing and direction. On API 23 and later it uses StaticLayout.Builder.
 * Below that it looks up the full StaticLayout constructor by reflection once and caches it in
 * static fields that every instance shares. Lookup or construction failures surface as
 * StaticLayoutBuilderCompatException.
 */
package com.google.android.material.internal;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class StaticLayoutBuilderCompat {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    /**
     * Exclusive end index into the text; it starts at the text length, and build() clips it to the
     * length of the possibly shortened text.
     */
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    public boolean isRtl;
    public static boolean constructorInitialized;
    public static Constructor<StaticLayout> staticLayoutConstructor;
    public static Object defaultTextDirection;

    /**
     * text.length() runs here, so null text throws NullPointerException even though build() maps
     * null to empty.
     */
    public StaticLayoutBuilderCompat(final CharSequence text, final TextPaint paint, final int width) {
        this.text =  text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.includePad = true;
        this.ellipsize = null;
    }

    public StaticLayout build() throws StaticLayoutBuilderCompatException {
        if (this.text == null) {
            this.text = "";
        }
        int availableWidth = Math.max(0, this.width);
        CharSequence textToDraw = this.text;
        // Only single-line layouts are pre-shortened to the available width; for example, a
        // 50-char text cut to 20 chars clips end from 50 to 20.
        if (this.maxLines == 1) {
            textToDraw = TextUtils.ellipsize(textToDraw, this.paint, (float) availableWidth, this.ellipsize);
        }
        this.end = Math.min(textToDraw.length(), this.end);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RTL overwrites the alignment field itself, so it stays ALIGN_OPPOSITE for later
            // builds on this instance.
            if (this.isRtl) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            final StaticLayout.Builder builder = StaticLayout.Builder.obtain(textToDraw, 0, this.end, this.paint, availableWidth);
            builder.setAlignment(this.alignment);
            builder.setIncludePad(this.includePad);
            builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (this.ellipsize != null) {
                builder.setEllipsize(this.ellipsize);
            }
            builder.setMaxLines(this.maxLines);
            return builder.build();
        }
        // Before API 23 the full StaticLayout constructor is only reachable through reflection.
        if (!StaticLayoutBuilderCompat.constructorInitialized) {
            try {
                // This path runs only below API 23, so the condition is false and LTR is cached
                // whatever isRtl is.
                StaticLayoutBuilderCompat.defaultTextDirection = ((this.isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
                StaticLayoutBuilderCompat.staticLayoutConstructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
                StaticLayoutBuilderCompat.staticLayoutConstructor.setAccessible(true);
                // The flag is set only after both steps succeed, so a failed lookup is retried on
                // the next build.
                StaticLayoutBuilderCompat.constructorInitialized = true;
            }
            catch (Exception cause) {
                throw new StaticLayoutBuilderCompatException(cause);
            }
        }
        try {
            final Constructor<StaticLayout> staticLayoutConstructor = StaticLayoutBuilderCompat.staticLayoutConstructor;
            Objects.requireNonNull(staticLayoutConstructor);
            // The arguments after alignment are the cached direction, a spacing multiplier of 1,
            // extra spacing of 0, the padding flag, no ellipsizing, an ellipsized width equal to
            // the layout width, and the line limit.
            return staticLayoutConstructor.newInstance(textToDraw, 0, this.end, this.paint, availableWidth, this.alignment, Objects.requireNonNull(StaticLayoutBuilderCompat.defaultTextDirection),  1.0f, 0.0f, this.includePad, null, availableWidth, this.maxLines);
        }
        catch (Exception cause) {
            throw new StaticLayoutBuilderCompatException(cause);
        }
    }

    /** Thrown when the StaticLayout can't be built. */
    public static class StaticLayoutBuilderCompatException extends Exception {
        StaticLayoutBuilderCompatException(Throwable cause) {
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }
    }
}
