/* STAND-IN for the Tapdaq SDK's error (see ../Tapdaq.java). */
package com.tapdaq.sdk.model;

public class TMAdError {
    private final int code;
    private final String message;

    public TMAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return code + ": " + message;
    }
}
