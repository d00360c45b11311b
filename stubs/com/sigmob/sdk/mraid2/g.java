/*
 * Stand-in for the ad SDK's preload callback.
 */
package com.sigmob.sdk.mraid2;

public interface g {
}
