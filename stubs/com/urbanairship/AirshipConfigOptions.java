// Plain stand-in for Urban Airship's AirshipConfigOptions (not the SDK): built from a config properties asset, which is read (an unreadable one is logged) but whose values nothing here uses.
package com.urbanairship;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AirshipConfigOptions {

    private AirshipConfigOptions() {
    }

    public static class Builder {

        @NonNull
        public Builder applyProperties(@NonNull Context context, @NonNull String propertiesFile) {
            try (InputStream stream = context.getAssets().open(propertiesFile)) {
                new Properties().load(stream);
            } catch (IOException e) {
                Log.e("AirshipConfigOptions", "Unable to read " + propertiesFile, e);
            }
            return this;
        }

        @NonNull
        public AirshipConfigOptions build() {
            // These options carry no settings, unlike Airship's, which hold the app key and secret
            // read from the properties file.
            return new AirshipConfigOptions();
        }
    }
}
