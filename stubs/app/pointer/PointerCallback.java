package pointer;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/** Stand-in for the pointer-interop filter (Compose's, internal there): the touch handler its owner hands in. */
public class PointerCallback
{
    private final Function1<MotionEvent, Boolean> onTouchEvent;

    public PointerCallback(Function1<MotionEvent, Boolean> onTouchEvent)
    {
        this.onTouchEvent = onTouchEvent;
    }

    public Function1<MotionEvent, Boolean> getOnTouchEvent()
    {
        return onTouchEvent;
    }
}
