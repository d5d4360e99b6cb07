/*
 * Shared base for the app's fragments. In onCreate it reads an optional athlete id and name from
 * the arguments. Once the activity exists it sets the toolbar title and picks up the send button
 * when the host is a BaseActivity. On start and resume it reports the screen view and render time
 * to analytics, and on start it logs the user out if there is no active token. Subclasses supply
 * the title and analytics tag, build their arguments with createBundle, and read the athlete,
 * squad and organisation ids through the getters.
 */
package com.talsatec.athlete.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.talsatec.athlete.AthleteApplication;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.interfaze.Bridge;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.ui.activity.BaseActivity;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.athlete.utility.LogoutHelper;
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base fragment to classes that extend Fragment
 * This base fragment contains logic to call when changing activities when backed and user is not
 * logged.
 */
@ExcludeFromJacocoGeneratedReport
public abstract class BaseFragment extends Hilt_BaseFragment {

    /**
     * Argument value meaning no athlete; when the id equals it, mAthleteId keeps its default of 0.
     */
    protected static final int NO_ATHLETE_ID = -1;

    protected static final String BUNDLE_KEY_ATHLETE_ID = "athlete_id";
    protected static final String BUNDLE_KEY_ATHLETE_NAME = "athlete_name";

    /**
     * Filled by BaseFragment_MembersInjector, which assigns it directly, so it keeps package
     * access.
     */
    @Inject
    LogoutHelper logoutHelper;
    @Inject
    UserManager userManager;
    @Inject
    AccountHelper accountHelper;

    protected Button mButtonSend;
    protected long mNetworkRequestStartTime;
    protected long mRenderStartTime;
    private int mAthleteId = 0;

    private String mAthleteName;

    private Bridge mBridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Start of the render measurement reported in onResume; it is set only here, so every
        // later resume is also measured from the fragment's creation.
        mRenderStartTime = System.currentTimeMillis();
        if (getArguments() != null) {
            // Example: athlete_id 42 gives mAthleteId 42, while a missing key or -1 both read as
            // -1 and leave it at 0.
            if (getArguments().getInt(BUNDLE_KEY_ATHLETE_ID, -1) != NO_ATHLETE_ID) { // No Athlete
                mAthleteId = getArguments().getInt(BUNDLE_KEY_ATHLETE_ID, -1);
            }
            // Null when the key is absent.
            mAthleteName = getArguments().getString(BUNDLE_KEY_ATHLETE_NAME);
        }

        setHasOptionsMenu(true);
    }

    /**
     * Writes the two keys onCreate reads; pass NO_ATHLETE_ID when there is no athlete.
     */
    protected static Bundle createBundle(int athleteId, String athleteName) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_ATHLETE_ID, athleteId);
        bundle.putString(BUNDLE_KEY_ATHLETE_NAME, athleteName);

        return bundle;
    }

    public abstract String getTitle();

    public abstract String getLocalTag();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // set toolbar title in fragment when it is hosted by a BaseActivity
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).setupToolbar(getTitle());
            // Stays null when the host is not a BaseActivity, so onStart then has no button to
            // hide.
            mButtonSend = ((BaseActivity) requireActivity()).getSendButton();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        trackScreenName();

        // We hide this button by default, we only show it when necessary
        if (mButtonSend != null) {
            mButtonSend.setVisibility(View.INVISIBLE);
        }
        // Without an active token, force the user to re-login
        if (!userManager.hasActiveToken()) {
            logoutHelper.logoutUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics only run when the host is a BaseActivity.
        if (getAthleteApplication() != null) {
            FirebaseAnalytics.trackRenderDuration(getLocalTag(), mRenderStartTime);
        }
    }

    /**
     * Returns null while detached or under any other activity type; the analytics calls use this
     * as their gate.
     */
    public AthleteApplication getAthleteApplication() {
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)) {
            return null;
        } else {
            return ((BaseActivity) requireActivity()).getAthleteApplication();
        }
    }

    /**
     * True when the fragment is detached or BaseActivity's static check says to cancel; callers
     * check it before acting on a result.
     */
    protected boolean cancelCallback(Activity activity) {
        return isDetached() || BaseActivity.cancelCallback(activity);
    }

    private void trackScreenName() {
        if (getAthleteApplication() != null) {
            FirebaseAnalytics.trackScreenView(getLocalTag());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement Bridge, the cast fails and is only logged, and
            // getBridge then returns null.
            mBridge = (Bridge) requireActivity();
        } catch (ClassCastException e) {
            Timber.e("Not main bridge fragment");
        }
    }

    protected Bridge getBridge() {
        return mBridge;
    }

    public int getAthleteId() {
        return mAthleteId;
    }

    /**
     * Read from UserManager on each call, so it follows the current squad selection rather than a
     * value fixed at creation.
     */
    public int getSquadId() {
        return userManager.getCurrentlySelectedSquadId();
    }

    public int getOrgId() {
        return userManager.getCurrentlySelectedOrgId();
    }

    protected String getAthleteName() {
        return mAthleteName;
    }

}
