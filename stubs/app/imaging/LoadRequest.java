package imaging;

/** Stand-in for Ion's bitmap fetcher (package-private there): the key its loads wait on. */
public class LoadRequest
{
    public final String key;

    public LoadRequest(String key)
    {
        this.key = key;
    }
}
