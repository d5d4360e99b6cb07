// Plain stand-in for Urban Airship's Autopilot (not the SDK): a ready callback that an app subclasses and hands to UAirship.takeOff.
package com.urbanairship;

import androidx.annotation.NonNull;

public class Autopilot implements UAirship.OnReadyCallback {

    @Override
    public void onAirshipReady(@NonNull UAirship airship) {
    }
}
