/*
 * Turns an athlete profile into the profile screen's items. Each section's content is first mapped
 * to avatar or field items. Avatar and main sections then add their items directly to the result,
 * while every other section becomes one Section item. The order of sections and of content within
 * them is kept, and the title comes from a string resource rather than from the profile.
 */
package com.talsatec.feature.profile.usecase

import com.talsatec.feature.common.R
import com.talsatec.feature.profile.data.model.AthleteProfile
import com.talsatec.feature.profile.data.model.ContentAvatar
import com.talsatec.feature.profile.data.model.ContentVariableNumber
import com.talsatec.feature.profile.data.model.ContentVariableText
import com.talsatec.feature.profile.data.model.SectionType
import com.talsatec.feature.profile.ui.model.UIProfileDetails
import com.talsatec.feature.profile.ui.model.UIProfileItem
import com.talsatec.views.common.resources.StringResourcesUtil

internal fun mapUIProfileDetails(athleteProfile: AthleteProfile, stringResourcesUtil: StringResourcesUtil) = UIProfileDetails(
    title = stringResourcesUtil.getString(R.string.profile),
    profileItems = athleteProfile.profileSections.flatMap {
        val mappedItems: List<UIProfileItem> = it.content.map { content ->
            when (content) {
                is ContentAvatar -> {
                    UIProfileItem.Avatar(
                        id = content.id,
                        url = content.url
                    )
                }

                is ContentVariableNumber -> {
                    UIProfileItem.Field(
                        id = content.id,
                        title = content.title,
                        value = content.units?.let { units -> "${content.value}$units" }
                            ?: content.value.toString()
                    )
                }

                is ContentVariableText -> {
                    UIProfileItem.Field(
                        id = content.id,
                        title = content.title,
                        value = content.value
                    )
                }
            }
        }
        // Avatar and main sections are flattened; any other section is wrapped with its fields only
        when (it.sectionType) {
            SectionType.AVATAR, SectionType.MAIN -> {
                mappedItems
            }
            else -> {
                // A wrapped section with no content still produces an empty Section item, while an
                // empty avatar or main section adds nothing.
                listOf(element = UIProfileItem.Section(
                    id = it.id,
                    title = it.title,
                    items = mappedItems.filterIsInstance<UIProfileItem.Field>()
                ))
            }
        }
    }
)
