/* STAND-IN for the Tapdaq SDK's ad listener (see ../Tapdaq.java): every callback does nothing until overridden. */
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.model.TMAdError;

public class TMAdListener {
    public void didLoad() {
    }

    public void didFailToLoad(TMAdError error) {
    }
}
