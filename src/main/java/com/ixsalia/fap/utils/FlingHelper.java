/*
 * Computes the distance a fling travels from its start velocity and, exactly inversely, the
 * velocity needed to travel a given distance. Both use one log-exp spline formula, scaled by the
 * display density and the system scroll friction. The constructor fixes that scale, so one
 * instance per context serves any number of calls.
 */
package com.ixsalia.fap.utils;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/**
 * Converts between a fling's start velocity and the distance it travels, using the spline
 * deceleration model of the platform's scrollers, so a parent can hand the rest of a fling to a
 * child.
 */
public class FlingHelper {

    /**
     * About 2.358; the ratio of this value to itself minus one sets how fast distance grows with
     * velocity.
     */
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;

    private final float mFlingFriction = ViewConfiguration.getScrollFriction();
    private final float mPhysicalCoeff;

    public FlingHelper(Context context) {
        // A density of 2.0 gives 320 pixels per inch.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        // gravity (m/s^2) * inches per metre * pixels per inch * a tuning factor
        mPhysicalCoeff = SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
    }

    private double getSplineDeceleration(int velocity) {
        // The sign of the velocity is dropped. A velocity of 0 gives log(0), negative infinity,
        // which later yields a distance of 0.
        return Math.log(INFLEXION * Math.abs(velocity) / (mFlingFriction * mPhysicalCoeff));
    }

    private double getSplineDecelerationByDistance(double distance) {
        double decelMinusOne = DECELERATION_RATE - 1.0;
        // Undoes the distance formula: it solves for the same logarithm that getSplineDeceleration
        // would give, so the two public methods are exact inverses up to int truncation.
        return decelMinusOne * Math.log(distance / (mFlingFriction * mPhysicalCoeff)) / DECELERATION_RATE;
    }

    /**
     * Pixels a fling starting at this velocity (pixels per second) travels before it stops.
     */
    public double getSplineFlingDistance(int velocity) {
        double l = getSplineDeceleration(velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    /**
     * The start velocity (pixels per second) of a fling that travels this many pixels.
     */
    public int getVelocityByDistance(double distance) {
        double l = getSplineDecelerationByDistance(distance);
        // The cast truncates, e.g. 1234.9 becomes 1234; a distance of 0 gives 0.
        return (int) Math.abs(Math.exp(l) * mFlingFriction * mPhysicalCoeff / INFLEXION);
    }
}
