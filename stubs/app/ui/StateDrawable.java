/*
 * Crossfades two drawables, setting each one's alpha from the time left and rescheduling while a
 * fade runs.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.media.TaskRunnable;

/**
 * Stand-in for appcompat's drawable container crossfade (DrawableContainer keeps its animation step package-private):
 * the current drawable fades in and the last one fades out until their animation ends; setActive runs one step.
 */
public class StateDrawable extends Drawable
{
    public Drawable current;
    public Drawable last;
    public int      enterFadeDuration;
    public int      exitFadeDuration;
    public long     enterAnimationEnd;
    public long     exitAnimationEnd;
    public int      alpha = 255;

    // the next step, scheduled while a fade runs
    private final Runnable animation = new TaskRunnable(this);

    public void setActive(boolean schedule)
    {
        long    now       = SystemClock.uptimeMillis();
        boolean animating = false;
        if (current != null && enterAnimationEnd != 0) {
            if (enterAnimationEnd <= now) {
                current.setAlpha(alpha);
                enterAnimationEnd = 0;
            } else {
                int left = (int) ((enterAnimationEnd - now) * 255) / enterFadeDuration;
                current.setAlpha(((255 - left) * alpha) / 255);
                animating = true;
            }
        }
        if (last != null && exitAnimationEnd != 0) {
            if (exitAnimationEnd <= now) {
                last.setVisible(false, false);
                last = null;
                exitAnimationEnd = 0;
            } else {
                int left = (int) ((exitAnimationEnd - now) * 255) / exitFadeDuration;
                last.setAlpha((left * alpha) / 255);
                animating = true;
            }
        }
        if (schedule && animating) {
            scheduleSelf(animation, now + 1000 / 60);
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        if (last != null) last.draw(canvas);
        if (current != null) current.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha)
    {
        // Only stored here; DrawableContainer also applies it to the current drawable.
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
    }

    @Override
    public int getOpacity()
    {
        // Fixed here, unlike DrawableContainer, which takes its current drawable's opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
