package com.talsatec.athlete.model;

/**
 * One event for the phone home API; Gson sends the fields as they are.
 */
public class PhoneHomeEvent {
    /**
     * There are no getters, so the fields are read only through Gson reflection. Renaming a field
     * changes its JSON key.
     */
    private final String appId;
    private final String appVersion;
    private final String buildNumber;
    private final String versionCode;
    private final String userId;
    private final String event;

    public PhoneHomeEvent(String appId, String appVersion, String buildNumber, String versionCode, String userId, String event) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.buildNumber = buildNumber;
        this.versionCode = versionCode;
        this.userId = userId;
        this.event = event;
    }
}
