/*
 * Gson model holding the minAthleteAppVersion object; the field stays null if the JSON lacks that
 * key.
 */
package com.talsatec.athlete.model;

import com.google.gson.annotations.SerializedName;

public class AppConfigResponse {

    @SerializedName("minAthleteAppVersion")
    private MinAthleteAppVersion minAthleteAppVersion;

    public MinAthleteAppVersion getMinAthleteAppVersion() {
        return minAthleteAppVersion;
    }

}
