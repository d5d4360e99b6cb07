/*
 * Training-session questionnaire screen. It carries a session type's id and name in its arguments
 * and reads them back in onCreate. The name is then used to build fixed questions through
 * TrainingSessionQuestionBuilder, and the id is used for submission. Submission goes to a
 * SubmitTrainingSessionPresenter that is given the squad and organisation currently selected in
 * the injected UserManager.
 */
package com.talsatec.athlete.report.trainingsession;

import android.os.Bundle;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireContract;
import com.talsatec.athlete.report.forms.questionnairecommon.SubmitQuestionnaireContract;
import com.talsatec.network.api.trainingandgames.model.Type;
import com.talsatec.views.common.report.TrainingSessionQuestionBuilder;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TrainingSessionFragment extends Hilt_TrainingSessionFragment {

    public static final String TAG = TrainingSessionFragment.class.getSimpleName();
    /**
     * Bundle keys shared by newInstance and onCreate, so both sides must use the same constants.
     */
    private static final String BUNDLE_KEY_TRAINING_SESSION_ID = "training_session_id";
    private static final String BUNDLE_KEY_TRAINING_SESSION_NAME = "training_session_name";

    /**
     * Copied from the arguments in onCreate. They keep their defaults of 0 and null if no
     * arguments were set.
     */
    private int mTrainingSessionId;
    private String mTrainingSessionName;

    @Inject
    NetworkHelper networkHelper;

    @Inject
    UserManager userManager;

    /**
     * The whole Type is not stored. Only its id and name are put in the bundle, so they survive
     * recreation of the fragment.
     */
    public static TrainingSessionFragment newInstance(Type trainingSessionType) {
        TrainingSessionFragment mainFragment = new TrainingSessionFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_TRAINING_SESSION_ID, trainingSessionType.getId());
        args.putString(BUNDLE_KEY_TRAINING_SESSION_NAME, trainingSessionType.getName());
        mainFragment.setArguments(args);
        return mainFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay at 0 and null, and the submit and question presenters
        // then receive those values.
        if (getArguments() != null) {
            mTrainingSessionId = getArguments().getInt(BUNDLE_KEY_TRAINING_SESSION_ID);
            mTrainingSessionName = getArguments().getString(BUNDLE_KEY_TRAINING_SESSION_NAME);
        }
    }


    @Override
    protected LegacyQuestionnaireContract.Presenter createQuestionnairePresenter() {
        // requireContext throws unless the fragment is attached. The session name decides how the
        // builder labels its fixed questions.
        return new TrainingSessionPresenter(this, new TrainingSessionQuestionBuilder(requireContext(), mTrainingSessionName));
    }

    @Override
    protected SubmitQuestionnaireContract.Presenter createSubmitQuestionnairePresenter() {
        // The squad and organisation are read when the presenter is created. A later change of
        // selection does not reach an existing presenter.
        return new SubmitTrainingSessionPresenter(this, networkHelper,
                userManager.getCurrentlySelectedSquadId(), userManager.getCurrentlySelectedOrgId(), mTrainingSessionId);
    }

    @Override
    public String getTitle() {
        // A single space rather than an empty string is returned as the title.
        return " ";
    }

    @Override
    public String getLocalTag() {
        return TAG;
    }
}
