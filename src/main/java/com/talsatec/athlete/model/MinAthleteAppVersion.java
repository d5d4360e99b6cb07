/*
 * Gson model exposing an int android field, which stays 0 when absent.
 */
package com.talsatec.athlete.model;

public class MinAthleteAppVersion {

    private int android;

    public int getAndroid() {
        return android;
    }

}
