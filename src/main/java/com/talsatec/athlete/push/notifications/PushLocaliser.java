/*
 * Maps an incoming push alert text, sent in English, to the matching string in the app's current
 * locale.
 */
package com.talsatec.athlete.push.notifications;

import android.content.Context;
import android.content.res.Resources;

import com.talsatec.athlete.common.R;
import com.talsatec.athlete.utility.LocaleUtils;

import java.util.Locale;

/**
 * Utility class to handle Localising Urban Airship and Firebase notification strings
 */

public class PushLocaliser {

    /**
     * Compares the key with the English form of each known reminder resource. On a match it
     * returns that same resource read from the context's own resources, which follow the context's
     * locale. For example, a key equal to the English training-session reminder comes back as the
     * reminder in the current language. Any other key is returned unchanged.
     */
    public static String localiseAlert(Context context, String key) {
        Resources englishResources = context.getResources();

        if (getEnglish(context, R.string.well_being_reminder).equals(key)) {
            return englishResources.getString(R.string.well_being_reminder);
        }

        if (getEnglish(context,R.string.training_session_reminder).equals(key)) {
            return englishResources.getString(R.string.training_session_reminder);
        }

        return key;
    }

    private static String getEnglish(Context mContext, int nameId) {
        return LocaleUtils.getStringFromLocale(mContext, Locale.ENGLISH, nameId);
    }


}
