/*
 * Builds the ordered list of sections for a development review screen: an optional fixture
 * selector, an attachments section, an optional videos section, then one group section per
 * development review group. The public invoke calls three private builders, each of which fetches
 * its data through an injected use case and returns a section or null. Null sections are dropped
 * by wrapInListOrEmpty before the lists are joined. No state is kept between calls, so each
 * invocation fetches everything again.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.common.R
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.ComponentHeaderUI
import com.talsatec.feature.developmentreview.data.local.state.AttachmentState
import com.talsatec.feature.developmentreview.data.local.state.FixtureState
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.feature.developmentreview.data.network.model.AssignedField
import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.network.tso.usecase.GetPlayerTeamIdUseCase
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.Choice
import javax.inject.Inject

class CreateSectionTypeGroupsUseCase @Inject constructor(
    private val getDevelopmentReviewFixturesUseCase: GetDevelopmentReviewFixturesUseCase,
    private val getDevelopmentReviewGroupFieldsUseCase: GetDevelopmentReviewGroupFieldsUseCase,
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val getPlayerTeamIdUseCase: GetPlayerTeamIdUseCase,
    private val getVideosUseCase: GetVideosUseCase,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    /**
     * The builders run one after another, and the result order is fixed: fixture, attachments,
     * videos, groups. For example, with includeFixtureSelector false and a null playerId, the
     * result is an attachments section holding only Upload, followed by the group sections.
     */
    suspend operator fun invoke(
        playerId: Long?,
        developmentReviewId: Long?,
        includeFixtureSelector: Boolean, // whether the fixture selector should be shown
        fixtureId: Long?,
        assignedFields: List<AssignedField>?,
        completedFields: List<CompletedField>?,
        status: String?,
    ): List<SectionType> {
        // Creates a fixture section
        val sectionTypeFixture = if (includeFixtureSelector) {
            buildSectionTypeFixture(fixtureId = fixtureId)
        } else {
            null
        }

        // Creates an Attachment section which lists all the attachments of the player in the selected dev review
        val sectionTypeAttachments = buildSectionTypeAttachments(
            playerId = playerId,
            developmentReviewId = developmentReviewId,
        )

        // Uses the same ids as the attachments section but, unlike it, may produce no section at
        // all.
        val sectionTypeVideos = buildSectionTypeVideos(
            playerId = playerId,
            developmentReviewId = developmentReviewId,
        )

        // Creates a group section for each development review group
        val fields = getDevelopmentReviewGroupFieldsUseCase(
            assignedFields = assignedFields.orEmpty(),
            completedFields = completedFields,
            status = status,
        ).map { SectionType.Group(it) }

        // Only assignedFields is defaulted to an empty list before the group fields are fetched;
        // completedFields and status go through as they are, possibly null.
        return sectionTypeFixture.wrapInListOrEmpty() +
                sectionTypeAttachments.wrapInListOrEmpty() +
                sectionTypeVideos.wrapInListOrEmpty() +
                fields
    }

    /**
     * Returns null when the player's team has no fixtures.
     * Otherwise returns a fixture section whose options start with a blank choice.
     */
    private suspend fun buildSectionTypeFixture(
        fixtureId: Long?,
    ): SectionType? {
        // Without a team id the fixtures use case is never called and no fixture section is shown.
        val teamId = getPlayerTeamIdUseCase() ?: return null
        val fixtures = getDevelopmentReviewFixturesUseCase(teamId)

        return if (fixtures.isNotEmpty()) {
            // The fixtures are appended after this entry, so two fixtures give three choices.
            val blankValue = listOf(Choice("", ""))
            // The selected value is the fixtureId as a string, or null when no fixtureId is given.
            SectionType.Single.Fixture(
                headerUI = ComponentHeaderUI(
                    title = stringResourcesUtil.getString(R.string.label_fixture),
                ),
                state = FixtureState(
                    displayInfo = FixtureState.DisplayInfo(choices = blankValue + fixtures),
                    value = fixtureId?.toString()
                ),
            )
        } else {
            null
        }
    }

    private suspend fun buildSectionTypeAttachments(
        playerId: Long?,
        developmentReviewId: Long?,
    ): SectionType {
        // An attachments section is returned even when an id is missing; in that case nothing is
        // fetched and only the Upload entry is offered.
        return if (playerId == null || developmentReviewId == null) {
            SectionType.Single.Attachments(
                headerUI = ComponentHeaderUI(title = stringResourcesUtil.getString(R.string.attachments)),
                state = AttachmentState(
                    value = listOf(AttachmentTypeUI.Upload),
                )
            )
        } else {
            val attachments = getAttachmentsUseCase(
                playerId = playerId,
                developmentReviewId = developmentReviewId,
            )
            // Each fetched attachment becomes a View entry and Upload is appended last, so two
            // attachments give View, View, Upload.
            SectionType.Single.Attachments(
                headerUI = ComponentHeaderUI(title = stringResourcesUtil.getString(R.string.attachments)),
                state = AttachmentState(
                    value = attachments.map { AttachmentTypeUI.View(it) } + AttachmentTypeUI.Upload,
                )
            )
        }
    }

    private suspend fun buildSectionTypeVideos(
        playerId: Long?,
        developmentReviewId: Long?,
    ): SectionType? {
        // A videos section needs both ids; without them nothing is fetched.
        return if (playerId == null || developmentReviewId == null) {
            null
        } else {
            val videos = getVideosUseCase(
                playerId = playerId,
                developmentReviewId = developmentReviewId,
            )
            // An empty video list yields no section rather than an empty one, so the screen shows
            // no videos header.
            if (videos.isEmpty()) {
                null
            } else {
                SectionType.Single.Video(
                    headerUI = ComponentHeaderUI(title = stringResourcesUtil.getString(R.string.videos)),
                    videos = videos,
                )
            }
        }
    }

    /**
     * Wraps a value into a list or returns an empty list when the value is null.
     */
    private fun <T> T?.wrapInListOrEmpty(): List<T> {
        // A null receiver gives an empty list and a section gives a one-element list, which lets
        // invoke join optional sections with plus.
        return this?.let { listOf(it) } ?: emptyList()
    }
}
