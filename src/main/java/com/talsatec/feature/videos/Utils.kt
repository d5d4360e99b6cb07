/*
 * Turns UTC timestamp strings into localized relative "time ago" labels, turns "mm:ss" or
 * "hh:mm:ss" strings into milliseconds, and turns plain text into an AnnotatedString whose web
 * URLs are styled and tagged. For the time label, the current time comes from the injected
 * CurrentTimeProvider and is placed in UTC by zonedDateTimeFromUtcEpoch. It is then compared with
 * the parsed timestamp to choose a plural resource.
 */
package com.talsatec.feature.videos

import android.content.Context
import android.text.style.URLSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.talsatec.feature.common.R
import com.talsatec.feature.common.utils.CurrentTimeProvider
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import timber.log.Timber

private const val MIN_PER_HOUR = 60
private const val SEC_PER_MIN = 60
private const val HR_PER_DAY = 24
private const val DAYS_PER_WK = 7
private const val WEEKS_PER_MONTH = 4
private const val MONTH_PER_YEAR = 12

/**
 * Reads the epoch milliseconds as an instant in UTC, so the label code compares wall-clock values
 * in the same zone as the "Z" timestamps.
 */
fun zonedDateTimeFromUtcEpoch(time: Long): ZonedDateTime {
    val epochTime = Instant.ofEpochMilli(time)
    val utcZone = ZoneId.of("UTC")
    return ZonedDateTime.ofInstant(epochTime, utcZone)
}

fun String.toFormattedTimeLabel(context: Context, currentTimeProvider: CurrentTimeProvider): String {
    return try {
        // Accepts an optional one to three digit fraction of a second and a literal Z. The result
        // is a LocalDateTime, so it is taken as UTC only because "now" is also built in UTC.
        val df = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]'Z'")
        val localDate = LocalDateTime.parse(this, df)
        val now = zonedDateTimeFromUtcEpoch(currentTimeProvider.currentTimeMillis())
        val interval = Duration.between(localDate, now)
        val period = Period.between(localDate.toLocalDate(), now.toLocalDate())
        val seconds = interval.seconds.toInt()
        val minutes = interval.toMinutes().toInt()
        val hours = interval.toHours().toInt()
        // The day count is kept only when the dates are less than one calendar month apart.
        val days = if (period.months == 0 && period.years == 0) period.days else 0
        // Uses only the day part of the Period, which is zero once months or years are set; for
        // example 1 month 10 days gives weeks = 0, so the months branch is reached.
        val weeks = days / DAYS_PER_WK
        // The month count is kept only when the dates are less than one year apart.
        val months = if (period.years == 0) period.months else 0
        val years = period.years
        // Timestamps in the future or at the current second are shown as "now"
        if (seconds == 0 || seconds < 0 || minutes < 0 || hours < 0) {
            context.getString(R.string.now)
        } else {
            // The first matching branch wins. For example, 90 seconds gives seconds = 90 and
            // minutes = 1, so the label is "1 minute", and 3 hours gives the hours branch with 3.
            val (resourceId, quantity) = when {
                seconds < SEC_PER_MIN -> Pair(R.plurals.time_ago_format_secs, seconds)
                minutes in 1 until  MIN_PER_HOUR -> Pair(R.plurals.time_ago_format_mins, minutes)
                hours in 1 until HR_PER_DAY -> Pair(R.plurals.time_ago_format_hours, hours)
                days in 1 until DAYS_PER_WK -> Pair(R.plurals.time_ago_format_days, days)
                weeks in 1 until WEEKS_PER_MONTH -> Pair(R.plurals.time_ago_format_weeks, weeks)
                months in 1 until MONTH_PER_YEAR -> Pair(R.plurals.time_ago_format_months, months)
                else -> Pair(R.plurals.time_ago_format_years, years)
            }
            // The quantity is passed twice: once to pick the plural form and once as the format
            // argument.
            context.resources.getQuantityString(resourceId, quantity, quantity)
        }
    } catch (e: DateTimeParseException) {
        // Only a parse failure is caught. It is logged and an empty label is returned.
        Timber.w(e, "Could not parse date $this")
        ""
    }
}

// Accepts "mm:ss" or "hh:mm:ss"
fun String.timeStampToMillis(): Long {
    // The first group allows one digit, two digits up to 59, or 60, and it is followed by one or
    // two ":[0-5]\d" groups. So input that passes has two or three parts.
    val timeFormatRegex = Regex("((0?[0-5]\\d|60)|\\d)(:[0-5]\\d)(:[0-5]\\d)?")
    if (!timeFormatRegex.matches(this)) {
        throw IllegalArgumentException("Invalid timestamp format: $this")
    }

    val timeComponents = this.split(":").map { it.toLong() }
    val hours: Long
    val minutes: Long
    val seconds: Long

    when (timeComponents.size) {
        3 -> {
            hours = timeComponents.getOrElse(0) { 0L }
            minutes = timeComponents.getOrElse(1) { 0L }
            seconds = timeComponents.getOrElse(2) { 0L }
        }
        2 -> {
            hours = 0L
            minutes = timeComponents.getOrElse(0) { 0L }
            seconds = timeComponents.getOrElse(1) { 0L }
        }
        else -> {
          throw IllegalArgumentException("Invalid timestamp format: $this")
        }
    }
    // For example, "1:02:03" gives (3600 + 120 + 3) * 1000 = 3,723,000 ms, and "1:30" gives 90,000
    // ms.
    return (hours * MIN_PER_HOUR * SEC_PER_MIN + minutes * SEC_PER_MIN + seconds) * 1000
}

fun String.urlLinkify(linkStyle: SpanStyle): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.append(this)

    // Linkify runs on a SpannableString of the same text, so its span offsets index straight into
    // the builder's text.
    val textSpannable = android.text.SpannableString(this)
    android.text.util.Linkify.addLinks(textSpannable, android.text.util.Linkify.WEB_URLS)

    val urlSpans = textSpannable.getSpans(0, textSpannable.length, URLSpan::class.java)

    urlSpans.forEach { span ->
        val start = textSpannable.getSpanStart(span)
        val end = textSpannable.getSpanEnd(span)
        builder.addStyle(linkStyle, start, end)
        // Click handling can find the link target by looking up "URL" annotations at the tapped
        // offset.
        builder.addStringAnnotation(tag = "URL", annotation = span.url, start = start, end = end)
    }
    return builder.toAnnotatedString()
}
