package com.talsatec.athlete.utility

import com.talsatec.data.common.model.Reminder

// Have a unique work request per day, so that if multiple reminders in a day exist
// They are not replaced, and instead all occur on the required day
fun Reminder.getUniqueWorkName(weekday: Int) = "$uniqueWorkName-$weekday"
