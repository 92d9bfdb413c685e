package imaging;

import com.koushikdutta.ion.ResponseServedFrom;

/** Stand-in for Ion's loaded-data result (package-private there): where the bytes were served from. */
public class LoadResult
{
    public final ResponseServedFrom source;

    public LoadResult(ResponseServedFrom source)
    {
        this.source = source;
    }
}
