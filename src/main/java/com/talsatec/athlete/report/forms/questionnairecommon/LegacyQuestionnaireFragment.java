/*
 * Shows a questionnaire as a column of question layouts and submits the answers, acting as the
 * view for two presenters that subclasses supply: one loads the questions and one submits them.
 * onCreate reads the template id, org id and bridge action from the arguments. onActivityCreated
 * wires the send button and asks for the questionnaire, whose questions showQuestions adds as
 * children of layoutQuestionnaire while counting them in mQuestionsSize. The answer checks walk
 * those children by index up to that count. A local broadcast receiver, registered between onStart
 * and onStop, re-checks whether the send button is shown, and a successful submit finishes the
 * hosting activity with a result.
 */
package com.talsatec.athlete.report.forms.questionnairecommon;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatec.athlete.api.TalsaTecErrorHandler;
import com.talsatec.athlete.common.AthleteFeatureFlag;
import com.talsatec.athlete.common.R;
import com.talsatec.athlete.databinding.FragmentQuestionnaireBinding;
import com.talsatec.athlete.interfaze.Bridge;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.report.AnswerCollectionReceiver;
import com.talsatec.athlete.ui.activity.BaseActivity;
import com.talsatec.athlete.utility.AlertUtils;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.talsatec.views.common.report.QuestionLayoutFactory;
import com.talsatec.views.common.report.layout.QuestionLayout;
import com.talsatec.views.common.report.model.Answer;
import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
abstract public class LegacyQuestionnaireFragment extends Hilt_LegacyQuestionnaireFragment implements LegacyQuestionnaireContract.View,
        SubmitQuestionnaireContract.View {

    /**
     * Argument keys written by createBundle and read back in onCreate.
     */
    private static String BUNDLE_KEY_ACTION = "bridge_action";
    private static String BUNDLE_KEY_TEMPLATE_ID = "template_id";
    private static String BUNDLE_KEY_ORG_ID = "org_id";
    /**
     * Falls back to BACK_TO_HOME when the arguments carry no action.
     */
    private Bridge.Action mAction;

    private LegacyQuestionnaireContract.Presenter mPresenter;
    private SubmitQuestionnaireContract.Presenter mSubmitPresenter;
    /**
     * Null when the arguments carry no template id; it is passed unchanged to obtainQuestionnaire.
     */
    private Integer mFormTemplateID;
    /**
     * Set from showQuestions; only used after submission, when showWarningMessage decides whether
     * to return it.
     */
    private String mWarningMessage;
    private AnswerCollectionReceiver mAnswerCollectionReceiver;

    private QuestionLayoutFactory mQuestionWrapperFactory;
    protected FragmentQuestionnaireBinding viewBinding;

    /**
     * Wall-clock time of the first onResume; zero means unset, so later resumes keep the first
     * value.
     */
    protected long mFromStartTime;

    /**
     * Counts only the question layouts actually added, so index loops over layoutQuestionnaire
     * stop at this many children.
     */
    protected int mQuestionsSize;
    protected int mOrgID;
    @Inject
    FeatureFlagManager featureFlagManager;

    @Inject
    UserManager userManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The template id is stored as a Serializable Integer, so it is read with getSerializable
        // and cast back.
        if (getArguments().getSerializable(BUNDLE_KEY_TEMPLATE_ID) != null) {
            mFormTemplateID = (Integer) getArguments().getSerializable(BUNDLE_KEY_TEMPLATE_ID);
        }

        // Uses the currently selected org when the argument is absent.
        mOrgID = getArguments().getInt(BUNDLE_KEY_ORG_ID, userManager.getCurrentlySelectedOrgId());

        mAction = getArguments().getSerializable(BUNDLE_KEY_ACTION) != null ? (Bridge.Action) getArguments().getSerializable(BUNDLE_KEY_ACTION) : Bridge.Action.BACK_TO_HOME;
    }

    abstract protected LegacyQuestionnaireContract.Presenter createQuestionnairePresenter();

    abstract protected SubmitQuestionnaireContract.Presenter createSubmitQuestionnairePresenter();

    /**
     * Adds the action, the optional template id and the org id to the two-argument bundle; a null
     * template id is left out, so onCreate keeps mFormTemplateID null.
     */
    static protected Bundle createBundle(int questionnaireId, String title, Integer formTemplateID, Integer orgId, Bridge.Action action) {
        Bundle bundle = createBundle(questionnaireId, title);
        bundle.putSerializable(BUNDLE_KEY_ACTION, action);
        if (formTemplateID != null) {
            bundle.putSerializable(BUNDLE_KEY_TEMPLATE_ID, formTemplateID);
        }
        bundle.putSerializable(BUNDLE_KEY_ORG_ID, orgId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentQuestionnaireBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // Progress stays visible until showQuestions, onNoQuestionFound or onQuestionnaireError
        // hides it.
        getBridge().showProgress(true);

        setupButtonSend();

        // The factory and button are set up before the presenters exist, so a questionnaire reply
        // always finds them ready.
        mQuestionWrapperFactory = new QuestionLayoutFactory();

        initLayoutQuestionnaire();

        // Without an application no presenter is created, which is why onDestroyView null-checks
        // both.
        if (getAthleteApplication() != null) {
            mPresenter = createQuestionnairePresenter();
            mSubmitPresenter = createSubmitQuestionnairePresenter();
            mPresenter.obtainQuestionnaire(mFormTemplateID);
        }
    }

    private void initLayoutQuestionnaire() {
        // While question views animate into the column the send button stops taking clicks, and it
        // takes them again when each transition ends.
        viewBinding.layoutQuestionnaire.getLayoutTransition().addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
                setSubmitButtonClickable(false);
            }

            @Override
            public void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
                setSubmitButtonClickable(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first resume sets the time, because later resumes find it non-zero.
        if (mFromStartTime == 0) {
            mFromStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onStop() {
        // The receiver is removed before super.onStop, matching its registration after
        // super.onStart.
        unregisterReceivers();

        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

        registerReceivers();

        // On the first start no questions are counted yet, so containsValidAnswers returns false
        // and the button stays hidden.
        enableSubmitButton(containsValidAnswers());
    }

    @Override
    public void onDestroyView() {
        // Presenters are detached before the binding is cleared so they stop calling back into
        // this view.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        if (mSubmitPresenter != null) {
            mSubmitPresenter.onDestroy();
        }

        super.onDestroyView();

        viewBinding = null;
    }

    @Override
    public void enableSubmitButton() {

        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        // Posting to the UI thread lets this be called from any thread; it always shows the
        // button.
        activity.runOnUiThread(() -> {
            enableSubmitButton(true);
        });
    }

    protected void enableSubmitButton(boolean enable) {

        if (mButtonSend != null) {
            // INVISIBLE hides the button but keeps its space in the layout.
            mButtonSend.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setSubmitButtonClickable(boolean enable) {
        if (mButtonSend != null) {
            mButtonSend.setClickable(enable);
        }
    }

    /**
     * Returns all non-null answers, or an empty list as soon as a required question is unanswered;
     * with q1 answered and required q2 blank the result is empty.
     */
    private ArrayList<Answer> collectAnswers() {
        ArrayList<Answer> answers = new ArrayList<>();

        for (int i = 0; i < getQuestionSize(); ++i) {
            QuestionLayout questionLayout = (QuestionLayout) viewBinding.layoutQuestionnaire.getChildAt(i);

            if (questionLayout.getAnswer() != null) {
                answers.add(questionLayout.getAnswer());
            } else if (questionLayout.isRequired()) {
                return new ArrayList<>();
            }
        }

        return answers;
    }

    /**
     * True as soon as any question has an answer, regardless of whether required ones are filled.
     */
    public boolean containsAnswers() {

        for (int i = 0; i < getQuestionSize(); ++i) {
            final QuestionLayout questionLayout = ((QuestionLayout) viewBinding.layoutQuestionnaire.getChildAt(i));

            if (questionLayout.getAnswer() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only when a non-empty warning exists and some question of field type "boolean" has an
     * answer whose value, cast to int, equals 1.
     */
    private boolean showWarningMessage() {

        if (mWarningMessage == null || mWarningMessage.isEmpty()) {
            return false;
        }

        for (int i = 0; i < getQuestionSize(); ++i) {
            final QuestionLayout questionLayout = ((QuestionLayout) viewBinding.layoutQuestionnaire.getChildAt(i));

            if (TextUtils.equals("boolean", questionLayout.getQuestion().getType().getFieldType())) {
                if (questionLayout.getAnswer() != null && (int) questionLayout.getAnswer().getValue() == 1) {
                    return true;
                }
            }
        }

        // Useful to check if all answers are set correctly.
        Timber.e("Answers: %s", collectAnswers());

        return false;
    }

    private void setupButtonSend() {
        mButtonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is shown on every click, but submission happens only when at least one
                // answer exists; collectAnswers can still return an empty list if a required
                // question is open.
                getBridge().showProgress(true, viewBinding.scrollViewQuestionnaire);

                if (mSubmitPresenter != null && containsAnswers()) {
                    mSubmitPresenter.submitQuestionnaire(collectAnswers());
                }
            }
        });
    }

    @Override
    public void showQuestions(List<Question> questions, String warningMessage) {
        Activity activity = getActivity();

        if (activity != null) {
            // The count restarts at zero and grows only for non-null layouts, so skipped questions
            // leave no gaps in the child indices.
            mQuestionsSize = 0;
            mWarningMessage = warningMessage;

            for (Question question : questions) {
                // Two feature flags choose the colour scale and the best/worst option handling of
                // each layout.
                QuestionLayout questionLayout = mQuestionWrapperFactory.getQuestionLayout(
                        activity,
                        question,
                        featureFlagManager.isFlagActive(AthleteFeatureFlag.Companion.getATHLETE_NEUTRAL_COLOR_SCALE()),
                        featureFlagManager.isFlagActive(AthleteFeatureFlag.Companion.getATHLETE_BEST_WORST_REMOVAL()),
                        null
                );

                if (questionLayout != null) {
                    ++mQuestionsSize;
                    viewBinding.layoutQuestionnaire.addView(questionLayout);
                }
            }

            getBridge().showProgress(false);
            viewBinding.scrollViewQuestionnaire.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestUnauthorized() {
        FragmentActivity activity = getActivity();

        // The host activity must be a BaseActivity for this cast to succeed.
        if (activity != null) {
            ((BaseActivity) activity).onNetworkCallUnauthorised();
        }
    }

    @Override
    public void onNoQuestionFound() {
        getBridge().showProgress(false);
        // An empty questionnaire shows the empty-state view instead of the question list.
        viewBinding.fragmentQuestionnaireEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQuestionnaireError() {
        final Activity activity = getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> {
                getBridge().showProgress(false);
                viewBinding.fragmentQuestionnaireEmptyState.setVisibility(View.VISIBLE);
                AlertUtils.showError(activity, R.string.error_something_went_wrong_but_it_wasnt_your_fault, null);
            });
        }
    }

    @Override
    public void onQuestionnaireSubmitted() {
        Activity activity = getActivity();

        // Nothing happens when there is no activity or cancelCallback returns true for it.
        if (activity != null && !cancelCallback(activity)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            // The keyboard is hidden before the activity finishes so it does not stay over the
            // next screen.
            if (imm != null && viewBinding.layoutQuestionnaire != null) {
                imm.hideSoftInputFromWindow(viewBinding.layoutQuestionnaire.getWindowToken(), 0);
            }

            getBridge().showProgress(false);

            Intent intent = new Intent();
            // The caller receives 2 under RESULT_QUESTIONNAIRE_SUBMISSION, plus the warning
            // message only when showWarningMessage holds.
            intent.putExtra("RESULT_QUESTIONNAIRE_SUBMISSION", 2);

            if (showWarningMessage()) {
                intent.putExtra("RESULT_QUESTIONNAIRE_WARNING_MESSAGE", mWarningMessage);
            }

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void handleError() {
        Activity activity = getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> TalsaTecErrorHandler.handleOtherError(activity));
        }
    }

    @Override
    public void hideProgressWheel() {
        Activity activity = getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (getBridge() != null) {
                    getBridge().showProgress(false, viewBinding.scrollViewQuestionnaire);
                }
            });
        }
    }

    protected void registerReceivers() {

        // The receiver is created once and reused across every start and stop.
        if (mAnswerCollectionReceiver == null) {
            instantiateAnswerCollectionReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(AnswerCollectionReceiver.Action.START_COLLECTION);

        // LocalBroadcastManager delivers only broadcasts sent within this app process.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mAnswerCollectionReceiver, filter);
    }

    protected void unregisterReceivers() {
        if (mAnswerCollectionReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mAnswerCollectionReceiver);
        }
    }

    private void instantiateAnswerCollectionReceiver() {
        mAnswerCollectionReceiver = new AnswerCollectionReceiver() {
            @Override
            protected void onCollectionRequested() {
                // Each START_COLLECTION broadcast re-runs the same check that onStart makes.
                enableSubmitButton(containsValidAnswers());
            }
        };
    }

    protected int getQuestionSize() {
        return mQuestionsSize;
    }

    // Returns true if all the required questions are answered, every answer needing validation is valid
    // and at least 1 question is answered.
    protected boolean containsValidAnswers() {
        // Example: two optional questions with only the second answered give one answer and return
        // true; if the first were required and blank, the loop would return false at once.
        int answersCount = 0;

        for (int i = 0; i < getQuestionSize(); ++i) {
            final QuestionLayout questionLayout = ((QuestionLayout) viewBinding.layoutQuestionnaire.getChildAt(i));

            // A required blank answer or a failed validation ends the check immediately, whatever
            // later questions hold.
            if ((questionLayout.isRequired() && questionLayout.getAnswer() == null)
                    || (questionLayout.isValidationNeeded() && !questionLayout.hasValidAnswer())) {
                return false;
            }

            if (questionLayout.getAnswer() != null) {
                ++answersCount;
            }
        }

        return answersCount > 0;
    }
}
