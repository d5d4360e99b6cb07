// Plain stand-in for Urban Airship's UAirship (not the SDK: no network, nothing registered with Airship): take-off state, the shared instance and its named user.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UAirship {

    private static final String TAG = "UAirship";

    private static volatile UAirship sharedAirship;
    private static volatile Application application;

    private final NamedUser namedUser = new NamedUser();

    private UAirship() {
    }

    public static synchronized void takeOff(@NonNull Application application, @Nullable AirshipConfigOptions options,
                                            @Nullable OnReadyCallback readyCallback) {
        if (sharedAirship != null) {
            Log.e(TAG, "Take off can only be called once.");
            return;
        }
        UAirship.application = application;
        UAirship airship = new UAirship();
        sharedAirship = airship;
        if (readyCallback != null) {
            readyCallback.onAirshipReady(airship);
        }
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    @NonNull
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    @NonNull
    public static Context getApplicationContext() {
        if (application == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return application.getApplicationContext();
    }

    @NonNull
    public NamedUser getNamedUser() {
        return namedUser;
    }

    public interface OnReadyCallback {
        void onAirshipReady(@NonNull UAirship airship);
    }
}
