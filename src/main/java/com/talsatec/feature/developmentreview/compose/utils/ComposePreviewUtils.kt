/*
 * Builds fixed sample data for Compose previews: a fixture picker, a list of sections and two
 * review models built on those sections. The sections cover a fixture, attachments, a video and a
 * group of three answer fields. Each function returns new values on every call.
 * createReviewDetailsUI is the exception: it is built once, when the object is first used.
 */
package com.talsatec.feature.developmentreview.compose.utils

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.AttachmentUI
import com.talsatec.feature.developmentreview.data.local.model.ComponentHeaderUI
import com.talsatec.feature.developmentreview.data.local.model.CreateReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFieldUI
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewGroupUi
import com.talsatec.feature.developmentreview.data.local.model.RatingCommentUI
import com.talsatec.feature.developmentreview.data.local.model.StaffAnswerUI
import com.talsatec.feature.developmentreview.data.local.model.VideoUI
import com.talsatec.feature.developmentreview.data.local.state.AttachmentState
import com.talsatec.feature.developmentreview.data.local.state.FixtureState
import com.talsatec.feature.developmentreview.data.local.state.LongTextState
import com.talsatec.feature.developmentreview.data.local.state.RatingState
import com.talsatec.feature.developmentreview.data.local.state.RatingWithCommentState
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.RatingUI

@ExcludeFromJacocoGeneratedReport
object ComposePreviewUtils {
    /**
     * createSections passes this value to preselect the choice whose value equals it, which is the
     * second of the three.
     */
    const val FIXTURE_CHOICE = "1"

    /**
     * Builds a picker with three choices. The value is stored as given and is not checked against
     * the choices here.
     */
    fun createFixtureState(value: String): FixtureState = FixtureState(
        displayInfo = FixtureState.DisplayInfo(
            choices = listOf(
                Choice(label = "", value = ""),
                Choice(label = "Away FC (Home) 07/03/2024", value = FIXTURE_CHOICE),
                Choice(label = "Home FC (Away) 14/03/2024", value = "2"),
            )
        ),
        value = value,
    )

    /**
     * Returns one section of each single kind plus one group, in the order fixture, attachments,
     * video, group. A new list is built on every call.
     */
    fun createSections(): List<SectionType> = listOf(
        SectionType.Single.Fixture(ComponentHeaderUI(title = "Fixture"), createFixtureState(FIXTURE_CHOICE)),
        SectionType.Single.Attachments(
            ComponentHeaderUI(title = "Attachments"),
            AttachmentState(
                value = listOf(
                    AttachmentTypeUI.View(AttachmentUI("report.pdf", "https://example.com/report.pdf")),
                    AttachmentTypeUI.Upload,
                )
            ),
        ),
        SectionType.Single.Video(
            ComponentHeaderUI(title = "Videos"),
            listOf(
                VideoUI("Match highlights", "Matches", "", "", "remote_1", "30 Apr, 2024", "Alex Coach"),
            ),
        ),
        SectionType.Group(
            DevelopmentReviewGroupUi(
                title = "General",
                developmentReviewFields = listOf(
                    DevelopmentReviewFieldUI(
                        headerUI = ComponentHeaderUI("Strengths", "What went well"),
                        staffAnswerUI = StaffAnswerUI.Text("Strong passing"),
                        isAllowPlayerInput = true,
                        isAllowStaffInput = true,
                        state = LongTextState(id = 11, value = "Good first touch"),
                    ),
                    DevelopmentReviewFieldUI(
                        headerUI = ComponentHeaderUI("Overall rating"),
                        staffAnswerUI = StaffAnswerUI.Rating(RatingUI.GREEN),
                        isAllowPlayerInput = true,
                        isAllowStaffInput = true,
                        state = RatingState(id = 12, value = RatingUI.AMBER.value),
                    ),
                    DevelopmentReviewFieldUI(
                        headerUI = ComponentHeaderUI("Effort"),
                        staffAnswerUI = StaffAnswerUI.RatingWithComment(listOf(RatingCommentUI(RatingUI.RED, "Keep going"))),
                        isAllowPlayerInput = true,
                        isAllowStaffInput = true,
                        state = RatingWithCommentState(id = 13),
                    ),
                ),
            )
        ),
    )

    /**
     * Calls createSections again, so this model shares no section objects with the other review
     * model.
     */
    fun createDevelopmentReviewDetailsUI(): DevelopmentReviewDetailsUi = DevelopmentReviewDetailsUi(
        id = 1,
        title = "April review",
        reportName = "Monthly review",
        createdBy = "Alex Coach",
        reportDate = "30 Apr, 2024",
        allowEdit = true,
        groups = createSections(),
    )

    /**
     * Initialized once along with the object, so every reader gets the same instance. Its section
     * list is separate from those returned by the functions above.
     */
    val createReviewDetailsUI: CreateReviewDetailsUi = CreateReviewDetailsUi(
        title = "New review",
        groups = createSections(),
    )
}
