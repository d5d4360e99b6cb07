/*
 * Fragment extensions that go through the host activity, so requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.talsatec.feature.common.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

fun Fragment.getScreenWidthInDp(): Float {
    val displayMetrics = requireActivity().resources.displayMetrics
    // Pixels divided by density gives dp; for example, 1080 px at density 3.0 is 360 dp.
    return displayMetrics.widthPixels / displayMetrics.density
}

fun Fragment.launchActivityForResult(
        clazz: Class<*>,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        extras: Bundle? = null
) {
    requireActivity().launchActivityForResult(
            clazz = clazz,
            activityResultLauncher = activityResultLauncher,
            extras = extras
    )
}
