// Plain stand-in for Urban Airship's PushListener (not the SDK): told of each push received.
package com.urbanairship.push;

import androidx.annotation.NonNull;

public interface PushListener {
    void onPushReceived(@NonNull PushMessage message, boolean notificationPosted);
}
