/*
 * Stand-in for the Facebook Audience Network SDK, whose ad service can't be reached here. It holds
 * only what the app calls, and fills every request at once.
 */
package com.facebook.ads;

/**
 * Unlike the SDK's AdError, it carries no error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "AdError: " + errorMessage;
    }
}
