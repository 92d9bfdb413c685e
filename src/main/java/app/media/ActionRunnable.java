package app.media;

import android.view.ViewParent;

import androidx.appcompat.widget.x0_2;
import androidx.fragment.app.Fragment;

import async.EmitterUtil;
import async.PausableSource;

import engine.EngineCore;

import flow.MutableValueFlow;

import holder.ValueHolder;

import layout.ContainerChildView;

import model.StateHolder;

import stream.BufferedEmitter;

/**
 * Same pattern as TaskRunnable: the constructor used decides actionType and the type target is
 * cast to in run().
 */
public class ActionRunnable implements Runnable
{
    // selects which action run() performs
    public final int    actionType;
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

    public ActionRunnable(PausableSource target)
    {
        this.actionType = 7;
        this.target     = target;
    }

    public ActionRunnable(ValueHolder target)
    {
        this.actionType = 8;
        this.target     = target;
    }

    public ActionRunnable(x0_2 target)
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
                ThrowHelper.fail(this.target);
                throw null;
            case 1:
                ViewParent localViewParent = ((x0_2) this.target).d.getParent();
                // getParent() is null when the view has no parent; nothing is requested then.
                if (localViewParent != null) {
                    localViewParent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case 2:
                ((ContainerChildView) this.target).getContainer().removeView((ContainerChildView) this.target);
                break;
            case 3:
                ((StateHolder) this.target).reset();
                ((MutableValueFlow) ((StateHolder) this.target).ready).emit(true);
                break;
            case 4:
                ((Fragment) this.target).startPostponedEnterTransition();
                break;
            case 5:
                ((EngineCore) this.target).update();
                break;
            case 7:
                ((PausableSource) this.target).pause();
                break;
            default:
                // Reached for actionType 8; the holder's value must be a BufferedEmitter.
                BufferedEmitter emitter = (BufferedEmitter) ((ValueHolder) this.target).value;
                EmitterUtil.emitAll(emitter, emitter.pending);
                break;
        }
    }
}
