/*
 * On creation the activity sets up preferences and starts ad initialisation with a callback that
 * chooses between a rewarded video and a plain video ad from two stored next-eligible timestamps.
 * It then installs lambda_2 as its Compose content. Prefs must be built first because the callback
 * reads and writes it. Content goes into an existing ComposeView when the content root already
 * holds one. Otherwise it goes into a new view, and the window gets this activity as its
 * lifecycle, view model and saved-state owner.
 */
package com.garvovan.arabictv;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;

import com.garvovan.arabictv.core.AdsKt;
import com.garvovan.arabictv.core.RewardListener;
import com.garvovan.arabictv.core.VideoListener;

import com.tapdaq.sdk.Tapdaq;

import com.pixplicity.easyprefs.library.Prefs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Prefs.Builder().setContext(this).build();

        // Ads

        class AdCheck extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.checkAds();
                return Unit.INSTANCE;
            }

            /**
             * Stored values are epoch milliseconds before which no ad of that kind is loaded; a
             * missing key counts as not yet due.
             */
            public final void checkAds() {
                // When the reward time has passed, a rewarded video is requested after 3 s. The
                // next reward time then moves 12 h ahead (43,200,000 ms) and the next video ad 20
                // min ahead (1,200,000 ms).
                if (Prefs.getPreferences().contains("rewardVideo") && System.currentTimeMillis() > Prefs.getPreferences().getLong("rewardVideo", 0L)) {
                    (new Handler()).postDelayed(new Runnable() {
                        public final void run() {
                            Tapdaq.getInstance().loadRewardedVideo(MainActivity.this, new RewardListener(MainActivity.this));
                            Prefs.putLong("rewardVideo", System.currentTimeMillis() + 43200000L);
                            Prefs.putLong("adTime", System.currentTimeMillis() + 1200000L);
                        }
                    }, 3000L);
                } else {
                    // Every call reaching this branch resets the reward time to 10 h (36,000,000
                    // ms) from now; on a first run this also creates the key.
                    Prefs.putLong("rewardVideo", System.currentTimeMillis() + 36000000L);
                    // Example: a first run stores adTime as now plus 20 min. A call 25 min later
                    // finds that time passed, requests a video ad after 5 s and restarts the 20
                    // min wait.
                    if (Prefs.getPreferences().contains("adTime") && System.currentTimeMillis() > Prefs.getPreferences().getLong("adTime", 0L)) {
                        (new Handler()).postDelayed(new Runnable() {
                            public final void run() {
                                Tapdaq.getInstance().loadVideo(MainActivity.this, new VideoListener(MainActivity.this));
                                Prefs.putLong("adTime", System.currentTimeMillis() + 1200000L);
                            }
                        }, 5000L);
                    } else {
                        Prefs.putLong("adTime", System.currentTimeMillis() + 1200000L);
                    }
                }

            }

            AdCheck() {
                super(0);
            }
        }

        // AdsKt.initAds receives the check and decides when to invoke it.
        AdsKt.initAds(this, new AdCheck());

        Function2<Composer, Integer, Unit> content = ComposableSingletons$MainActivityKt.INSTANCE.getLambda_2$app_release();
        // Reusing an existing ComposeView replaces its content instead of stacking a second
        // composition in the content frame.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this, null, 0);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view tree owners when none are set yet.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
