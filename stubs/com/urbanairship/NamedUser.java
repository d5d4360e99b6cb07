// Plain stand-in for Urban Airship's named user (not the SDK: the id is kept in memory only).
package com.urbanairship;

import androidx.annotation.Nullable;

public class NamedUser {

    private volatile String id;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }
}
