/*
 * Checks the development-review save and create paths against a recording fake store. Completed
 * answers and assigned fields go through the group-fields use case into UI field states. Those
 * states are wrapped into review details and handed to the update use case, and the test then
 * reads the request the fake recorded. A second test runs the create use case with two local
 * photos, one of which the fake rejects, and checks the post and each upload attempt the fake
 * logs. The fake and the attachment upload use case are shared fields, so every call in a test
 * lands in the same recorded lists.
 */
package com.talsatec.feature.developmentreview

import android.app.Application
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.ComponentHeaderUI
import com.talsatec.feature.developmentreview.data.local.model.CreateReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.model.StaffAnswerUI
import com.talsatec.feature.developmentreview.data.local.state.AttachmentState
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.feature.developmentreview.data.network.model.AssignedField
import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReportFieldCategory
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewField
import com.talsatec.feature.developmentreview.mapping.DevelopmentReviewStateMappingManager
import com.talsatec.feature.developmentreview.usecase.CreateDevelopmentReviewUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFieldStateUseCase
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewGroupFieldsUseCase
import com.talsatec.feature.developmentreview.usecase.UpdateDevelopmentReviewUseCase
import com.talsatec.feature.developmentreview.usecase.UploadAttachmentUseCase
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.RatingUI
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevelopmentReviewSaveTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = FakeDevelopmentReviewStore()
    /**
     * The unconfined dispatcher runs each upload on the calling thread, so the recorded uploads
     * are in place when the assertions run; the mime type comes from the real file helper built on
     * the Robolectric application.
     */
    private val upload = UploadAttachmentUseCase(Dispatchers.Unconfined, store, GetMimeTypeFromFileUseCase(app))

    /**
     * Builds a visible assigned field whose outer id is the given id as Int. Its inner field has
     * category 1 "General", the label "F" plus the id, and the given type and options. The
     * remaining booleans are the same for every field built here.
     */
    private fun assigned(id: Long, type: String, visible: Boolean = true, options: String? = null) = AssignedField(
        id.toInt(), visible, false, true, true,
        DevelopmentReviewField(id, DevelopmentReportFieldCategory(1, "General"), "F$id", type, null, options, null, null)
    )

    @Test
    fun reviewAnswersBecomeFieldStatesAndGoBackIntoTheSaveRequest() = runBlocking<Unit> {
        // Answer for the LightAndText field 13, treated as opaque text; the save request later
        // carries it back unchanged.
        val rated = "2/-\\|good/-\\|1/-\\|/-\\|2"
        val answers = listOf(
            CompletedField(11, "Good first touch", "Strong passing"),
            CompletedField(12, "1", "2"),
            CompletedField(13, rated, null),
            CompletedField(14, "a, b", null),
            CompletedField(15, "   ", null),
        )
        // Fields 16 (hidden) and 17 (unknown type) have no answers and, as the id check below
        // shows, produce no field state; field 15 still gets one despite its blank answer.
        val assignedFields = listOf(
            assigned(11, "Text"), assigned(12, "TrafficLight"), assigned(13, "LightAndText"),
            assigned(14, "MultiSelectOptions", options = "a, b ,c"), assigned(15, "Number"),
            assigned(16, "Text", visible = false), assigned(17, "Unknown"),
        )
        // All fields share category 1, so a single group comes back, titled with that category's
        // name.
        val groups = GetDevelopmentReviewGroupFieldsUseCase(
            Dispatchers.Unconfined,
            GetDevelopmentReviewFieldStateUseCase(DevelopmentReviewStateMappingManager()),
            StringResourcesUtil(app),
        )(assignedFields, answers, "B")

        val fields = groups.single().developmentReviewFields
        assertEquals("General", groups.single().title)
        assertEquals(listOf(11L, 12L, 13L, 14L, 15L), fields.map { it.state.id })
        // Field 12, a traffic-light field with answers "1" and "2", shows a green rating as its
        // staff answer.
        assertEquals(StaffAnswerUI.Rating(RatingUI.GREEN), fields[1].staffAnswerUI)

        // Details id 1 becomes the saved review id. The saved date equals the date held by the
        // fake's review rather than the "30 Apr" display text.
        val details = DevelopmentReviewDetailsUi(1, "April review", "Monthly review", "Alex Coach", "30 Apr", true, groups.map { SectionType.Group(it) })
        // Seven is the player id, the first value the fake records for a save.
        UpdateDevelopmentReviewUseCase(Dispatchers.Unconfined, store, upload)(7, details)

        // Expected fields are answers 11 to 14 with their playerReport kept and the other text set
        // to null; field 15's blank answer is left out of the request.
        val expected = answers.take(4).map { CompletedField(it.fieldId, it.playerReport, null) }
        // The recorded order is player id, review id, name, date, fields, status and fixture id.
        assertEquals(listOf(7L, 1L, "April review", "2024-04-30T00:00:00", expected, "B", null), store.saved.single())
    }

    @Test
    fun attachmentsUploadAgainstTheNewReviewAndAFailedUploadIsSkipped() = runBlocking<Unit> {
        // Each photo gets one byte, so the upload sees a real, non-empty file in the cache
        // directory.
        val photos = listOf("a", "b").map { File(app.cacheDir, "$it.png").apply { writeBytes(byteArrayOf(1)) } }
        // The fake records the b.png attempt and then throws an HTTP 500 for it.
        store.failingUpload = "b.png"
        // Two files to add plus a trailing Upload entry, which produces no upload of its own.
        val attachments = AttachmentState(
            value = photos.map { AttachmentTypeUI.Add(it.nameWithoutExtension, "png", it.path) } + AttachmentTypeUI.Upload
        )
        val createReviewDetailsUi = CreateReviewDetailsUi(
            "New review", "2024-05-31T00:00:00.000Z",
            listOf(SectionType.Single.Attachments(ComponentHeaderUI("Attachments"), attachments)),
        )

        // Player 7 and report type 2; the fake answers the post with a review whose id is 4.
        CreateDevelopmentReviewUseCase(Dispatchers.Unconfined, store, upload)(7, 2, createReviewDetailsUi)

        // The post carries no answered fields, because the details hold only the attachments
        // section; the fake does not record the date.
        assertEquals(listOf(7L, 2L, "New review", emptyList<CompletedField>(), null), store.posted.single())
        // Both photos are sent against review 4 under a name built from name and extension, even
        // though b.png fails. The create call itself still returns normally.
        assertEquals(
            listOf(listOf(4L, "a.png", "a.png", "image/png"), listOf(4L, "b.png", "b.png", "image/png")),
            store.uploads,
        )
        // Called on its own, the same failing upload ends in an IOException rather than the fake's
        // HttpException.
        assertThrows(IOException::class.java) { runBlocking { upload(7, 4, "b.png", photos[1].path) } }
    }
}
