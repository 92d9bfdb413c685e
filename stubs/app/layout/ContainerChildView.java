package layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for an unidentified child view that ActionRunnable takes out of its container (its parent ViewGroup). */
public class ContainerChildView extends View
{
    public ContainerChildView(Context context)
    {
        super(context);
    }

    public ViewGroup getContainer()
    {
        return (ViewGroup) getParent();
    }
}
