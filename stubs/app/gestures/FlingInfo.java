package gestures;

import androidx.compose.foundation.gestures.ScrollScope;

/** Stand-in for the fling behaviour's state (Compose's, internal): the scope its scroll goes to. */
public class FlingInfo
{
    public final ScrollScope scrollScope;

    public FlingInfo(ScrollScope scrollScope)
    {
        this.scrollScope = scrollScope;
    }
}
