package app.media;

public abstract class KeyUtils
{
    /**
     * Joins with a "-", e.g. id "a1" and hash 2 give "a1-2".
     */
    public static String makeKey(String id, int hash)
    {
        return id + "-" + hash;
    }
}
