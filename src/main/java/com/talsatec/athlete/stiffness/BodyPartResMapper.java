/*
 * Turns a body part name into a string resource id by lowercasing it in English, replacing "&"
 * with "and" and "/" and spaces with underscores, adding the "body_map." prefix and looking it up,
 * where getIdentifier returns 0 if nothing matches.
 */
package com.talsatec.athlete.stiffness;

import android.content.res.Resources;

import java.util.Locale;

public class BodyPartResMapper {
    public static int getResourceByBodyPartId(Resources resources, String bodyPartName) {
        String prefix = "body_map.";
        // For example, "Hip & Groin" becomes "hip_and_groin".
        String formattedBodyPartId = bodyPartName.toLowerCase(Locale.ENGLISH)
                .replace("&", "and")
                .replace("/", "_")
                .replace(" ", "_");

        return resources.getIdentifier(prefix + formattedBodyPartId, "string", "com.talsatec.athlete");
    }
}
