/*
 * Holds one reporting rule that TrackingHolder.statistics checks and sends.
 */
package com.ad.core.data;

public class Tracking {
    public String datatype;
    public int numday;
    public int numlimit;
}
