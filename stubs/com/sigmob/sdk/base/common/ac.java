/*
 * Stand-in for the ad SDK's tracking record: its callback for extra fields.
 */
package com.sigmob.sdk.base.common;

public class ac {
    public interface a_2 {
        void onAddExtra(Object extras);
    }
}
