/* STAND-IN for the Tapdaq SDK's banner sizes (see ../Tapdaq.java). */
package com.tapdaq.sdk.common;

public final class TMBannerAdSizes {
    public static final TMBannerAdSizes STANDARD = new TMBannerAdSizes(320, 50);

    public final int width;
    public final int height;

    private TMBannerAdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
