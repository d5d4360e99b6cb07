/*
 * Loads the athlete's form lists and turns each server item into a FormData. These are outstanding
 * RPE requests, medical questionnaires and assessments, and individual training types. The request
 * classes used here report through callbacks, so each fetch wraps one in
 * suspendCancellableCoroutine and resumes it from the callback, either directly or through
 * ContinuationRequestListener. The legacy API handle and the selected org id are read on the main
 * dispatcher, and each public fetch runs inside ioDispatcher. Server timestamps are parsed with
 * one shared formatter and converted with toEpochMillisecond.
 */
package com.talsatec.athlete.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.athlete.api.model.FormTemplateResponse
import com.talsatec.athlete.api.model.TrainingSessionTypesResponse
import com.talsatec.athlete.common.R
import com.talsatec.athlete.forms.data.network.IAthleteFormsStore
import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.forms.toEpochMillisecond
import com.talsatec.athlete.login.UserManager
import com.talsatec.network.api.trainingandgames.model.Dated
import com.talsatec.athlete.model.Game
import com.talsatec.athlete.model.TrainingSession
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.athlete.rpe.RPERequestCallBackListener
import com.talsatec.athlete.rpe.RPERequestManager
import com.talsatec.data.common.model.AssessmentType
import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.forms.FormsRequest
import com.talsatec.network.api.questionnaires.QuestionnaireRequest
import com.talsatec.network.api.trainingandgames.TrainingAndGamesRequest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * NFL_FORMS_GROUP goes with NFL_FORMS_CATEGORY, and ISU_GROUP with LEGAL_CATEGORY; these are the
 * two group and category pairs getMedicalForms sends to fetchFormDataByAssessmentType.
 */
private const val NFL_FORMS_GROUP = "nfl"

private const val ISU_GROUP = "isu"

private const val LEGAL_CATEGORY = "legal"

private const val NFL_FORMS_CATEGORY = "physical"

/**
 * ioDispatcher wraps each public fetch, while mainDispatcher is used only by accessLegacyApi and
 * currentOrgId.
 */
class AthleteFormsStore @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val application: Application,
    private val userManager: UserManager,
    private val networkHelper: NetworkHelper,
    private val gson: Gson,
) : IAthleteFormsStore {

    // used to fetch data from Legacy API
    private suspend fun accessLegacyApi(): TalsaTecAPI = withContext(mainDispatcher) {
        networkHelper.talsaTecAPI
    }

    // Fetches current org id from UserManager on main dispatcher
    private suspend fun currentOrgId(): Int = withContext(mainDispatcher) {
        userManager.currentlySelectedOrgId
    }

    /**
     * Created once per store from the injected helpers and reused by every getOutstandingForms
     * call.
     */
    private val rpeRequestManager = RPERequestManager(networkHelper, userManager)
    //"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" - can have between 3 and 1 digit of milliseconds.
    private val dateFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]'Z'")

    /**
     * Bridges RPERequestManager's callback into a suspend call: the coroutine stays suspended
     * until onSuccess or onError resumes it, and if the caller is cancelled first, the later
     * callback meets the isActive checks.
     */
    override suspend fun getOutstandingForms(): List<FormData> =
        withContext(ioDispatcher) {
            suspendCancellableCoroutine { continuation ->
                rpeRequestManager.getOutStandingRequestsAsync(object :
                    RPERequestCallBackListener() {

                    override fun onSuccess(requests: List<Dated>) {
                        // isActive is false once the continuation has been resumed or cancelled;
                        // resuming an already resumed continuation throws IllegalStateException,
                        // so a late or repeated onSuccess is only logged.
                        if (continuation.isActive) {
                            // Each Dated becomes one FormData, in the same order as requests, and
                            // an empty list resumes with an empty list. The RPE id carries the
                            // request id as Long, an event kind ("training_session", "game", or an
                            // empty string for any other Dated subtype), and the request's
                            // organisation and squad ids.
                            val outstandingFormList =
                                requests.map { outstandingRequest ->
                                    val formId = FormData.FormId.RPE(
                                        outstandingRequest.id.toLong(),
                                        when (outstandingRequest) {
                                            is TrainingSession -> "training_session"
                                            is Game -> "game"
                                            else -> ""
                                        },
                                        outstandingRequest.organisationId,
                                        outstandingRequest.squadId
                                    )
                                    // Training sessions use their session type name. Games build a
                                    // score line from the organisation name (empty when
                                    // getOrganisationById finds none), both scores and the
                                    // opponent name. Anything else, or a game whose fields raise
                                    // NullPointerException while formatting, gets the default
                                    // title, and the chosen text is trimmed.
                                    val title = when (outstandingRequest) {
                                        is TrainingSession -> outstandingRequest.trainingSessionType.name
                                        is Game -> {
                                            val org =
                                                userManager.getOrganisationById(outstandingRequest.organisationId)
                                            try {
                                                application.getString(
                                                    R.string.form_list_item_training_score_format,
                                                    org?.name ?: "",
                                                    outstandingRequest.score,
                                                    outstandingRequest.opponentScore,
                                                    outstandingRequest.opponent.name
                                                )
                                            } catch (e: NullPointerException) {
                                                Timber.e(
                                                    e,
                                                    "Could not parse title for RPE id ${outstandingRequest.id}"
                                                )
                                                application.getString(R.string.form_list_item_default_title)
                                            }
                                        }

                                        else -> application.getString(R.string.form_list_item_default_title)
                                    }.trim()
                                    // Picks the first of occurredAt, updatedAt and createdAt that
                                    // is neither null nor empty. For example, an empty occurredAt
                                    // with a filled updatedAt uses updatedAt; if all three are
                                    // blank the result is null and the form gets no timestamp.
                                    val occurredAt =
                                        outstandingRequest.occurredAt.takeIf { !it.isNullOrEmpty() }
                                            ?: outstandingRequest.updatedAt.takeIf { !it.isNullOrEmpty() }
                                            ?: outstandingRequest.createdAt.takeIf { !it.isNullOrEmpty() }
                                    val timestampSeconds = occurredAt?.let {
                                        // Despite the name, the value stored is whatever
                                        // toEpochMillisecond returns; a string the formatter
                                        // cannot match is logged and gives a null timestamp.
                                        try {
                                            LocalDateTime.parse(
                                                it,
                                                dateFormatter
                                            ).toEpochMillisecond()
                                        } catch (e: DateTimeParseException) {
                                            Timber.e(
                                                e,
                                                "Could not parse timestamp for RPE id ${outstandingRequest.id}"
                                            )
                                            null
                                        }
                                    }
                                    // Every item here is tagged Type.Outstanding, whether it came
                                    // from a session or a game.
                                    FormData(
                                        formId, FormData.Type.Outstanding, title, timestampSeconds
                                    )
                                }
                            continuation.resume(outstandingFormList)
                        } else {
                            Timber.e("onSuccess: continuation is already resumed")
                        }
                    }

                    // The failure is logged even when the continuation is no longer active, but
                    // only an active continuation passes it on as an exception to the caller of
                    // getOutstandingForms.
                    override fun onError(exception: Throwable) {
                        Timber.e(exception, "Failed to get outstanding forms")
                        if (continuation.isActive) {
                            continuation.resumeWithException(exception)
                        }
                    }
                })
            }
        }

    /**
     * Runs three requests one after another and concatenates them in that order: questionnaire
     * templates, then physical/nfl assessments, then legal/isu assessments. Each request suspends
     * until its listener resumes, so an error from any of them propagates out and no partial list
     * is returned.
     */
    override suspend fun getMedicalForms(): List<FormData> = withContext(ioDispatcher) {
        // The API handle and org id are read once and shared by all three requests. Questionnaire
        // templates become Medical FormData holding the template id and trimmed name, with no
        // timestamp argument.
        val api = accessLegacyApi()
        val orgId = currentOrgId()

        // Get questionnaire templates
        val questionnaireTemplates = suspendCancellableCoroutine<List<FormData>> { cont ->
            QuestionnaireRequest(
                api,
                ContinuationRequestListener(cont) { inputJson ->
                    gson.fromJson(inputJson, FormTemplateResponse::class.java)
                        .formTemplates
                        .map { formTemplate ->
                            FormData(
                                FormData.FormId.Questionnaire(formTemplate.id.toLong()),
                                FormData.Type.Medical,
                                formTemplate.name.trim()
                            )
                        }
                }
            ).getQuestionnaireTemplates(orgId)
        }

        // Get assessment templates and combine them
        return@withContext (questionnaireTemplates +
                fetchFormDataByAssessmentType(
                    api,
                    orgId,
                    FormData.Type.Medical,
                    NFL_FORMS_CATEGORY,
                    NFL_FORMS_GROUP
                ) +
                fetchFormDataByAssessmentType(
                    api,
                    orgId,
                    FormData.Type.Medical,
                    LEGAL_CATEGORY,
                    ISU_GROUP
                ))
    }

    /**
     * Makes one TrainingAndGamesRequest for the org's training session types and turns each into
     * an Individual FormData whose id also carries the trimmed type name, the same text used as
     * the title. A failed request or unreadable JSON resumes the caller with an exception through
     * ContinuationRequestListener.
     */
    override suspend fun getIndividualForms(): List<FormData> = withContext(ioDispatcher) {
        val api = accessLegacyApi()
        val orgId = currentOrgId()

        suspendCancellableCoroutine<List<FormData>> { continuation ->
            TrainingAndGamesRequest(
                api,
                ContinuationRequestListener(continuation) { inputJson ->
                    gson.fromJson(inputJson, TrainingSessionTypesResponse::class.java)
                        .trainingSessionTypes
                        .map { trainingSessionType ->
                            FormData(
                                FormData.FormId.IndividualTraining(
                                    trainingSessionType.id.toLong(),
                                    trainingSessionType.name.trim()
                                ),
                                FormData.Type.Individual,
                                trainingSessionType.name.trim()
                            )
                        }
                }
            ).getTrainingSessionTypes(orgId)
        }
    }

    /**
     * Requests assessment types for one category and group and maps each to a FormData of the
     * given type. The TypeToken is needed because Gson cannot recover the element type of
     * ArrayList<AssessmentType> from the class alone, since generics are erased.
     */
    private suspend fun fetchFormDataByAssessmentType(
        api: TalsaTecAPI,
        orgId: Int,
        formDataType: FormData.Type,
        category: String,
        group: String,
    ): List<FormData> =
        withContext(ioDispatcher) {
            // Titles fall back to the default string when the trimmed name is empty.
            suspendCancellableCoroutine<List<FormData>> { continuation ->
                FormsRequest(
                    api,
                    ContinuationRequestListener(continuation) { inputJson ->
                        gson.fromJson<ArrayList<AssessmentType>>(
                            inputJson,
                            object : TypeToken<ArrayList<AssessmentType>>() {}.type
                        ).map { inputAssessmentType ->
                            val title = inputAssessmentType.name.trim().takeIf { it.isNotEmpty() }
                                ?: application.getString(R.string.form_list_item_default_title)
                            // Takes updatedAt when non-empty, otherwise createdAt, otherwise null,
                            // which leaves the FormData without a timestamp.
                            val timestamp =
                                inputAssessmentType.updatedAt.takeIf { it.isNotEmpty() }
                                    ?: inputAssessmentType.createdAt.takeIf { it.isNotEmpty() }
                            // A value the formatter rejects throws out of the deserializer, where
                            // ContinuationRequestListener catches it and resumes with that
                            // exception, so getMedicalForms fails instead of skipping the item.
                            val timestampSeconds = timestamp?.let {
                                LocalDateTime.parse(
                                    it,
                                    dateFormatter
                                ).toEpochMillisecond()
                            }
                            FormData(
                                FormData.FormId.Assessment(inputAssessmentType.id.toLong()),
                                formDataType,
                                title,
                                timestampSeconds
                            )
                        }
                    }
                ).getAssessmentTypes(orgId, category, group)
            }
        }
}
