package async;

import imaging.ImageLoader;

/**
 * Stand-in for Ion's bitmap callback (package-private there): the load of one bitmap key, registered with its loader as
 * that key's current task; storeDirectly picks the cache's put over its soft put.
 */
public class KeyedTask
{
    public final ImageLoader loader;
    public final String      key;
    public final boolean     storeDirectly;

    public KeyedTask(ImageLoader loader, String key, boolean storeDirectly)
    {
        this.loader        = loader;
        this.key           = key;
        this.storeDirectly = storeDirectly;
        loader.pending.tag(key, this);
    }
}
