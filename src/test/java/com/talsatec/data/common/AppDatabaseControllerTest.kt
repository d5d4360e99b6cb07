/*
 * Checks the user and reminder DAOs exposed by AppDatabaseController, which opens a database named
 * "app-database-test" for the Robolectric application. Both tests run on Dispatchers.IO. The user
 * nests organisation and privacy-policy lists, and each reminder carries a list of fire days.
 * Whole-object equality therefore also confirms that these lists come back from storage unchanged.
 */
package com.talsatec.data.common

import android.app.Application
import com.talsatec.data.common.model.Organisation
import com.talsatec.data.common.model.PrivacyPolicy
import com.talsatec.data.common.model.Reminder
import com.talsatec.data.common.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseControllerTest {

    private val controller = AppDatabaseController(RuntimeEnvironment.getApplication(), "app-database-test")

    /**
     * Only firstName varies, so every user built here shares id 1 and the same nested lists.
     */
    private fun user(firstName: String) = User(
        1, firstName, "Lee", 11, null, null, null,
        listOf(Organisation(5, null, "2024-01-01", "2024-01-02", "Club", "logo", null, null)),
        listOf(PrivacyPolicy(2, null, 3, null, "text", "2024-01-01", "2024-01-02")),
        null, "***12"
    )

    @Test
    fun `the stored user comes back with its lists and is replaced, updated and deleted by id`() = runBlocking(Dispatchers.IO) {
        val dao = controller.userDao
        assertNull(dao.getUser())
        dao.insert(user("Ann"))
        assertEquals(user("Ann"), dao.getUser())
        // Inserting Bo with the same id replaces Ann, and the update then rewrites that row as Cy,
        // so one user remains.
        dao.insert(user("Bo"))
        dao.update(user("Cy"))
        assertEquals(user("Cy"), dao.getUser())
        dao.delete(user("Cy"))
        assertNull(dao.getUser())
    }

    @Test
    fun `reminders upsert by id, keep their fire days and are listed and found by id`() = runBlocking(Dispatchers.IO) {
        val dao = controller.reminderDao
        dao.upsert(Reminder(1, 8, 30, 0, listOf(1, 3, 5), "work-1"), Reminder(2, 20, 0, 1, listOf(7), "work-2"))
        // The second upsert of id 1 replaces its hour, minute and fire days rather than adding a
        // row.
        dao.upsert(Reminder(1, 9, 15, 0, listOf(2), "work-1"))

        assertEquals(Reminder(1, 9, 15, 0, listOf(2), "work-1"), dao.getReminder(1))
        // Reminders come back as ids 1 and 2, which here is both id order and insert order.
        assertEquals(listOf(1, 2), dao.getReminders().first().map { it.id })
        // Deletion matches on the primary key, so the reminder built here removes the stored id 2.
        dao.delete(Reminder(2, 20, 0, 1, listOf(7), "work-2"))
        assertNull(dao.getReminder(2))
    }
}
