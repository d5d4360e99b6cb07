/*
 * Robolectric tests of the More menu and the reminders list. The menu test builds MoreViewModel
 * with a FeatureFlagManager twice, before and after loading flags from a LocalHttpServer reached
 * through the athlete.backend property. Each time it compares the item ids paired with their
 * background colours. The reminders test writes two reminders to an AppDatabaseController database
 * and reads the first list that GetRemindersListUseCase emits.
 */
package com.talsatec.athlete.home

import android.app.Application
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.home.viewmodel.MoreViewModel
import com.talsatec.athlete.home.viewmodel.MoreViewModel.NavMore
import com.talsatec.athlete.ui.model.ReminderUI
import com.talsatec.athlete.usecase.GetRemindersListUseCase
import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.model.Reminder
import com.talsatec.network.LocalHttpServer
import com.talsatec.network.LocalHttpServer.Reply
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.network.featureflag.LaunchDarklyBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreAndRemindersTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Pairing each id with its colour lets one assertion check both the order and the colouring.
     */
    private fun MoreViewModel.items() = moreListStateFlow.value.map { it.id to it.backgroundColor }

    @Test
    fun `the more menu lists the flagged screens first, then reminders and settings, coloured by position`() {
        val flags = FeatureFlagManager(app, NetworkUrlController(app), LaunchDarklyBuilder())
        val colours = listOf(R.color.more_button_1, R.color.more_button_2, R.color.more_button_3)
        // With no flags loaded, only Reminders and Settings appear, and they take the first two
        // colours.
        assertEquals(
            listOf(NavMore.Reminders.id, NavMore.Settings.id).zip(colours),
            MoreViewModel(flags).items()
        )

        LocalHttpServer().use { server ->
            server.reply("GET /flags", Reply(200, """{"mobile-athlete-video-android":true,"mobile-athlete-documents-android":false}"""))
            System.setProperty("athlete.backend", server.url)
            try {
                flags.initWithUser(1, FeatureFlagManager.UserType.Athlete, "1", AthleteFeatureFlag.ALL_FLAGS)
                // Flags load asynchronously. The test waits up to 250 × 20 ms, then asserts on
                // whatever has loaded.
                repeat(250) { if (!flags.isFlagActive(AthleteFeatureFlag.ATHLETE_MOBILE_VIDEO)) Thread.sleep(20) }
                assertEquals(
                    listOf(NavMore.Videos.id, NavMore.Reminders.id, NavMore.Settings.id).zip(colours),
                    MoreViewModel(flags).items()
                )
            } finally {
                // Logging out and clearing the property keep the flag state and backend URL from
                // carrying into later tests in the same JVM.
                flags.onUserLogout()
                System.clearProperty("athlete.backend")
            }
        }
    }

    @Test
    fun `the reminders list shows each time zero-padded and its days by short name`() = runBlocking {
        val db = AppDatabaseController(app, "reminders-test")
        withContext(Dispatchers.IO) {
            // Reminder 1 is at 7:05 on days 0 and 2, expected as "07:05" and "Sun, Tue". Reminder
            // 2 is at 14:30 with no days, which gives an empty day string.
            db.reminderDao.upsert(Reminder(1, 7, 5, fireDays = listOf(0, 2), uniqueWorkName = "a"))
            db.reminderDao.upsert(Reminder(2, 14, 30, fireDays = emptyList(), uniqueWorkName = "b"))
        }

        assertEquals(
            listOf(ReminderUI(1, "07:05", "Sun, Tue"), ReminderUI(2, "14:30", "")),
            GetRemindersListUseCase(Dispatchers.IO, db, app)().first()
        )
    }
}
