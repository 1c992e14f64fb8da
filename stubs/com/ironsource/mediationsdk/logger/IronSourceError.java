/*
 * Stand-in for the IronSource mediation SDK, whose ad service can't be reached here. It holds only
 * what the app calls, and fills every request at once.
 */
package com.ironsource.mediationsdk.logger;

/**
 * Unlike the SDK's IronSourceError, it carries no error code.
 */
public class IronSourceError {
    private final String errorMessage;

    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "IronSourceError: " + errorMessage;
    }
}
