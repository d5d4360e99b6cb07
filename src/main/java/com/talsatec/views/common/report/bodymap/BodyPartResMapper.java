/*
 * Turns a body part id into the id of its matching string resource.
 */
package com.talsatec.views.common.report.bodymap;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public class BodyPartResMapper {
    public static int getResourceByBodyPartId(Resources resources, String bodyPartId, Context context) {
        // For example "Hip & Groin/Left" becomes "hip_and_groin_left" and is looked up as
        // "body_map.hip_and_groin_left"; getIdentifier returns 0 when no such string exists.
        bodyPartId = bodyPartId.toLowerCase(Locale.ENGLISH).replace("&", "and").replace("/", "_").replace(" ", "_");
        return resources.getIdentifier("body_map." + bodyPartId, "string", context.getPackageName());
    }
}
