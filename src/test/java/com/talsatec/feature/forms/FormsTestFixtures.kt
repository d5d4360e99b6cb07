/*
 * Assembles the forms feature for tests. testForm parses one fixed JSON form, FakeFormsStore
 * serves that form and records posts, and FormsEngine builds the real mapping, caching and posting
 * classes around the store. Tests reach the chain through FormsEngine's public members: db for
 * stored answers, overview and sections for mapping, and postHelper and store for posting. Each
 * engine opens a database whose name comes from System.nanoTime(), so engines built one after
 * another do not share rows.
 */
package com.talsatec.feature.forms

import android.app.Application
import com.google.gson.Gson
import com.talsatec.data.common.model.forms.Form
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.local.UploadAttachmentType
import com.talsatec.feature.forms.data.network.IAthleteStore
import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.feature.forms.usecase.ApplyConditionalsUseCase
import com.talsatec.feature.forms.usecase.GetAttachmentMetadataUseCase
import com.talsatec.feature.forms.usecase.GetCachedAnswersUseCase
import com.talsatec.feature.forms.usecase.GetCachedStatesUseCase
import com.talsatec.feature.forms.usecase.GetDataSourceChoicesUseCase
import com.talsatec.feature.forms.usecase.GetInjuryExtraAssociationUseCase
import com.talsatec.feature.forms.viewmodel.mapping.FormPostHelper
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager
import com.talsatec.network.api.forms.model.PostFormRequest
import com.talsatec.network.api.forms.model.PostFormResponse
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.utils.StatesHelper
import kotlinx.coroutines.Dispatchers

/** Section "s1": required boolean b1 (id 11), text t1 (id 12) shown only when b1 is true, optional number n1 (id 13). */
private const val FORM_JSON = """{"id":5,"category":"medical","group":"g","key":"k","name":"Test form","enabled":true,
"created_at":"","updated_at":"","form_template":{"id":1,"name":"t","created_at":"","updated_at":"",
"last_template_version":{"id":1,"name":"v","version":3,"created_at":"","updated_at":"","editor":null,"form_elements":[
{"id":10,"element_type":"Forms::Elements::Layouts::Section","visible":true,"order":0,"created_at":"","updated_at":"",
 "config":{"element_id":"s1","title":"Section 1"},"form_elements":[
 {"id":11,"element_type":"Forms::Elements::Inputs::Boolean","visible":true,"order":0,"created_at":"","updated_at":"",
  "config":{"element_id":"b1","text":"Injured?","optional":false},"form_elements":[]},
 {"id":12,"element_type":"Forms::Elements::Inputs::Text","visible":true,"order":1,"created_at":"","updated_at":"",
  "config":{"element_id":"t1","text":"Where?","optional":false,
   "condition":{"type":"==","element_id":"b1","value_type":"boolean","value":"true"}},"form_elements":[]},
 {"id":13,"element_type":"Forms::Elements::Inputs::Number","visible":true,"order":2,"created_at":"","updated_at":"",
  "config":{"element_id":"n1","text":"Pain","optional":true},"form_elements":[]}]}]}}}"""

/**
 * Each call parses FORM_JSON with Gson into a new Form instance.
 */
fun testForm(): Form = Gson().fromJson(FORM_JSON, Form::class.java)

/** Serves [form] and records posted requests; [postError] is thrown by postForm instead when set. */
class FakeFormsStore(private val form: Form = testForm()) : IFormsStore {
    // Holds requests in the order postForm accepted them; a post that throws postError is not
    // added.
    val posted = mutableListOf<PostFormRequest>()
    // Null means posts succeed; once set, every post and bulk post throws this exception.
    var postError: Exception? = null

    // Ignores the key, so every form id returns the same form.
    override suspend fun getForm(formKey: FormKey): Form = form
    override suspend fun postForm(postFormRequest: PostFormRequest): PostFormResponse {
        // Thrown before recording, so a failed post leaves posted unchanged.
        postError?.let { throw it }
        posted += postFormRequest
        // Parses an empty JSON object, so no response field is filled from the body.
        return Gson().fromJson("{}", PostFormResponse::class.java)
    }
    // Both bulk variants delegate to postForm, so they share postError and the posted list.
    override suspend fun bulkFormAnswers(postFormRequest: PostFormRequest) = postForm(postFormRequest)
    override suspend fun bulkConcussionFormAnswers(postFormRequest: PostFormRequest) = postForm(postFormRequest)
    override suspend fun getDataSource(dataSource: String, dataSourceParams: Map<String, Int>) = TODO()
    override suspend fun getFormStatus(formIds: List<Int>, userIds: List<Int>, eventId: String) = TODO()
    override suspend fun postAttachment(fileName: String, mediaType: String, uploadAttachmentType: UploadAttachmentType) = TODO()
    override suspend fun savePresignedAttachment(fileType: String, fileName: String, fileSize: Long) = TODO()
    override suspend fun confirmPresignedAttachment(attachmentId: Int) = TODO()
}

/** The real mapping, caching and posting chain over [store] and a Room database of [app]. */
class FormsEngine(app: Application, val store: FakeFormsStore = FakeFormsStore()) {
    private val io = Dispatchers.IO
    /**
     * A fresh name per engine keeps one test's stored answers out of another's database.
     */
    val db = FormDatabaseController(app, "test_${System.nanoTime()}")
    /**
     * overview and sections both read the form from store, and sections also uses overview.
     */
    val overview = OverviewMappingManager(store, io)
    val sections = SectionStateMappingManager(
        store, overview, StringResourcesUtil(app), StatesHelper(app, Gson()), GetDataSourceChoicesUseCase(io, store), io
    )
    /**
     * A single instance, shared by the cached-answers and injury-association use cases below.
     */
    private val cachedStates = GetCachedStatesUseCase(io, db, overview, sections, ApplyConditionalsUseCase(io, sections))
    val postHelper = FormPostHelper(
        GetCachedAnswersUseCase(io, db, cachedStates),
        GetInjuryExtraAssociationUseCase(io, cachedStates),
        GetAttachmentMetadataUseCase(io),
        CurrentTimeProvider(),
        object : IAthleteStore {
            // Returns null for every id, so no athlete details are ever found.
            override suspend fun getAthlete(athleteId: Int) = null
        }
    )
}
