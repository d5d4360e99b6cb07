/*
 * Loads the form templates a user can open by sending three requests at once: questionnaire
 * templates, physical assessment types for one group and legal assessment types for another. It
 * then merges the replies into one name-sorted list for the view. Each request is tracked by a tag
 * in runningRequests. Each error or unauthorized callback, and each success while a view is
 * attached, removes its tag and calls prepareResults, which publishes only once no tag remains. A
 * source whose list is still null at that point is reported through the result's incomplete flag.
 */
package com.talsatec.athlete.report.forms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsatec.athlete.api.model.FormTemplateResponse;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.model.FormTemplate;
import com.talsatec.athlete.model.FormTemplateResult;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.data.common.model.AssessmentType;
import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.api.base.BaseRequestListener;
import com.talsatec.network.api.forms.FormsRequest;
import com.talsatec.network.api.questionnaires.QuestionnaireRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FormsTemplatePresenter
        implements FormTemplatesContract.Presenter, BaseRequestListener {

    /**
     * Category and group pairs for getAssessmentTypes: the physical pair fills nflPhysicalForms
     * and the legal pair fills isuLegalForms.
     */
    private static final String NFL_FORMS_GROUP = "nfl";
    private static final String NFL_FORMS_CATEGORY = "physical";
    private static final String ISU_GROUP = "isu";
    private static final String LEGAL_CATEGORY = "legal";

    /**
     * Tags tell each callback which reply it carries; they are the values kept in runningRequests.
     */
    private static final String TAG_GET_QUESTIONNAIRE_TEMPLATES = "TAG_GET_QUESTIONNAIRE_TEMPLATES";
    private static final String TAG_GET_ASSESSMENT_TYPES = "TAG_GET_ASSESSMENT_TYPES";
    private static final String TAG_ISU_LEGAL_FORMS = "TAG_ISU_LEGAL_FORMS";
    private static final String ERROR_ATTRIBUTE = "error";

    /**
     * Each list stays null until its request succeeds while a view is attached, so null at publish
     * time marks that source as missing.
     */
    @Nullable
    private List<FormTemplate> questionnaireFormTemplateList = null;
    @Nullable
    private List<FormTemplate> nflPhysicalForms = null;
    @Nullable
    private List<FormTemplate> isuLegalForms = null;
    @Nullable
    private FormTemplatesContract.View mFormTemplateView;
    private final NetworkHelper networkHelper;
    private final UserManager userManager;
    private final Gson gson;

    /**
     * Tags of requests still awaiting a reply; prepareResults does nothing until this is empty.
     */
    private final List<String> runningRequests = new ArrayList<>();

    public FormsTemplatePresenter(FormTemplatesContract.View formTemplateView,
                                  NetworkHelper networkHelper,
                                  UserManager userManager,
                                  Gson gson) {
        mFormTemplateView = formTemplateView;
        this.networkHelper = networkHelper;
        this.userManager = userManager;
        this.gson = gson;
    }

    @Override
    public void obtainFormTemplates() {
        // Clearing the lists first means a source that fails on this round is reported as
        // incomplete instead of showing templates from an earlier round.
        questionnaireFormTemplateList = null;
        nflPhysicalForms = null;
        isuLegalForms = null;

        // All three tags are added before any request is sent, so even an immediate reply finds
        // the other tags pending and cannot publish a partial list.
        runningRequests.addAll(Arrays.asList(
                TAG_GET_QUESTIONNAIRE_TEMPLATES,
                TAG_GET_ASSESSMENT_TYPES,
                TAG_ISU_LEGAL_FORMS));

        TalsaTecAPI api = networkHelper.getTalsaTecAPI();

        QuestionnaireRequest questionnaireRequest = new QuestionnaireRequest(api, this);
        // All three requests use the same currently selected org id.
        questionnaireRequest.getQuestionnaireTemplates(userManager.getCurrentlySelectedOrgId());

        FormsRequest formsRequest = new FormsRequest(api, this);
        formsRequest.getAssessmentTypes(
                userManager.getCurrentlySelectedOrgId(), NFL_FORMS_CATEGORY, NFL_FORMS_GROUP, TAG_GET_ASSESSMENT_TYPES);

        FormsRequest isuFormsRequest = new FormsRequest(api, this);
        isuFormsRequest.getAssessmentTypes(
                userManager.getCurrentlySelectedOrgId(), LEGAL_CATEGORY, ISU_GROUP, TAG_ISU_LEGAL_FORMS);
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped; replies still arrive, but successes are then skipped and
        // prepareResults returns before publishing.
        mFormTemplateView = null;
    }

    private void logLoadingError(String errorMessage) {
        // Sends one attribute, the message under the key "error", with the fixed event name from
        // getErrorEventName.
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put(ERROR_ATTRIBUTE, errorMessage);
        FirebaseAnalytics.trackLoadingError(getErrorEventName(), attributes);
    }

    @NonNull
    private String getErrorEventName() {
        return "form_template_fetch_error";
    }

    // region BaseRequestListener methods
    @Override
    public void onRequestSuccessful(String results, String requestTag) {
        // The branch is chosen by tag; each branch replaces its list with a fresh one before
        // parsing, so a null body yields an empty list, which counts as complete.
        if (mFormTemplateView != null) {
            runningRequests.remove(requestTag);
            if (requestTag.equals(TAG_GET_QUESTIONNAIRE_TEMPLATES)) {
                this.questionnaireFormTemplateList = new ArrayList<>();

                if (results != null) {
                    // Questionnaire templates arrive wrapped in a FormTemplateResponse object,
                    // while assessment types arrive as a bare JSON array.
                    FormTemplateResponse formTemplateResponse =
                            gson.fromJson(results, FormTemplateResponse.class);

                    for (FormTemplate formTemplate : formTemplateResponse.getFormTemplates()) {
                        // Each template is rebuilt with type QUESTIONNAIRE, while both assessment
                        // sources become type FORM, so the merged list keeps where each entry came
                        // from.
                        questionnaireFormTemplateList.add(new FormTemplate(formTemplate.getId(),
                                formTemplate.getName(), FormTemplate.Type.QUESTIONNAIRE));
                    }
                }
            } else if (requestTag.equals(TAG_GET_ASSESSMENT_TYPES)) {
                this.nflPhysicalForms = new ArrayList<>();

                if (results != null) {
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<AssessmentType>, so Gson builds AssessmentType elements rather
                    // than plain maps.
                    TypeToken<ArrayList<AssessmentType>> typeToken = new TypeToken<ArrayList<AssessmentType>>() {
                    };
                    ArrayList<AssessmentType> assessmentTypes =
                            gson.fromJson(results, typeToken.getType());

                    for (AssessmentType assessmentType : assessmentTypes) {
                        nflPhysicalForms.add(new FormTemplate(assessmentType.getId(),
                                assessmentType.getName(), FormTemplate.Type.FORM));
                    }
                }
            } else if (requestTag.equals(TAG_ISU_LEGAL_FORMS)) {
                this.isuLegalForms = new ArrayList<>();

                if (results != null) {
                    TypeToken<ArrayList<AssessmentType>> typeToken =
                            new TypeToken<ArrayList<AssessmentType>>() {
                            };
                    ArrayList<AssessmentType> assessmentTypes =
                            gson.fromJson(results, typeToken.getType());

                    for (AssessmentType assessmentType : assessmentTypes) {
                        isuLegalForms.add(new FormTemplate(assessmentType.getId(),
                                assessmentType.getName(), FormTemplate.Type.FORM));
                    }
                }
            }

            prepareResults();
        }
    }

    private void prepareResults() {
        // Example: questionnaires return two templates, the physical request fails and the legal
        // request returns one; after the third callback this publishes three sorted templates with
        // isIncomplete true.
        if (runningRequests.size() > 0) return;

        if (mFormTemplateView == null) return;

        List<FormTemplate> formTemplates = new ArrayList<>();

        if (this.nflPhysicalForms != null) {
            formTemplates.addAll(this.nflPhysicalForms);
        }

        if (this.isuLegalForms != null) {
            formTemplates.addAll(this.isuLegalForms);
        }

        if (this.questionnaireFormTemplateList != null) {
            formTemplates.addAll(this.questionnaireFormTemplateList);
        }

        // String.compareTo is case-sensitive, so a name such as "Zeta" sorts before "alpha".
        java.util.Collections.sort(formTemplates, (formTemplate, t1) -> {
            if (formTemplate != null && t1 != null) {
                return formTemplate.getName().compareTo(t1.getName());
            } else {
                return 0;
            }
        });

        // Only a list that was never assigned counts as missing; an empty list from a null body
        // does not.
        boolean isIncomplete = (this.nflPhysicalForms == null || this.questionnaireFormTemplateList == null || this.isuLegalForms == null);

        mFormTemplateView.showFormTemplates(new FormTemplateResult(formTemplates, isIncomplete));
    }

    @Override
    public void onRequestUnauthorized(String requestTag) {
        // The view is told at once, even while other requests are pending, and the tag is removed
        // whether or not a view is attached.
        if (mFormTemplateView != null) {
            mFormTemplateView.onRequestUnauthorized();
        }
        runningRequests.remove(requestTag);

        prepareResults();
    }

    @Override
    public void onRequestError(String errorMessage, Integer errorCode, String requestTag) {
        // Errors without a message are not logged, but their tag is still removed; the list stays
        // null, so the result is marked incomplete.
        if (errorMessage != null) {
            logLoadingError(errorMessage);
        }
        runningRequests.remove(requestTag);

        prepareResults();
    }
    // endregion
}
