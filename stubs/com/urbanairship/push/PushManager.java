// Plain stand-in for Urban Airship's PushManager (not the SDK: no push arrives through it): keeps the registered push and token listeners.
package com.urbanairship.push;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> pushTokenListeners = new CopyOnWriteArrayList<>();

    public void addPushListener(@NonNull PushListener listener) {
        pushListeners.add(listener);
    }

    public void removePushListener(@NonNull PushListener listener) {
        pushListeners.remove(listener);
    }

    public void addPushTokenListener(@NonNull PushTokenListener listener) {
        pushTokenListeners.add(listener);
    }

    public void removePushTokenListener(@NonNull PushTokenListener listener) {
        pushTokenListeners.remove(listener);
    }
}
