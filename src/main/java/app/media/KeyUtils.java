package app.media;

public abstract class KeyUtils
{
    /**
     * Joins with no separator, e.g. id "a1" and hash 2 give "a12".
     */
    public static String makeKey(String id, int hash)
    {
        return id + hash;
    }
}
