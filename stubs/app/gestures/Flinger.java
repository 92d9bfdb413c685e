package gestures;

import androidx.compose.foundation.gestures.ScrollScope;

import nestedscroll.ScrollSource;

/** Stand-in for Compose's scrolling logic (internal there): a fling's scroll goes to the scroll scope, which returns what it consumed. */
public class Flinger
{
    public final boolean reverseDirection;

    public Flinger(boolean reverseDirection)
    {
        this.reverseDirection = reverseDirection;
    }

    public Float dispatchScroll(ScrollScope scope, float delta, ScrollSource source)
    {
        return scope.scrollBy(delta);
    }
}
