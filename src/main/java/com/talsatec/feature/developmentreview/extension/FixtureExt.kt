/*
 * Turns a fixture into a selectable Choice. The value is the fixture id and the label names the
 * opponent, whether the match is home or away, and the date.
 */
package com.talsatec.feature.developmentreview.extension

import com.talsatec.feature.common.R
import com.talsatec.feature.common.helper.DateTimeHelper
import com.talsatec.feature.developmentreview.data.network.model.Fixture
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.Choice
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A teamId matching homeTeamId gives "awayClub (Home) date". Otherwise the label is "homeClub
 * (Away) date". A null homeTeamId always takes the away form.
 */
internal fun Fixture.toChoice(teamId: Long, stringResourcesUtil: StringResourcesUtil): Choice {
    // Parses the ISO date-time and rewrites it as day/month/year.
    val formattedDateTime =
        DateTimeHelper.getFormattedDateByPattern(
            inputDate = fixtureDateTime,
            inputFormat = DateTimeFormatter.ISO_DATE_TIME,
            outputFormat = "dd/MM/yyyy",
        )

    // The title names the opposing club and whether the team plays at home or away
    val title =
        if (homeTeamId != null && homeTeamId == teamId) String.format(Locale.ROOT, "%s (%s) %s", awayClubName, stringResourcesUtil.getString(
            R.string.label_home), formattedDateTime).trim() else String.format(Locale.ROOT, "%s (%s) %s", homeClubName, stringResourcesUtil.getString(R.string.label_away), formattedDateTime).trim()

    // The label is trimmed before use.
    return Choice(value = id.toString(), label = title)
}
