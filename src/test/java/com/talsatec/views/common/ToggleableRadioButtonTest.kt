/*
 * Checks, under Robolectric, that a ToggleableRadioButton inside a RadioGroup checks like a normal
 * radio button, but clicking the checked one again unchecks it. The group then reports -1 as its
 * checked id, meaning none is checked.
 */
package com.talsatec.views.common

import android.app.Application
import android.widget.RadioGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToggleableRadioButtonTest {

    @Test
    fun tappingTheCheckedButtonAgainClearsTheGroup() {
        val context = RuntimeEnvironment.getApplication()
        val group = RadioGroup(context)
        // Explicit ids are needed because checkedRadioButtonId reports the view id.
        val yes = ToggleableRadioButton(context).apply { id = 1 }
        val no = ToggleableRadioButton(context).apply { id = 2 }
        group.addView(yes)
        group.addView(no)

        yes.performClick()
        assertEquals(1, group.checkedRadioButtonId)
        no.performClick()
        assertEquals(2, group.checkedRadioButtonId)
        no.performClick()
        assertEquals(-1, group.checkedRadioButtonId)
    }
}
