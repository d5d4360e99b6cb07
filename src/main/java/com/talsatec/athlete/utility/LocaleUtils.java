/*
 * Reads one string resource in a chosen locale by briefly switching the shared Resources
 * configuration to that locale and then restoring it.
 */
package com.talsatec.athlete.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleUtils {
    public static String getStringFromLocale(Context context, Locale locale, int resourceId) {
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final Locale oldLocale = configuration.locale;

        configuration.locale = locale;
        resources.updateConfiguration(configuration, null);
        final String localisedString = resources.getString(resourceId);

        // The old locale is put back so later lookups through the same Resources are not left in
        // the requested locale.
        configuration.locale = oldLocale;
        resources.updateConfiguration(configuration, null);
        return localisedString;
    }
}
