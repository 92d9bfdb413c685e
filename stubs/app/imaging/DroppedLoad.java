package imaging;

import imaging.ImageLoader;
import imaging.LoadRequest;

/** Stand-in for Ion's cancelled bitmap load (its loader and request are Ion's own): the pair a dropped load names. */
public class DroppedLoad
{
    public final ImageLoader b;
    public final LoadRequest c;

    public DroppedLoad(ImageLoader b, LoadRequest c)
    {
        this.b = b;
        this.c = c;
    }
}
