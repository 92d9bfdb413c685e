package layout;

import android.view.View;

/**
 * Stand-in: RecyclerView's ViewBoundsCheck.Callback (package-private in recyclerview): the parent's usable
 * start and end, and each child's start and end, along the layout's axis.
 */
public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
