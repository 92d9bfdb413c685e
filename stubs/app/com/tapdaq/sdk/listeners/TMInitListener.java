/* STAND-IN for the Tapdaq SDK's initialisation listener (see ../Tapdaq.java). */
package com.tapdaq.sdk.listeners;

public class TMInitListener {
    public void didInitialise() {
    }
}
