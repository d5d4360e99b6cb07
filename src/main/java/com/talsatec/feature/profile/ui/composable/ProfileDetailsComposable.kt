/*
 * Builds sample profile data and renders a profile as a scrolling list. The constants and the
 * UIProfileItem values built from them make up TEST_PROFILE_DETAILS, which the preview passes to
 * ProfileDetailsComposable along with an empty squad list and callbacks that do nothing.
 * ProfileDetailsComposable walks the top-level item list each time the lazy list content is built
 * and picks a row composable by item kind: an avatar, a field with an optional divider, or a
 * clickable section header. A flag local to that build makes the first avatar composed carry the
 * squad selector. The list's scroll state drives the optional avatar callback while item 0 is at
 * the top.
 */
package com.talsatec.feature.profile.ui.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.profile.ui.model.UIProfileDetails
import com.talsatec.feature.profile.ui.model.UIProfileItem
import com.talsatec.feature.profile.ui.model.UISquad
import com.talsatec.views.templateui.R

const val TEST_TITLE = "Profile"
const val TEST_TYPE_AVATAR = "avatar"
const val TEST_TYPE_SECTION = "section"
const val TEST_VARIABLE_TYPE_STRING = "string"
const val TEST_VARIABLE_TYPE_LIST = "list"
const val TEST_VARIABLE_TYPE_NUMBER = "number"
const val TEST_TYPE_VARIABLE = "variable"
const val TEST_TYPE_DATE = "date"
const val TEST_FIELD_ID_AVATAR = "avatar"
const val TEST_TITLE_AVATAR = "Avatar"
const val TEST_PROFILE_URL = "https://cdn.example/avatar.jpg"
const val TEST_SECTION_ID_PHYSICAL = "section_physical"
const val TEST_PROFILE_NAME_FIRST = "Jordan"
const val TEST_PROFILE_NAME_LAST = "Pell"
/**
 * Const string template joining the two name parts with one space; the name field below shows this
 * combined value.
 */
const val TEST_PROFILE_NAME_VALUE = "$TEST_PROFILE_NAME_FIRST $TEST_PROFILE_NAME_LAST"
const val TEST_PROFILE_NAME_TITLE = "Name"
const val TEST_FIELD_ID_FULL_NAME = "fullname"
const val TEST_FIELD_TITLE_NAME = "Name"

const val TEST_FIELD_ID_POSITION = "position"
const val TEST_FIELD_TITLE_POSITION = "Position"
const val TEST_FIELD_VALUE_POSITION = "Midfielder"

const val TEST_FIELD_ID_GENDER = "gender"
const val TEST_FIELD_TITLE_GENDER = "Gender"
const val TEST_FIELD_VALUE_GENDER = "Male"

const val TEST_FIELD_ID_BIRTHDAY = "birthday"
const val TEST_FIELD_TITLE_BIRTHDAY = "Birthday"
const val TEST_FIELD_VALUE_BIRTHDAY = "2006-08-21"

const val TEST_FIELD_ID_COUNTRY = "profile_country"
const val TEST_FIELD_TITLE_COUNTRY = "Country"
const val TEST_FIELD_VALUE_COUNTRY = "UK"

const val TEST_SECTION_ID_CONTACT_DETAILS = "section_contact_details"
const val TEST_SECTION_TITLE_CONTACT_DETAILS = "Contact details"

const val TEST_FIELD_ID_ADDRESS = "contact_address"
const val TEST_FIELD_TITLE_ADDRESS = "Address"
/**
 * The value holds two newline characters, so it makes three lines of text.
 */
const val TEST_FIELD_VALUE_ADDRESS =
    "1 Sample Street\nSampletown\nAB1 2CD"

const val TEST_FIELD_ID_HOME_PHONE = "contact_home_phone"
const val TEST_FIELD_TITLE_HOME_PHONE = "Home phone"
const val TEST_PHONE_NUMBER = "07700 900123"

const val TEST_FIELD_ID_EMAIL = "contact_email"
const val TEST_FIELD_TITLE_EMAIL = "Email Address"
const val TEST_FIELD_VALUE_EMAIL = "jordan.pell@mail.example"

const val TEST_SECTION_TITLE_PHYSICAL = "Physical"
const val TEST_FIELD_TITLE_WEIGHT = "Weight"
const val TEST_FIELD_ID_WEIGHT = "weight"

const val TEST_FIELD_TITLE_HEIGHT = "Height"
const val TEST_FIELD_ID_HEIGHT = "height"

const val TEST_FIELD_TITLE_LEG_LENGTH = "Leg Length"
const val TEST_FIELD_ID_LEG_LENGTH = "leg_length"
const val TEST_FIELD_VALUE_LEG_LENGTH = "77cm"

const val TEST_SECTION_MAIN = "section_main"
const val TEST_SECTION_TITLE_MAIN = "Main"

const val TEST_SECTION_AVATAR = "section_avatar"
const val TEST_PROFILE_INITIALS = "JP"
const val TEST_PROFILE = "Profile"

const val TEST_ATHLETE_NAME = "Jordan Pell"
const val TEST_USER_ID = 100000

const val TEST_PASSPORT_EXPIRY_DATE = "21 Nov 2024"

/**
 * The avatar has a non-null URL, so ProfileDetailsComposable shows it instead of falling back to
 * the default drawable.
 */
val TEST_PROFILE_AVATAR = UIProfileItem.Avatar(
    id = TEST_FIELD_ID_AVATAR,
    url = TEST_PROFILE_URL
)
val TEST_PROFILE_FIELD_NAME = UIProfileItem.Field(
    id = TEST_FIELD_ID_FULL_NAME,
    title = TEST_FIELD_TITLE_NAME,
    value = TEST_PROFILE_NAME_VALUE
)

val TEST_PROFILE_FIELD_POSITION = UIProfileItem.Field(
    id = TEST_FIELD_ID_POSITION,
    title = TEST_FIELD_TITLE_POSITION,
    value = TEST_FIELD_VALUE_POSITION
)

val TEST_PROFILE_FIELD_GENDER = UIProfileItem.Field(
    id = TEST_FIELD_ID_GENDER,
    title = TEST_FIELD_TITLE_GENDER,
    value = TEST_FIELD_VALUE_GENDER
)

val TEST_PROFILE_FIELD_BIRTHDAY = UIProfileItem.Field(
    id = TEST_FIELD_ID_BIRTHDAY,
    title = TEST_FIELD_TITLE_BIRTHDAY,
    value = TEST_FIELD_VALUE_BIRTHDAY
)

val TEST_PROFILE_FIELD_COUNTRY = UIProfileItem.Field(
    id = TEST_FIELD_ID_COUNTRY,
    title = TEST_FIELD_TITLE_COUNTRY,
    value = TEST_FIELD_VALUE_COUNTRY
)

/**
 * The contact fields are kept in their own list so that the section below and any other user can
 * share the same instances.
 */
val TEST_SECTION_FIELDS_CONTACT_DETAILS = listOf(
    UIProfileItem.Field(
        id = TEST_FIELD_ID_ADDRESS,
        title = TEST_FIELD_TITLE_ADDRESS,
        value = TEST_FIELD_VALUE_ADDRESS
    ),
    UIProfileItem.Field(
        id = TEST_FIELD_ID_HOME_PHONE,
        title = TEST_FIELD_TITLE_HOME_PHONE,
        value = TEST_PHONE_NUMBER
    ),
    UIProfileItem.Field(
        id = TEST_FIELD_ID_EMAIL,
        title = TEST_FIELD_TITLE_EMAIL,
        value = TEST_FIELD_VALUE_EMAIL
    )
)

val TEST_SECTION_CONTACT_DETAILS = UIProfileItem.Section(
    id = TEST_SECTION_ID_CONTACT_DETAILS,
    title = TEST_SECTION_TITLE_CONTACT_DETAILS,
    items = TEST_SECTION_FIELDS_CONTACT_DETAILS
)

/**
 * Unlike the other fields here, the weight and height values are inline literals, not named
 * constants.
 */
val TEST_SECTION_PHYSICAL = UIProfileItem.Section(
    id = TEST_SECTION_ID_PHYSICAL,
    title = TEST_SECTION_TITLE_PHYSICAL,
    items = listOf(
        UIProfileItem.Field(
            id = TEST_FIELD_ID_WEIGHT,
            title = TEST_FIELD_TITLE_WEIGHT,
            value = "63kg"
        ),
        UIProfileItem.Field(
            id = TEST_FIELD_ID_HEIGHT,
            title = TEST_FIELD_TITLE_HEIGHT,
            value = "179cm"
        ),
        UIProfileItem.Field(
            id = TEST_FIELD_ID_LEG_LENGTH,
            title = TEST_FIELD_TITLE_LEG_LENGTH,
            value = TEST_FIELD_VALUE_LEG_LENGTH
        )
    )
)

val TEST_SECTION_TRAVEL = UIProfileItem.Section(
    id = "travel",
    title = "Travel",
    items = listOf(
        UIProfileItem.Field(
            id = "passport_number",
            title = "Passport number",
            value = "97393939"
        ),
        UIProfileItem.Field(
            id = "passport_name",
            title = "Passport name",
            value = "Jordan Pell"
        ),
        UIProfileItem.Field(
            id = "passport_start_date",
            title = "Passport start date",
            value = "21 Nov 2014"
        ),
        UIProfileItem.Field(
            id = "passport_expiry_date",
            title = "Passport expiry date",
            value = TEST_PASSPORT_EXPIRY_DATE
        ),
        UIProfileItem.Field(
            id = "passport_issue_body",
            title = "Passport issue body",
            value = "Aruba"
        )
    )
)

/**
 * The first field is built without a value argument, so it takes whatever default
 * UIProfileItem.Field gives; the other fields set one explicitly.
 */
val TEST_SECTION_OFFICIAL = UIProfileItem.Section(
    id = "official",
    title = "Official",
    items = listOf(
        UIProfileItem.Field(
            id = "ni_number",
            title = "NI number"
        ),
        UIProfileItem.Field(
            id = "visa_number",
            title = "Visa number",
            value = "656565"
        ),
        UIProfileItem.Field(
            id = "visa_expiry_date",
            title = "Visa expiry date",
            value = "21 Nov 2024"
        ),
        UIProfileItem.Field(
            id = "preferred_country_to_represent_at_international_level",
            title = "Preferred country to represent at international level",
            value = "UK"
        ),
        UIProfileItem.Field(
            id = "contracted_player",
            title = "Contracted player",
            value = "Yes"
        )
    )
)

/**
 * The first field has no value, in the same way as the NI number entry above; the phone and email
 * fields reuse the contact constants.
 */
val TEST_SECTION_PARENT_GUARDIAN_DETAILS = UIProfileItem.Section(
    id = "parent_guardian_details",
    title = "Parent/Guardian Details",
    items = listOf(
        UIProfileItem.Field(
            id = "guardian_name",
            title = "Name"
        ),
        UIProfileItem.Field(
            id = "relationship",
            title = "Relationship",
            value = "Father"
        ),
        UIProfileItem.Field(
            id = "guardian_phone_number",
            title = "Phone number",
            value = TEST_PHONE_NUMBER
        ),
        UIProfileItem.Field(
            id = "guardian_email_address",
            title = "Email Address",
            value = TEST_FIELD_VALUE_EMAIL
        )
    )
)

/**
 * Two of the three fields have no value, so this section mixes empty and filled entries.
 */
val TEST_SECTION_SCHOOL = UIProfileItem.Section(
    id = "school",
    title = "School",
    items = listOf(
        UIProfileItem.Field(
            id = "school_name",
            title = "School name"
        ),
        UIProfileItem.Field(
            id = "extra_test",
            title = "Extra test"
        ),
        UIProfileItem.Field(
            id = "school_contact_number",
            title = "School contact number",
            value = TEST_PHONE_NUMBER
        ),
    )
)

/**
 * The first title ends in a space, so it differs from the second beyond the digit.
 */
val TEST_SECTION_PLACEHOLDER_DATA = UIProfileItem.Section(
    id = "placeholder",
    title = "Placeholder",
    items = listOf(
        UIProfileItem.Field(
            id = "field_placeholder_1",
            title = "Field placeholder 1 "
        ),
        UIProfileItem.Field(
            id = "field_placeholder_2",
            title = "Field placeholder 2"
        )
    )
)

/**
 * The items are in display order: index 0 is the avatar, 1 to 5 are fields and 6 onward are
 * sections. The placeholder section is the same instance listed four times, so the list has
 * sixteen entries and several share an id. itemsIndexed is called without keys, so the repeats do
 * not clash.
 */
val TEST_PROFILE_DETAILS = UIProfileDetails(
    title = TEST_TITLE,
    profileItems = listOf(
        TEST_PROFILE_AVATAR,
        TEST_PROFILE_FIELD_NAME,
        TEST_PROFILE_FIELD_POSITION,
        TEST_PROFILE_FIELD_GENDER,
        TEST_PROFILE_FIELD_BIRTHDAY,
        TEST_PROFILE_FIELD_COUNTRY,
        TEST_SECTION_CONTACT_DETAILS,
        TEST_SECTION_PHYSICAL,
        TEST_SECTION_TRAVEL,
        TEST_SECTION_OFFICIAL,
        TEST_SECTION_PARENT_GUARDIAN_DETAILS,
        TEST_SECTION_SCHOOL,
        TEST_SECTION_PLACEHOLDER_DATA,
        TEST_SECTION_PLACEHOLDER_DATA,
        TEST_SECTION_PLACEHOLDER_DATA,
        TEST_SECTION_PLACEHOLDER_DATA,
    )
)

@ExcludeFromJacocoGeneratedReport
@Composable
fun ProfileDetailsComposablePreview() {
    // No squads are passed, so the first avatar still gets the selector variant but with an empty
    // list, and avatarLoadedCallback keeps its null default.
    ProfileDetailsComposable(
        profileItems = TEST_PROFILE_DETAILS.profileItems,
        uiSquadList = listOf(),
        onSquadSelected = { _, _ -> },
        onProfileSectionClick = { }
    )
}

/**
 * Renders only the top-level items. For a section, only its title row is drawn, and a click
 * reports the section id. onSquadSelected is handed to the avatar selector together with the
 * squads, and avatarLoadedCallback may be left null.
 */
@Suppress("IMPLICIT_NULLABLE_LAMBDA_MISSING_DEFAULT")
@Composable
fun ProfileDetailsComposable(
    profileItems: List<UIProfileItem>,
    uiSquadList: List<UISquad>,
    avatarLoadedCallback: ((Int) -> Unit)? = null,
    onSquadSelected: ((UISquad, position: Int) -> Unit),
    onProfileSectionClick: (String) -> Unit,
) {
    // Remembered across recompositions, so the scroll position survives them and the reads of it
    // below follow the user's scrolling.
    val state = rememberLazyListState()
    LazyColumn(
        state = state
    ) {
        // Runs when the list content is built, not once per item. While item 0 is the first
        // visible row, the callback gets how far that row has scrolled off the top, for example 0
        // when resting at the top. Once item 0 leaves the top slot, it is not called.
        if (state.firstVisibleItemIndex == 0) {
            avatarLoadedCallback?.invoke(state.firstVisibleItemScrollOffset)
        }
        // Reset to false each time this builder runs. The item lambdas capture it, so the first
        // Avatar item whose content composes afterwards sets it, and later Avatar items fall to
        // the plain composable.
        var hasSetSquadListToAvatar = false
        itemsIndexed(profileItems) { index, item ->
            when (item) {
                is UIProfileItem.Avatar -> {
                    // A null URL falls back to a drawable resource id, so url is either the item's
                    // string or an Int resource, and both avatar composables receive it unchanged.
                    val url = item.url ?: R.drawable.profile_default_avatar
                    if (!hasSetSquadListToAvatar) {
                        // Only this variant receives the squads and the selection callback.
                        ProfileAvatarAndSquadSelectorComposable(
                            url,
                            uiSquadList,
                            onSquadSelected
                        )
                        hasSetSquadListToAvatar = true
                    } else {
                        ProfileAvatarComposable(url)
                    }
                }

                is UIProfileItem.Field -> {
                    // hide the divider when the next item is a section
                    val showDivider =
                        index >= profileItems.lastIndex || profileItems[index + 1] !is UIProfileItem.Section

                    // showDivider is true for the last item, because the index check
                    // short-circuits before profileItems[index + 1] is read, and otherwise
                    // whenever the next item is not a Section. In the sample data the country
                    // field at index 5 sits before the contact section at index 6, so it has no
                    // divider, while the name field at index 1 has one. A null title shows as an
                    // empty string, and the value is passed through as is.
                    ProfileFieldComposable(item.title ?: "", item.value, showDivider)
                }

                is UIProfileItem.Section -> {
                    // A null title shows as an empty header; the section's nested items are not
                    // listed by this composable.
                    ProfileSectionItemComposable(item.title ?: "") {
                        // Hands the section's id to the caller, for example "travel" for the
                        // travel section, so the caller decides what a click opens.
                        onProfileSectionClick(item.id)
                    }
                }
            }
        }
    }
}
