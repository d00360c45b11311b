/*
 * Stand-in for the ad SDK's ad unit.
 */
package com.sigmob.sdk.videoAd;

public class n {
}
