/*
 * Runs the musculoskeletal questionnaire screen on top of the shared questionnaire fragment base.
 * A MusculoskeletalQuestionnairePresenter loads the questions, and a SubmitQuestionnairePresenter
 * sends the answers. Both presenters are built from the injected NetworkHelper and Gson and from
 * the organisation, athlete and squad ids that the base exposes. Because the two factory overrides
 * read injected fields, they only work once injection has filled networkHelper and gson.
 */
package com.talsatec.athlete.report.musculoskeletal;

import android.os.Bundle;

import com.google.gson.Gson;
import com.talsatec.athlete.interfaze.Bridge;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireContract;
import com.talsatec.athlete.report.forms.questionnairecommon.SubmitQuestionnaireContract;
import com.talsatec.athlete.report.forms.questionnairecommon.SubmitQuestionnairePresenter;
import com.talsatec.athlete.ui.activity.BaseActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MusculoskeletalQuestionnaireFragment extends Hilt_MusculoskeletalQuestionnaireFragment {
    public static final String TAG = MusculoskeletalQuestionnaireFragment.class.getSimpleName();

    @Inject
    NetworkHelper networkHelper;
    @Inject
    Gson gson;

    /**
     * Default entry point: no report id (-1), an empty form name, and BACK_TO_HOME as the action.
     * All three go through the full factory below.
     */
    public static MusculoskeletalQuestionnaireFragment newInstance() {
        return newInstance(-1, "", Bridge.Action.BACK_TO_HOME);
    }

    public static MusculoskeletalQuestionnaireFragment newInstance(int reportId, String formName, Bridge.Action fromStartTo) {
        MusculoskeletalQuestionnaireFragment fragment = new MusculoskeletalQuestionnaireFragment();

        // The shared base builds the bundle, so the keys stay the ones the base reads back. The
        // null and 0 arguments are simply passed through to it.
        Bundle args = createBundle(reportId, formName, null, 0, fromStartTo);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected LegacyQuestionnaireContract.Presenter createQuestionnairePresenter() {
        // The organisation, athlete and squad ids are read when this is called, so they reflect
        // the base fragment's state at presenter creation.
        return new MusculoskeletalQuestionnairePresenter(this, networkHelper, gson, getOrgId(), getAthleteId(), getSquadId());
    }

    @Override
    protected SubmitQuestionnaireContract.Presenter createSubmitQuestionnairePresenter() {
        // The three strings identify this questionnaire and its success and error events to the
        // shared submit presenter.
        return new SubmitQuestionnairePresenter(this, networkHelper, getOrgId(), getAthleteId(), mFromStartTime,
                "KMLMusculoskeletalQuestionnaire", "musculoskeletal_questionnaire_submitted_OK", "musculoskeletal_questionnaire_submitted_Error", getSquadId());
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

    /**
     * Delegates to the hosting activity. requireActivity throws if the fragment is detached, and
     * the cast assumes the host is a BaseActivity.
     */
    @Override
    public void onRequestUnauthorized() {
        ((BaseActivity) requireActivity()).onNetworkCallUnauthorised();
    }
}
