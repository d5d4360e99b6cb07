// Plain stand-in for Urban Airship's PushMessage (not the SDK): the bundle of one push.
package com.urbanairship.push;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class PushMessage {

    private final Bundle pushBundle;

    public PushMessage(@NonNull Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    @NonNull
    public Bundle getPushBundle() {
        return pushBundle;
    }
}
