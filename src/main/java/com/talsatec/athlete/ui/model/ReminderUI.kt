/*
 * Holds a reminder's id, with its time and days as display strings.
 */
package com.talsatec.athlete.ui.model

data class ReminderUI(val id: Int, val time: String, val days: String)
