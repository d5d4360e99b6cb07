package com.talsatec.views.common.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Locale utility methods
 */
public final class LocaleUtils {

    /**
     * Helper method to get a string from a specified locale from the resources
     * This method temporarily changes the configuration to the specified locale
     *
     * @param context  base context
     * @param locale   which locale to use
     * @param resource resource id to get
     * @return string in locale
     */
    @SuppressWarnings("deprecation")
    public static String getStringFromLocale(Context context,
            Locale locale, int resource) {
        // Reads a string in another locale by switching the shared Resources configuration and
        // then restoring it.
        String string;
        Resources resources = context.getResources();
        Configuration conf = resources.getConfiguration();
        // Saved so the caller's locale can be put back afterwards, because conf is the live
        // configuration object, not a copy.
        Locale savedLocale = conf.locale;
        conf.locale = locale;
        resources.updateConfiguration(conf, null); //this is the line that is deprecated

        // If this throws for an unknown id, the restore below is skipped and the Resources keep
        // the temporary locale.
        string = resources.getString(resource);

        // Restores the original locale; until this runs, other readers of the same Resources also
        // see the temporary locale.
        conf.locale = savedLocale;
        resources.updateConfiguration(conf, null); //this is the line that is deprecated

        return string;
    }
}
