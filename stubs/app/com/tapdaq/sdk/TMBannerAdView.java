/* STAND-IN for the Tapdaq SDK's banner view (see Tapdaq.java): a loaded banner is a plain placeholder strip. */
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

/**
 * When Tapdaq is initialised, load shows an "Ad" strip at least the banner's dp size; either way
 * Tapdaq.answer reports back.
 */
public class TMBannerAdView extends FrameLayout {
    public TMBannerAdView(Context context) {
        super(context);
    }

    public void load(Activity activity, TMBannerAdSizes size, TMAdListener listener) {
        if (Tapdaq.getInstance().initialised) {
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(Color.rgb(255, 193, 7));
            float density = getResources().getDisplayMetrics().density;
            ad.setMinWidth((int) (size.width * density));
            ad.setMinHeight((int) (size.height * density));
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        Tapdaq.getInstance().answer(listener);
    }
}
