package com.talsatec.jobs

import com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInJobTest : JobTestSupport() {

    @Test
    fun `J1 right credentials land on home`() {
        val home = signIn()
        assertTrue(home is MainNavBarHostActivity)
    }
}
