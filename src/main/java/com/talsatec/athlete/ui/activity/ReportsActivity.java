/*
 * Hosts a single report questionnaire whose kind comes from a serializable ReportType extra, which
 * callers build with the static bundle factories. onCreate reads that type and finishes if it is
 * missing. It skips fragment creation when the activity is being recreated, and otherwise loads
 * the matching fragment into layout_reports. Bridge callbacks later swap other questionnaire
 * fragments into the same container. Back presses may ask for discard confirmation before
 * finishing with RESULT_CANCELED, and progress display goes to the superclass with this binding's
 * progress bar, so viewBinding must be set before any progress or keyboard call.
 */
package com.talsatec.athlete.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talsatec.athlete.R;
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants;
import com.talsatec.athlete.databinding.ActivityReportBinding;
import com.talsatec.athlete.interfaze.Bridge;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment;
import com.talsatec.athlete.report.musculoskeletal.MusculoskeletalQuestionnaireFragment;
import com.talsatec.athlete.report.trainingsession.TrainingSessionFragment;
import com.talsatec.athlete.ui.fragment.BaseFragment;
import com.talsatec.athlete.ui.fragment.SessionTypesFragment;
import com.talsatec.athlete.ui.fragment.WellBeingQuestionnaireFragment;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.athlete.utility.exception.BroadcastedException;
import com.talsatec.network.api.trainingandgames.model.Type;
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Hilt-managed {@link Activity}
 *
 * Activity that opens a questionnaire by report type based on the arguments that has provided.
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
public class ReportsActivity extends Hilt_ReportsActivity implements Bridge {

    /**
     * Key for the ReportType extra; onCreate finishes the activity when this extra is absent or
     * null.
     */
    public static final String REPORT_TYPE = "REPORT_TYPE";
    public static final String TRAINING_SESSION_NAME = "TRAINING_SESSION_NAME";
    public static final String TRAINING_SESSION_ID = "TRAINING_SESSION_ID";
    public static final String FORM_ATHLETE_ID = "FORM_ATHLETE_ID";
    public static final String FORM_ORG_ID = "FORM_ORG_ID";
    /**
     * Read only for FullForm reports; when true, onCreate sends an "open_form_push" analytics
     * event before loading the form.
     */
    public static final String OPENED_FROM_STATUS_BAR = "opened+from_status_bar";

    private static final int NO_ATHLETE_ID = -1;

    /**
     * Supplies the fallback organization id for FullForm reports whose intent carries no
     * FORM_ORG_ID. onCreate reads it only after super.onCreate, which Hilt needs to have injected
     * it.
     */
    @Inject
    UserManager userManager;

    /*
    -------------------------------------------------
    Enums.
    ------------------------------------------------- */

    public enum ReportType {
        /**
         * FullForm and WellBeing both open WellBeingQuestionnaireFragment: WellBeing passes a null
         * template id, FullForm passes the id from the intent.
         */
        WellBeing, MSK, TrainingSession, FullForm
    }

    /*
    -------------------------------------------------
    Static builder methods.
    ------------------------------------------------- */

    public static Bundle createWellBeingTypeBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REPORT_TYPE, ReportType.WellBeing);
        return bundle;
    }

    public static Bundle createMSKTypeBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REPORT_TYPE, ReportType.MSK);
        return bundle;
    }

    /**
     * A null sessionId leaves TRAINING_SESSION_ID unset, so onCreate reads its -9999 default and
     * shows the session type picker instead of a specific session.
     */
    public static Bundle createTrainingSessionTypeBundle(String sessionName, Integer sessionId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REPORT_TYPE, ReportType.TrainingSession);
        bundle.putString(TRAINING_SESSION_NAME, sessionName);
        if (sessionId != null) {
            bundle.putInt(TRAINING_SESSION_ID, sessionId);
        }
        return bundle;
    }

    /**
     * Uses false and null, so no push analytics event is sent and the currently selected
     * organization is used.
     */
    public static Bundle createFullFormTypeBundle(int formTemplateId) {
        return createFullFormTypeBundle(formTemplateId, false, null);
    }

    /**
     * A null orgId leaves FORM_ORG_ID out of the bundle, making onCreate fall back to the user's
     * currently selected organization.
     */
    public static Bundle createFullFormTypeBundle(int formTemplateId, boolean openedFromStatusBar, @Nullable Integer orgId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REPORT_TYPE, ReportType.FullForm);
        bundle.putInt(PushNotificationConstants.EXTRA_FORM_TEMPLATE_ID, formTemplateId);
        if (orgId != null) {
            bundle.putInt(FORM_ORG_ID, orgId);
        }
        bundle.putBoolean(OPENED_FROM_STATUS_BAR, openedFromStatusBar);
        return bundle;
    }

    /*
    -------------------------------------------------
    Variables.
    ------------------------------------------------- */

    private ActivityReportBinding viewBinding;

    /*
    -------------------------------------------------
    Android methods.
    ------------------------------------------------- */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        setupToolbar(null);

        // Get questionnaire type from the intent.
        ReportType reportType = (ReportType) getIntent().getSerializableExtra(REPORT_TYPE);
        if (reportType == null) {
            Timber.e("Error: no report type has been provided.");
            finish();
            return;
        }

        // After recreation the fragment manager restores the existing fragment and back stack.
        if (savedInstanceState != null) {
            // The restored fragment is kept, so no new fragment is loaded over it.
            return;
        }

        switch (reportType) {
            case WellBeing:
                loadFragment(WellBeingQuestionnaireFragment.Companion.newInstance(null), R.id.layout_reports, true, true);
                break;
            case MSK:
                loadFragment(MusculoskeletalQuestionnaireFragment.newInstance(), R.id.layout_reports, true, true);
                break;
            case TrainingSession:
                // -9999 marks a missing id; for example, createTrainingSessionTypeBundle("Run",
                // null) yields -9999 here and opens SessionTypesFragment. A null name takes the
                // same path.
                int sessionId = getIntent().getIntExtra(TRAINING_SESSION_ID, -9999);
                String sessionName = getIntent().getStringExtra(TRAINING_SESSION_NAME);
                if(sessionId == -9999 || sessionName == null) {
                    loadFragment(SessionTypesFragment.newInstance(), R.id.layout_reports, true, true);
                } else {
                    Type type = new Type(sessionId, sessionName);
                    loadFragment(TrainingSessionFragment.newInstance(type), R.id.layout_reports, true, true);
                }
                break;
            case FullForm:

                // A missing template id becomes -1 and is passed unchanged to the fragment.
                int formTemplateId = getIntent().getIntExtra(PushNotificationConstants.EXTRA_FORM_TEMPLATE_ID, -1);
                // For example, createFullFormTypeBundle(12) carries no org id, so orgId becomes
                // userManager.getCurrentlySelectedOrgId().
                int orgId = getIntent().getIntExtra(FORM_ORG_ID, userManager.getCurrentlySelectedOrgId());

                if (getIntent().getBooleanExtra(OPENED_FROM_STATUS_BAR, false)) {
                    final HashMap<String, String> params = new HashMap<>();
                    // The enum's toString gives the constant name, so event_name is always
                    // "FullForm" here; org_id is the int turned into a string.
                    params.put("event_name", reportType.toString());
                    params.put("org_id", orgId + "");

                    FirebaseAnalytics.trackUserAction("open_form_push", "push_opened", params);
                }

                loadFragment(WellBeingQuestionnaireFragment.Companion.newInstance(formTemplateId), R.id.layout_reports, true, true);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // A failed fragment lookup throws IllegalStateException, which is reported to analytics
        // instead of crashing the restore.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (savedInstanceState != null) {
                // The key "com.talsatec.athlete" must match the key used when the fragment was
                // saved. The cast requires the saved fragment to be a BaseFragment.
                BaseFragment fragment = (BaseFragment) fragmentManager.getFragment(savedInstanceState, "com.talsatec.athlete");
                // Null when nothing was stored under the key, in which case the container is left
                // as restored.
                if (fragment != null) {
                    loadFragment(fragment, R.id.layout_reports, true, true);
                }
            }
        } catch (IllegalStateException e) {
            FirebaseAnalytics.trackInternalError(e.getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * Discard finishes the whole activity through goBack(false). Cancel only dismisses the dialog,
     * so the user stays on the form with their answers.
     */
    private void showDiscardFormDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        alertBuilder.setTitle(com.talsatec.athlete.common.R.string.alert_title_incomplete_form)
                .setMessage(com.talsatec.athlete.common.R.string.alert_go_back)
                .setPositiveButton(com.talsatec.athlete.common.R.string.label_discard, (dialog, which) -> goBack(false))
                .setNegativeButton(com.talsatec.athlete.common.R.string.label_cancel, (dialog, which) -> dialog.dismiss());
        alertBuilder.show();
    }

    @Override
    public void onBackPressed() {

        // Back handling depends on which fragment currently sits in the report container.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.layout_reports);

        // Well-being and full forms always ask for confirmation, whether or not any answer was
        // given.
        if (frag instanceof WellBeingQuestionnaireFragment) {
            showDiscardFormDialog();
        } else if (isQuestionnaireFragment(frag)) {
            // The cast is valid only because isQuestionnaireFragment accepts just MSK and
            // training-session fragments, which this cast requires to be
            // LegacyQuestionnaireFragment subtypes. Without answers, the screen closes with no
            // prompt.
            if (((LegacyQuestionnaireFragment) frag).containsAnswers()) {
                showDiscardFormDialog();
            } else {
                goBack(false);
            }
        } else {
            // Other fragments, such as the session type picker, or an empty container close the
            // activity directly.
            goBack(false);
        }
    }

    /**
     * Closes the current view and pops back to the previous screen.
     */
    private void goBack(boolean doSuperOnBackPressed) {
        if (doSuperOnBackPressed) {
            hideKeyboard();
            showProgress(false);
            super.onBackPressed();
        } else {
            // The keyboard is hidden before finishing, so it does not remain over the screen
            // underneath. RESULT_CANCELED tells the caller that no report was submitted.
            hideKeyboard();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the report container's window token, so viewBinding must already be inflated.
        imm.hideSoftInputFromWindow(viewBinding.layoutReports.getWindowToken(), 0);
    }

    private boolean isQuestionnaireFragment(Fragment fragment) {
        return (fragment instanceof MusculoskeletalQuestionnaireFragment)
                || (fragment instanceof TrainingSessionFragment);
    }

    /*
    -------------------------------------------------
    Bridge methods implementation.
    ------------------------------------------------- */

    @Override
    public void openTrainingSession(int catId, String sessionName) {
        // Builds the same Type from the category id and name that onCreate builds from the
        // intent's session extras.
        loadFragment(TrainingSessionFragment.newInstance(new Type(catId, sessionName)), R.id.layout_reports, true, true);
    }

    @Override
    public void openWellBeingQuestionnaire() {
        loadFragment(WellBeingQuestionnaireFragment.Companion.newInstance(null), R.id.layout_reports, true, true);
    }

    @Override
    public void openPasses() {
    }

    @Override
    public void openMusculoskeletal() {
        loadFragment(MusculoskeletalQuestionnaireFragment.newInstance(), R.id.layout_reports, true, true);
    }

    @Override
    public void showProgress(boolean show, @Nullable View mainContentView) {
        super.showProgress(show, mainContentView, viewBinding.progressBarReports);
    }

    @Override
    public void showProgress(boolean show) {
        // With an empty container the container itself is hidden behind the progress bar;
        // otherwise its first child, the loaded fragment's view, is hidden.
        View mainContentView = viewBinding.layoutReports.getChildCount() == 0 ? viewBinding.layoutReports : viewBinding.layoutReports.getChildAt(0);
        super.showProgress(show, mainContentView, viewBinding.progressBarReports);
    }

    @Override
    public void processException(BroadcastedException.EXCEPTION_TYPE exceptionType, String message) {
        super.processException(exceptionType, message);
    }

    @Override
    protected boolean forceLogoutOnUnauthorized() {
        return true;
    }

}
