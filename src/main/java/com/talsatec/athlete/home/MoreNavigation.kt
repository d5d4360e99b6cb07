/*
 * Opens the reminders list screen for the More section by starting its activity from the caller's
 * context.
 */
package com.talsatec.athlete.home

import android.content.Context
import android.content.Intent
import com.talsatec.athlete.home.interfaze.IMoreNavigation
import com.talsatec.athlete.ui.activity.RemindersListActivity
import javax.inject.Inject

/**
 * Has no dependencies, so Dagger builds it through the empty constructor.
 */
internal class MoreNavigation @Inject constructor(
) : IMoreNavigation {
    override fun onReminders(context: Context) {
        context.startActivity(Intent(context, RemindersListActivity::class.java))
    }
}
