/*
 * Stand-in for the IronSource mediation SDK, whose ad service can't be reached here. It holds only
 * what the app calls, and fills every request at once.
 */
package com.ironsource.mediationsdk.model;

/**
 * Carries no reward, unlike the SDK's Placement.
 */
public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public String toString() {
        return "Placement: " + placementName;
    }
}
