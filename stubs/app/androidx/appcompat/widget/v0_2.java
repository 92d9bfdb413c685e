package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for appcompat's drop-down list (DropDownListView, package-private there): while a hover resolve is pending
 * (m), drawable state changes wait for it.
 */
public class v0_2 extends ListView
{
    // the pending hover resolve
    public Runnable m;

    public v0_2(Context context)
    {
        super(context);
    }

    @Override
    public void drawableStateChanged()
    {
        if (m != null) return;
        super.drawableStateChanged();
    }
}
