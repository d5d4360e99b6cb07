/*
 * Hooks into Airship startup through Autopilot; onAirshipReady performs no configuration.
 */
package com.talsatec.athlete.push

import com.urbanairship.Autopilot
import com.urbanairship.UAirship

class AirshipPushPilot : Autopilot() {

    override fun onAirshipReady(airship: UAirship) {
    }
}
