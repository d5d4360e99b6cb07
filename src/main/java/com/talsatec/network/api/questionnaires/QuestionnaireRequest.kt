/*
 * Starts the questionnaire API calls: template lists, questionnaires by question group, forms by
 * template, posting completed questionnaires and posting new training sessions. Each method
 * launches on Dispatchers.IO in scope, enqueues the Retrofit call and returns at once. The result
 * comes back through RequestCallback to this request's handleRequestResponse or handleRequestError
 * with a tag for that call, so results are told apart by tag.
 */
package com.talsatec.network.api.questionnaires

import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.base.BaseRequest
import com.talsatec.network.api.base.BaseRequestListener
import com.talsatec.network.api.base.RequestCallback
import com.talsatec.network.api.questionnaires.model.CompletedQuestionnaireRequest
import com.talsatec.network.api.trainingandgames.model.TrainingSessionBody
import com.talsatec.network.utils.RequestTags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QuestionnaireRequest(
    private val talsaTecAPI: TalsaTecAPI, listener: BaseRequestListener? = null
) : BaseRequest(talsaTecAPI, listener) {

    fun getQuestionnaireTemplates(orgId: Int): Job = scope.launch(Dispatchers.IO) {
        talsaTecAPI.getQuestionnaireTemplates(orgId)
            .enqueue(RequestCallback(this@QuestionnaireRequest, RequestTags.TAG_GET_QUESTIONNAIRE_TEMPLATES))
    }

    fun getQuestionnaireOfType(orgId: Int, questionGroupIds: String, athleteId: Int): Job =
        scope.launch(Dispatchers.IO) {
            // questionGroupIds goes to the API exactly as given. This method neither splits nor
            // checks it.
            talsaTecAPI.getQuestionnaireOfType(orgId, questionGroupIds, athleteId)
                .enqueue(RequestCallback(this@QuestionnaireRequest, RequestTags.TAG_GET_QUESTIONNAIRE_OF_TYPE))
        }

    fun getFormForTemplateID(orgId: Int, templateId: Int, athleteId: Int): Job =
        scope.launch(Dispatchers.IO) {
            talsaTecAPI.getFormForTemplateID(orgId, templateId, athleteId)
                .enqueue(RequestCallback(this@QuestionnaireRequest, RequestTags.TAG_GET_FORM_FOR_TEMPLATE))
        }

    fun postCompletedQuestionnaire(orgId: Int, payload: CompletedQuestionnaireRequest): Job =
        scope.launch(Dispatchers.IO) {
            talsaTecAPI.postCompletedQuestionnaire(orgId, payload)
                .enqueue(RequestCallback(this@QuestionnaireRequest, RequestTags.TAG_POST_COMPLETED_QUESTIONNAIRE))
        }

    fun postTrainingSessionQuestionnaire(payload: TrainingSessionBody): Job =
        scope.launch(Dispatchers.IO) {
            // Posts through postNewTrainingSession under TAG_POST_INDIVIDUAL_TRAINING_SESSION, the
            // same tag that IndividualSessionRpeCallback uses, so the tag alone does not tell
            // these results apart.
            talsaTecAPI.postNewTrainingSession(payload)
                .enqueue(RequestCallback(this@QuestionnaireRequest, RequestTags.TAG_POST_INDIVIDUAL_TRAINING_SESSION))
        }
}
