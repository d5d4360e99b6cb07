package com.talsatec.feature.videos.data.network.model

/**
 * Both bounds are UTC date-times in the yyyy-MM-dd'T'HH:mm:ss'Z' form.
 */
data class TimeframeDates(
    val startDate: String,
    val endDate: String,
)
