/*
 * STAND-IN for the Tapdaq ads SDK, which no registry here serves and which is an ad service that is not rebuilt.
 * Only the members the app calls: it initialises at once, answers each load with a plain placeholder ad (or a
 * failure before initialisation) and shows a loaded video as a plain dialog.
 */
package com.tapdaq.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;
import com.tapdaq.sdk.model.TMAdError;

public final class Tapdaq {
    private static final Tapdaq INSTANCE = new Tapdaq();

    boolean initialised;

    public static Tapdaq getInstance() {
        return INSTANCE;
    }

    public void initialize(Activity activity, TMInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialised = true;
            listener.didInitialise();
        });
    }

    public void loadRewardedVideo(Activity activity, TMAdListener listener) {
        answer(listener);
    }

    public void loadVideo(Activity activity, TMAdListener listener) {
        answer(listener);
    }

    public void showRewardedVideo(Activity activity, TMAdListener listener) {
        show(activity, "Rewarded video ad");
    }

    public void showVideo(Activity activity, TMAdListener listener) {
        show(activity, "Video ad");
    }

    void answer(TMAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialised) {
                listener.didLoad();
            } else {
                listener.didFailToLoad(new TMAdError(1, "Tapdaq is not initialised"));
            }
        });
    }

    private void show(Activity activity, String placeholder) {
        new AlertDialog.Builder(activity).setMessage(placeholder).setPositiveButton("Close", null).show();
    }
}
