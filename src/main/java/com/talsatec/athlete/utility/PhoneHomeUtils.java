/*
 * Builds PhoneHomeEvent reports that combine fixed app identifiers, the device manufacturer and
 * model, a user id and an event name. The event name comes from a switch over PhoneHomeEventEnum,
 * and every name is a private constant.
 */
package com.talsatec.athlete.utility;

import android.os.Build;

import com.talsatec.athlete.model.PhoneHomeEvent;

public final class PhoneHomeUtils {

    private static final String EVENT_CRASH = "crash";
    private static final String EVENT_FORCED_LOGOUT = "forced_logout";
    private static final String EVENT_INCONSISTENT_WELLBEING = "inconsistent_wellbeing";
    private static final String EVENT_INCONSISTENT = "inconsistent";

    private PhoneHomeUtils() {
        // This Class will have no instances
    }

    public static PhoneHomeEvent getEventWithEnum(PhoneHomeEventEnum phoneHomeEventEnum, int mUserId) {

        String androidString = "Android ";
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String build = Build.MODEL;

        // Manufacturer is upper-cased and the model kept as is, so acme and X1 give "Android ACME
        // X1".
        String buildNumber = androidString + manufacturer + " " + build;

        String versionCode = String.valueOf(401408000);
        String event = getEventString(phoneHomeEventEnum);

        return new PhoneHomeEvent("com.talsatec.athlete", "4.14.8",
                buildNumber, versionCode, String.valueOf(mUserId), event);
    }

    private static String getEventString(PhoneHomeEventEnum phoneHomeEventEnum) {
        // Unmatched values go to the inconsistent event through the default branch, and a null
        // enum throws NullPointerException at this switch.
        switch (phoneHomeEventEnum) {
            case CRASH:
                return EVENT_CRASH;
            case FORCED_LOGOUT:
                return EVENT_FORCED_LOGOUT;
            case INCONSISTENT_WELLBEING:
                return EVENT_INCONSISTENT_WELLBEING;
            case INCONSISTENT:
            default:
                return EVENT_INCONSISTENT;
        }
    }

    public enum PhoneHomeEventEnum {
        CRASH,
        FORCED_LOGOUT,
        INCONSISTENT_WELLBEING,
        INCONSISTENT
    }

}
