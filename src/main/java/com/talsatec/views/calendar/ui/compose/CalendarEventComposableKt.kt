/*
 * Renders a single calendar event as a tappable card whose background colour comes from the
 * event's category. The title and start time are always shown, and a click toggles a white panel
 * with the venue and duration. The expanded flag lives in local Compose state that starts from the
 * caller's value, and each click reports the event id and the new flag through onToggle.
 * getColorFromCategory maps a category string to a colour resource id, which the card resolves
 * with colorResource. The private preview functions render the card once per known category, once
 * for an unmatched category and once expanded.
 */
package com.talsatec.views.calendar.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsatec.views.calendar.R
import com.talsatec.views.calendar.state.CalendarEventEffect
import com.talsatec.views.calendar.utils.ComposeUtils
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.common.extension.toHourMinuteFormat
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * These values are compared against the lowercased category in getColorFromCategory, so they must
 * stay all lowercase or they will never match.
 */
const val CATEGORY_TYPE_TRAINING = "trainingsession"
const val CATEGORY_TYPE_TREATMENT = "treatment"
const val CATEGORY_TYPE_GAME = "game"
const val CATEGORY_TYPE_REHAB = "rehab"

/**
 * Each preview builds a sample event through ComposeUtils and renders it with
 * CalendarEventComponent.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewCalendarEventComponentTrainingSession() {
    CalendarEventComponent(event = ComposeUtils.createCalendarEvent())
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewCalendarEventComponentGame() {
    CalendarEventComponent(event = ComposeUtils.createCalendarEvent(category = CATEGORY_TYPE_GAME))
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewCalendarEventComponentTreatment() {
    CalendarEventComponent(event = ComposeUtils.createCalendarEvent(category = CATEGORY_TYPE_TREATMENT))
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewCalendarEventComponentRehab() {
    CalendarEventComponent(event = ComposeUtils.createCalendarEvent(category = CATEGORY_TYPE_REHAB))
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewCalendarEventComponentOther() {
    // This category matches none of the four constants, so the preview shows the fallback colour
    // from the else branch.
    CalendarEventComponent(event = ComposeUtils.createCalendarEvent(category = ""))
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewCalendarEventComponentExpanded() {
    // With expanded set to true, the detail panel is visible from the first composition without a
    // click.
    CalendarEventComponent(event = ComposeUtils.createCalendarEvent(), expanded = true)
}

/**
 * This method is responsible to create the UI for each single event in calendar, which is clickable and expandable.
 * The default showing info are event name and start time, but when it's clicked, it will expand the rest
 * of the event info, which are the location and duration.
 *
 * @param event Event info to render in the calendar.
 * @param expanded Flag used to hide or show the expanded event info.
 * @param onToggle Emitting whenever this event is clicked with the flag that indicates if it is expanded or not.
 */
@Composable
fun CalendarEventComponent(
    modifier: Modifier = Modifier,
    event: CalendarEventEffect,
    expanded: Boolean = false,
    onToggle: (String, Boolean) -> Unit = { _, _ -> }
) {
    // The expanded argument only seeds this state on the first composition. remember has no key,
    // so a later change to the argument does not reset it, and from then on only clicks flip it.
    var isExpanded by remember { mutableStateOf(expanded) }
    // This is held across recompositions so the ripple indication on clickable keeps its press
    // state between frames.
    val interactionSource = remember { MutableInteractionSource() }
    val stroke = BorderStroke(
        dimensionResource(id = CommonR.dimen.button_stroke_width),
        colorResource(id = CommonR.color.level_grey)
    )
    val shape = RoundedCornerShape(dimensionResource(id = CommonR.dimen.padding_small))

    // The click flips the local state first and then passes the new value to onToggle. For
    // example, a collapsed card that is clicked calls onToggle(id, true). The background colour
    // comes from getColorFromCategory for this event's category.
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = Color.White
                ),
                onClick = {
                    isExpanded = !isExpanded
                    onToggle(event.id, isExpanded)
                }
            ),
        shape = shape,
        color = colorResource(getColorFromCategory(event.category)),
        border = stroke
    ) {
        Column {
            // The font size reuses the numeric value of a dp dimension as sp, so a dimension of
            // 16dp becomes 16sp and scales with the user's font setting. The title is padded on
            // all sides.
            Text(
                modifier =
                Modifier
                    .padding(dimensionResource(id = CommonR.dimen.padding_large))
                    .testTag(stringResource(R.string.test_tag_calendar_event_title)),
                fontSize = dimensionResource(id = R.dimen.calendar_title_size).value.sp,
                text = event.title,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )

            // This text has only horizontal and bottom padding, so it sits directly under the
            // title's bottom padding.
            Text(
                modifier =
                Modifier
                    .padding(horizontal = dimensionResource(id = CommonR.dimen.padding_large))
                    .padding(bottom = dimensionResource(id = CommonR.dimen.padding_large))
                    .testTag(stringResource(R.string.test_tag_calendar_event_start_time)),
                fontSize = dimensionResource(id = R.dimen.calendar_title_size).value.sp,
                text = event.startTime.toHourMinuteFormat(),
                color = Color.White
            )

            // The panel expands vertically when isExpanded turns true and shrinks when it turns
            // false. Once the exit animation finishes, its content leaves the composition.
            AnimatedVisibility(
                visible = isExpanded,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // A white surface inside the category-coloured card gives the black detail text a
                // fixed contrasting background.
                Surface(
                    color = Color.White
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(dimensionResource(id = CommonR.dimen.padding_large))
                    ) {
                        // The venue heading is a fixed string resource carrying its own test tag,
                        // and the event's location follows it as a plain value.
                        Text(
                            text = stringResource(id = CommonR.string.venue),
                            modifier = Modifier.testTag(stringResource(R.string.test_tag_calendar_event_venue)),
                            fontSize = dimensionResource(id = R.dimen.calendar_content_text_size).value.sp,
                            color = colorResource(id = R.color.calendar_event_content_color),
                            fontWeight = FontWeight.Bold

                        )
                        Text(
                            text = event.location,
                            fontSize = dimensionResource(id = R.dimen.calendar_content_text_size).value.sp,
                            color = Color.Black
                        )
                        // The top padding separates the duration heading from the venue value
                        // above it.
                        Text(
                            modifier =
                            Modifier
                                .padding(top = dimensionResource(id = CommonR.dimen.padding_large))
                                .testTag(stringResource(R.string.test_tag_calendar_event_duration)),
                            text = stringResource(id = CommonR.string.duration),
                            fontSize = dimensionResource(id = R.dimen.calendar_content_text_size).value.sp,
                            color = colorResource(id = R.color.calendar_event_content_color),
                            fontWeight = FontWeight.Bold
                        )
                        // The duration string is shown exactly as the event provides it, unlike
                        // startTime, which is formatted through toHourMinuteFormat.
                        Text(
                            text = event.duration,
                            fontSize = dimensionResource(id = R.dimen.calendar_content_text_size).value.sp,
                            color = Color.Black
                        )
                    }
                }
            }
        }
    }
}

/**
 * This returns a colour resource id, not a colour. The category is lowercased before matching, so
 * "Game" maps to category_type_game. A value such as "training" does not equal "trainingsession"
 * and falls through to category_type_others.
 */
fun getColorFromCategory(category: String): Int = when (category.lowercase()) {
    CATEGORY_TYPE_TRAINING -> R.color.category_type_training
    CATEGORY_TYPE_TREATMENT -> R.color.category_type_treatment
    CATEGORY_TYPE_GAME -> R.color.category_type_game
    CATEGORY_TYPE_REHAB -> R.color.category_type_rehab
    else -> R.color.category_type_others
}
