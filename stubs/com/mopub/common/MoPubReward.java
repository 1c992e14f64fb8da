/*
 * Stand-in for the MoPub SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.mopub.common;

public class MoPubReward {
    private final String label;
    private final int amount;

    public MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + label;
    }
}
