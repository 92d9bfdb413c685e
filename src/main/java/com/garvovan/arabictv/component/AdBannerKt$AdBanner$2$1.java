/*
 * Factory that builds a new banner view from the context it is given. Its shared INSTANCE is the
 * view factory the banner composable hands to AndroidView.
 */
package com.garvovan.arabictv.component;

import android.content.Context;

import com.tapdaq.sdk.TMBannerAdView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdBannerKt$AdBanner$2$1 extends Lambda<TMBannerAdView> implements Function1<Context, TMBannerAdView> {
    public static final AdBannerKt$AdBanner$2$1 INSTANCE = new AdBannerKt$AdBanner$2$1();

    @Override
    public final TMBannerAdView invoke(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TMBannerAdView(it);
    }

    public AdBannerKt$AdBanner$2$1() {
        super(1);
    }
}
