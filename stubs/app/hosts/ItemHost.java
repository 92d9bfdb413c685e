package hosts;

import bindings.ItemBinding;

import kotlin.jvm.functions.Function1;

/** Stand-in for an unidentified item host: refresh() hands its item to the refresh its owner hands in. */
public class ItemHost
{
    public ItemBinding                  item;
    private final Function1<ItemBinding, ?> onRefresh;

    public ItemHost(Function1<ItemBinding, ?> onRefresh)
    {
        this.onRefresh = onRefresh;
    }

    public void refresh()
    {
        onRefresh.invoke(item);
    }
}
