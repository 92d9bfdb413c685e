package imaging;

/** Stand-in for Ion's cancelled bitmap load (its loader and request are Ion's own): the pair a dropped load names. */
public class DroppedLoad
{
    public final ImageLoader loader;
    public final LoadRequest request;

    public DroppedLoad(ImageLoader loader, LoadRequest request)
    {
        this.loader  = loader;
        this.request = request;
    }
}
