// Plain stand-in for Urban Airship's PushTokenListener (not the SDK): told when the push token changes.
package com.urbanairship.push;

public interface PushTokenListener {
    void onPushTokenUpdated(String token);
}
