/*
 * Constants for the fetch window and the conversion from seconds to minutes.
 */
package com.talsatec.feature.calendar.viewmodel

const val MONTH_RANGE = 1

const val FIRST_DAY = 1

const val SECONDS_IN_MINUTE = 60
