package app.fonts.loading;

import android.graphics.Typeface;

/**
 * Stand-in: AndroidX core's font request result (FontRequestWorker.TypefaceResult, package-private there):
 * status 0 with the typeface, or a failure reason without one.
 */
public final class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }

    public FontResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}
