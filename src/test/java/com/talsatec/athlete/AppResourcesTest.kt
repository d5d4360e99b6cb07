package com.talsatec.athlete

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The resource APK that build/prepare.sh makes keeps the ids of the checked-in R.java files, with anim and attr
 * swapped back to their types after aapt, and body-part names resolve by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {

    @Test
    fun checkedInIdsResolveInTheResourceApk() {
        val context = RuntimeEnvironment.getApplication()
        val res = context.resources
        assertEquals("Sign in", context.getString(com.talsatec.views.common.R.string.sign_in))
        // Type names must match the R class each id comes from. anim and attr are the two types
        // prepare.sh swaps back.
        assertEquals("anim", res.getResourceTypeName(com.talsatec.views.common.R.anim.fade_in))
        assertEquals("attr", res.getResourceTypeName(com.talsatec.views.common.R.attr.toggleItemTitle))
        // The dimension is compared in pixels: 16dp times the display density.
        assertEquals(16f * res.displayMetrics.density, res.getDimension(com.talsatec.views.common.R.dimen.activity_horizontal_margin))
        // aapt turns the dot in body_map.left_ankle into an underscore in the field name, while
        // lookup by name keeps the dot.
        assertEquals(
            com.talsatec.athlete.common.R.string.body_map_left_ankle,
            res.getIdentifier("body_map.left_ankle", "string", context.packageName),
        )
    }
}
