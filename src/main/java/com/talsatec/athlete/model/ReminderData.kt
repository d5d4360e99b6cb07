package com.talsatec.athlete.model

import com.talsatec.data.common.model.Reminder

/**
 * This data holds a reminder object together with whether an error should be shown for it.
 */
data class ReminderData(val reminder: Reminder? = null, val isShowError: Boolean = false, val isEditMode: Boolean = false)
