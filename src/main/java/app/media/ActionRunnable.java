/*
 * Runs one of seven small UI or stream actions on whatever thread it is posted to. Each
 * constructor stores its argument in target and fixes actionType from the argument's type, and
 * run() switches on actionType to cast target back and act on it. Both fields are final, so a
 * given runnable always repeats the same action on the same object.
 */
package app.media;

import android.view.View;
import android.view.ViewParent;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.Util;

import engine.EngineCore;

import layout.ContainerChildView;

import model.StateHolder;

public class ActionRunnable implements Runnable
{
    // selects which action run() performs
    public final int    actionType;
    /**
     * Holds the constructor's argument; its runtime type always matches the cast that the case
     * chosen by actionType makes.
     */
    public final Object target;

    public ActionRunnable(StateHolder target)
    {
        this.actionType = 3;
        this.target     = target;
    }

    public ActionRunnable(EngineCore target)
    {
        this.actionType = 5;
        this.target     = target;
    }

    public ActionRunnable(Fragment target)
    {
        this.actionType = 4;
        this.target     = target;
    }

    public ActionRunnable(ContainerChildView target)
    {
        this.actionType = 2;
        this.target     = target;
    }

    public ActionRunnable(DataEmitter target)
    {
        this.actionType = 7;
        this.target     = target;
    }

    public ActionRunnable(Pair<DataEmitter, ByteBufferList> target)
    {
        this.actionType = 8;
        this.target     = target;
    }

    public ActionRunnable(View target)
    {
        this.actionType = 1;
        this.target     = target;
    }

    @Override
    public void run()
    {
        switch (this.actionType)
        {
            case 0:
                throw null;
            case 1:
                // The forwarding listener's source view asks its parent not to intercept touches.
                ViewParent parent = ((View) this.target).getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case 2:
                ((ContainerChildView) this.target).getContainer().removeView((ContainerChildView) this.target);
                break;
            // reset() runs before ready is set to true, so whatever reacts to ready sees the state
            // after the reset.
            case 3:
                ((StateHolder) this.target).reset();
                ((StateHolder) this.target).ready.setValue(true);
                break;
            case 4:
                ((Fragment) this.target).startPostponedEnterTransition();
                break;
            case 5:
                ((EngineCore) this.target).update();
                break;
            case 7:
                ((DataEmitter) this.target).pause();
                break;
            default:
                // Reached for actionType 8: the pair holds the emitter and its pending buffers.
                Pair<DataEmitter, ByteBufferList> emitter = (Pair<DataEmitter, ByteBufferList>) this.target;
                // Hands the bytes buffered in second to the data callback of the emitter in first.
                Util.emitAllData(emitter.first, emitter.second);
                break;
        }
    }
}
