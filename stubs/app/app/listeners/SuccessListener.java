package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in: the success listener that an unidentified Play services continuation (an obfuscated internal
 * there, merged with other roles by kind) adds to its task. continuation holds the continuation; the
 * task's result is kept once it succeeds.
 */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public Object continuation;
    public Object result;
    public boolean succeeded;

    public SuccessListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
        this.succeeded = true;
    }
}
