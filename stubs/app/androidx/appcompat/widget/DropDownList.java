package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for appcompat's drop-down list (DropDownListView, package-private there): while a hover resolve is pending
 * (resolveHoverRunnable), drawable state changes wait for it.
 */
public class DropDownList extends ListView
{
    // the pending hover resolve
    public Runnable resolveHoverRunnable;

    public DropDownList(Context context)
    {
        super(context);
    }

    @Override
    public void drawableStateChanged()
    {
        if (resolveHoverRunnable != null) return;
        super.drawableStateChanged();
    }
}
