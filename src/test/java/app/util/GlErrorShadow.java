package app.util;

import android.opengl.GLES20;

import java.util.ArrayDeque;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** GLES20 whose glGetError hands out a queued list of errors, then 0 (no GL context under Robolectric). */
@Implements(GLES20.class)
public class GlErrorShadow {
    static final ArrayDeque<Integer> errors = new ArrayDeque<>();

    @Implementation
    protected static int glGetError() {
        Integer error = errors.poll();
        return error == null ? 0 : error;
    }
}
