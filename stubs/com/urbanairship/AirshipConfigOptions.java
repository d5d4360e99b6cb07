// Plain stand-in for Urban Airship's AirshipConfigOptions (not the SDK): the key/value pairs read from a config properties asset.
package com.urbanairship;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AirshipConfigOptions {

    private final Properties properties;

    private AirshipConfigOptions(Properties properties) {
        this.properties = properties;
    }

    @Nullable
    public String getProperty(@NonNull String name) {
        return properties.getProperty(name);
    }

    public static class Builder {

        private final Properties properties = new Properties();

        @NonNull
        public Builder applyProperties(@NonNull Context context, @NonNull String propertiesFile) {
            try (InputStream stream = context.getAssets().open(propertiesFile)) {
                properties.load(stream);
            } catch (IOException e) {
                Log.e("AirshipConfigOptions", "Unable to read " + propertiesFile, e);
            }
            return this;
        }

        @NonNull
        public AirshipConfigOptions build() {
            Properties copy = new Properties();
            copy.putAll(properties);
            return new AirshipConfigOptions(copy);
        }
    }
}
