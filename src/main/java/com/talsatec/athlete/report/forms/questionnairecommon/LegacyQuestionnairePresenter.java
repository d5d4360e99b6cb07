/*
 * Fetches a questionnaire for one athlete and hands its sorted questions to a subclass.
 * obtainQuestionnaire picks the endpoint, and the network layer answers through the
 * BaseRequestListener callbacks on this object. On success the JSON is parsed with Gson before
 * manageQuestionnaireObtained is called. Subclasses supply the question group ids, the analytics
 * event name for load errors and the handling of the result. All callbacks share the view
 * reference, which onDestroy clears, after which results and errors are dropped.
 */
package com.talsatec.athlete.report.forms.questionnairecommon;

import com.google.gson.Gson;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.network.api.base.BaseRequestListener;
import com.talsatec.network.api.questionnaires.QuestionnaireRequest;
import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.report.model.QuestionnaireResponse;
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Loads a questionnaire either through the API call `getFormForTemplateID`
 * or through questionGroupIds when no template id is given
 */

@ExcludeFromJacocoGeneratedReport
public abstract class LegacyQuestionnairePresenter implements
        LegacyQuestionnaireContract.Presenter,
        BaseRequestListener {

    protected LegacyQuestionnaireContract.View questionnaireView;
    private final NetworkHelper networkHelper;
    private final Gson gson;

    private final int orgId;
    private final int athleteId;
    private final int squadId;

    public LegacyQuestionnairePresenter(LegacyQuestionnaireContract.View questionnaireView,
                                        NetworkHelper networkHelper,
                                        Gson gson,
                                        int orgId,
                                        int athleteId,
                                        int squadId) {
        this.questionnaireView = questionnaireView;
        this.networkHelper = networkHelper;
        this.gson = gson;
        this.orgId = orgId;
        this.athleteId = athleteId;
        this.squadId = squadId;
    }

    @Override
    public void obtainQuestionnaire(Integer templateId) {
        // A new request object is built on each call, using the API for this squad and
        // organisation and with this presenter as its listener.
        QuestionnaireRequest networkListener =
                new QuestionnaireRequest(networkHelper.getTalsaTecAPI(squadId, orgId), this);

        // For example, templateId 12 loads that template's form, while null falls back to the
        // group ids string the subclass returns.
        if (templateId != null) {
            networkListener.getFormForTemplateID(orgId, templateId, athleteId);
        } else {
            networkListener.getQuestionnaireOfType(orgId, getQuestionGroupIds(), athleteId);
        }
    }

    @Override
    public void onDestroy() {
        // Callbacks that arrive after this see a null view and do nothing, so a late response
        // cannot reach a destroyed screen.
        questionnaireView = null;
    }

    private void logLoadingError(String error) {
        HashMap<String, String> errorValues = new HashMap<>();
        errorValues.put("error", error);
        FirebaseAnalytics.trackLoadingError(getErrorEventName(), errorValues);
    }

    /**
     * Network callbacks
     */
    @Override
    public void onRequestSuccessful(String response, String tag) {
        // A null body ends here, with no view call and no error log.
        if (response == null) {
            return;
        }
        QuestionnaireResponse questionnaireResponse = gson.fromJson(response, QuestionnaireResponse.class);

        if (questionnaireView != null) {
            // Sorts the parsed list in place by the natural order of Question, so the subclass
            // receives it already ordered.
            Collections.sort(questionnaireResponse.getQuestionnaire().getQuestions());
            String warningAnswer = questionnaireResponse.getQuestionnaire().getWarningAnswer();
            // isTemplate is true only when the response tag equals TAG_GET_FORM_FOR_TEMPLATE,
            // which separates the template endpoint from the group-ids one.
            manageQuestionnaireObtained(
                    questionnaireResponse.getQuestionnaire().getQuestions(),
                    tag.equals("TAG_GET_FORM_FOR_TEMPLATE"),
                    warningAnswer
            );
        }
    }

    @Override
    public void onRequestUnauthorized(String tag) {
        if (questionnaireView != null) {
            questionnaireView.onRequestUnauthorized();
        }
    }

    @Override
    public void onRequestError(String errorMessage, Integer statusCode, String errorTag) {
        if (questionnaireView != null) {
            // The error goes to analytics only while a view is attached, and then the view is told
            // to show its error state.
            logLoadingError(errorMessage);
            questionnaireView.onQuestionnaireError();
        }
    }

    /**
     * Abstract methods called from the presenter
     */
    protected abstract String getQuestionGroupIds();
    protected abstract String getErrorEventName();
    protected abstract void manageQuestionnaireObtained(
            List<Question> questions,
            Boolean isTemplate,
            String warningAnswer
    );
}
