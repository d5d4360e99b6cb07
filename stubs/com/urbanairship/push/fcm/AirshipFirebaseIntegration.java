// Plain stand-in for Urban Airship's AirshipFirebaseIntegration (not the SDK: the FCM token is not sent anywhere).
package com.urbanairship.push.fcm;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {}

    public static void processNewToken(@NonNull Context context) {
    }
}
