/*
 * Hooks each subclass screen into app-wide broadcasts and checks. onResume registers local
 * receivers for toast and exception broadcasts and asks the server for the minimum app version,
 * and onPause unregisters both receivers. A toast broadcast becomes a success banner, an error
 * banner with or without a title, or a push banner that opens the RPE or form screen. An exception
 * broadcast becomes a logout or session refresh, a network error banner, or a log line.
 */
package com.talsatec.athlete.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatec.athlete.AthleteApplication;
import com.talsatec.athlete.R;
import com.talsatec.athlete.api.TalsaTecAPIClient;
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.model.AppConfigResponse;
import com.talsatec.athlete.push.activities.GameTrainingPushActivity;
import com.talsatec.athlete.receiver.BroadcastedExceptionReceiver;
import com.talsatec.athlete.utility.AlertUtils;
import com.talsatec.athlete.utility.BroadcastedExceptionListener;
import com.talsatec.athlete.utility.Constants;
import com.talsatec.athlete.utility.LogoutHelper;
import com.talsatec.athlete.utility.exception.BroadcastedException;
import com.talsatec.views.common.utility.AlertUtils.AlertType;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Base of the legacy screens: toolbar, fragment loading, progress, in-app banners for the toasts
 * AlertUtils broadcasts, broadcast network errors and the minimum app version check.
 */
@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity implements BroadcastedExceptionListener {

    /**
     * Bundle key under which onSaveInstanceState stores currentFragment.
     */
    private static final String KEY_CURRENT_FRAGMENT = "com.talsatec.athlete";
    /**
     * Compared with the server's minimum Android version: a server value of 401408001 triggers the
     * update dialog, while 401408000 or lower does not.
     */
    private static final int VERSION_CODE = 401408000;

    /**
     * Used only when a subclass forces logout on an unauthorized response.
     */
    @Inject
    LogoutHelper logoutHelper;
    @Inject
    TalsaTecAPIClient talsaTecAPIClient;
    @Inject
    SessionManager sessionManager;
    @Inject
    UserManager userManager;

    /**
     * The fragment most recently passed to loadFragment. It is not cleared when popped or removed,
     * which is why onSaveInstanceState checks isAdded before saving it.
     */
    private Fragment currentFragment;
    /**
     * Kept so that a repeated version check does not stack a second dialog on one already showing.
     */
    private AlertDialog updateDialog;

    /**
     * Given this activity, which implements BroadcastedExceptionListener through processException.
     */
    private final BroadcastedExceptionReceiver broadcastedExceptionReceiver = new BroadcastedExceptionReceiver(this);

    private final BroadcastReceiver showToastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showToast(intent);
        }
    };

    /**
     * True when a callback for the activity should be dropped because it is gone or going.
     */
    public static boolean cancelCallback(Activity activity) {
        // A null activity counts as gone. The null check comes first, so the other two calls are
        // never made on null.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both receivers live only between onResume and onPause, so banners and broadcast errors
        // reach only the foreground activity, and broadcasts sent while paused are never shown.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(showToastReceiver, new IntentFilter(Constants.BROADCAST_INTENT_SHOW_TOAST));
        broadcastManager.registerReceiver(broadcastedExceptionReceiver, new IntentFilter(BroadcastedException.ACTION_BROADCASTED_EXCEPTION));
        // Runs on every resume, so coming back from the store or from the background checks the
        // version again.
        checkMinimumAppVersion();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.unregisterReceiver(showToastReceiver);
        broadcastManager.unregisterReceiver(broadcastedExceptionReceiver);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment throws IllegalStateException for a fragment not currently in this
        // FragmentManager, so a removed currentFragment is skipped.
        if (currentFragment != null && currentFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, KEY_CURRENT_FRAGMENT, currentFragment);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow acts as back, and returning true marks the up navigation as
        // handled.
        onBackPressed();
        return true;
    }

    /**
     * Null when the application is not the athlete one.
     */
    @Nullable
    public AthleteApplication getAthleteApplication() {
        return getApplication() instanceof AthleteApplication ? (AthleteApplication) getApplication() : null;
    }

    @Nullable
    public Button getSendButton() {
        return findViewById(R.id.button_send);
    }

    /**
     * Uses the layout's toolbar as the action bar, with a back arrow and the given title.
     */
    public void setupToolbar(@Nullable String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar leave the action bar and the title untouched.
        if (toolbar == null) {
            return;
        }
        // An action bar that is already set is kept; the toolbar is installed only when there is
        // none.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden because the title goes into the toolbar's own TextView,
            // which a null title leaves blank.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView titleView = toolbar.findViewById(R.id.textView_toolbarTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void loadFragment(Fragment fragment, @IdRes int containerId, boolean addToBackStack, boolean animate) {
        currentFragment = fragment;
        // The simple class name tags both the transaction and the back stack entry, so two
        // fragments of the same class share a tag.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // Allowing state loss means a call after onSaveInstanceState does not throw, but the
        // transaction may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the progress view in place of the main content, or the other way round.
     */
    public void showProgress(boolean show, @Nullable View mainContentView, @Nullable View progressView) {
        if (mainContentView != null) {
            // The main content turns INVISIBLE rather than GONE, so its space stays and nothing
            // shifts. The progress view leaves the layout entirely when hidden.
            mainContentView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
        if (progressView != null) {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Screens return true when an unauthorized response must log the user out at once; otherwise
     * the session is refreshed, which logs out only if the server still refuses it.
     */
    protected boolean forceLogoutOnUnauthorized() {
        return false;
    }

    public void onNetworkCallUnauthorised() {
        if (forceLogoutOnUnauthorized()) {
            logoutHelper.logoutUser();
        } else {
            sessionManager.refreshUserSession(null);
        }
    }

    @Override
    public void processException(BroadcastedException.EXCEPTION_TYPE exceptionType, String message) {
        // Only UNAUTHORIZED and NETWORK are acted on, and every other type is just logged with its
        // message. NETWORK shows a fixed network error string whatever the message says.
        switch (exceptionType) {
            case UNAUTHORIZED:
                onNetworkCallUnauthorised();
                break;
            case NETWORK:
                AlertUtils.showError(this, com.talsatec.athlete.common.R.string.error_network_connection, null);
                break;
            default:
                Timber.e("Broadcasted exception %s: %s", exceptionType, message);
        }
    }

    private void showToast(Intent intent) {
        // A missing type extra gives null, which falls through to the titled or plain error
        // branches.
        AlertType type = (AlertType) intent.getSerializableExtra(Constants.BROADCAST_INTENT_KEY_TOAST_TYPE);
        String text = intent.getStringExtra(Constants.BROADCAST_INTENT_KEY_TOAST_TEXT);
        String title = intent.getStringExtra(Constants.BROADCAST_INTENT_KEY_TOAST_TITLE);
        // Without text nothing is shown, even when a title is present.
        if (text == null) {
            return;
        }
        // Type is checked before title. For example, a PUSH_NOTIFICATION type with a title set
        // shows a push banner without the title, while no type plus a title and text shows a
        // titled error.
        if (type == AlertType.SUCCESS) {
            AlertUtils.showSuccess(this, text, null);
        } else if (type == AlertType.PUSH_NOTIFICATION) {
            AlertUtils.showError(this, text, pushTouchListener(pushTargetIntent(intent)));
        } else if (title != null) {
            AlertUtils.showErrorWithTitle(this, title, text, null);
        } else {
            AlertUtils.showError(this, text, null);
        }
    }

    /**
     * The screen a push banner opens: the RPE screen for a requested game or session, the form
     * for a form reminder, none otherwise.
     */
    @Nullable
    private Intent pushTargetIntent(Intent intent) {
        // RPE extras are checked first, so a push carrying both an RPE id and a form template id
        // opens the RPE screen.
        if (intent.hasExtra(GameTrainingPushActivity.Extra.RPE_ID)) {
            Intent target = new Intent(this, GameTrainingPushActivity.class);
            // Missing int extras default to 0 and a missing type to null. The new intent is marked
            // as not opened from the status bar.
            target.putExtra(GameTrainingPushActivity.Extra.RPE_ID, intent.getIntExtra(GameTrainingPushActivity.Extra.RPE_ID, 0));
            target.putExtra(GameTrainingPushActivity.Extra.RPE_ORG_ID, intent.getIntExtra(GameTrainingPushActivity.Extra.RPE_ORG_ID, 0));
            target.putExtra(GameTrainingPushActivity.Extra.RPE_SQUAD_ID, intent.getIntExtra(GameTrainingPushActivity.Extra.RPE_SQUAD_ID, 0));
            target.putExtra(GameTrainingPushActivity.Extra.RPE_TYPE, intent.getStringExtra(GameTrainingPushActivity.Extra.RPE_TYPE));
            target.putExtra(GameTrainingPushActivity.Extra.OPENED_FROM_STATUS_BAR, false);
            return target;
        }
        if (intent.hasExtra(PushNotificationConstants.EXTRA_FORM_TEMPLATE_ID)) {
            Intent target = new Intent(this, ReportsActivity.class);
            target.putExtras(ReportsActivity.createFullFormTypeBundle(intent.getIntExtra(PushNotificationConstants.EXTRA_FORM_TEMPLATE_ID, -1), true, null));
            return target;
        }
        return null;
    }

    /**
     * Without a target the banner keeps AlertUtils' own touch handling, which dismisses it.
     */
    @Nullable
    private View.OnTouchListener pushTouchListener(@Nullable final Intent target) {
        if (target == null) {
            return null;
        }
        return (view, motionEvent) -> {
            // Only ACTION_UP opens the target, after clearing the current banner. Returning true
            // consumes every event, including the preceding ACTION_DOWN, which keeps the listener
            // receiving the gesture up to ACTION_UP.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                AlertUtils.clearCurrent(BaseActivity.this);
                startActivity(target);
            }
            return true;
        };
    }

    private void checkMinimumAppVersion() {
        // enqueue runs the request off the main thread and, on Android, delivers the callback on
        // the main thread, possibly after the activity has finished; cancelCallback guards against
        // that.
        talsaTecAPIClient.getPhoneHomeApi().getAppConfig().enqueue(new Callback<AppConfigResponse>() {
            @Override
            public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {
                AppConfigResponse appConfig = response.body();
                // A null body, as with an error response, or a missing minimum version shows
                // nothing. Only a strictly greater Android value shows the dialog.
                if (!cancelCallback(BaseActivity.this) && appConfig != null && appConfig.getMinAthleteAppVersion() != null
                        && appConfig.getMinAthleteAppVersion().getAndroid() > VERSION_CODE) {
                    showUpdateRequiredDialog();
                }
            }

            @Override
            public void onFailure(Call<AppConfigResponse> call, Throwable t) {
                // A failed check is only logged and the screen stays usable; the next resume tries
                // again.
                Timber.e(t, "Could not get the app config");
            }
        });
    }

    /**
     * Cannot be dismissed: the only way on is the store page.
     */
    private void showUpdateRequiredDialog() {
        // Repeated resumes while the dialog is up return here instead of opening another one.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        // Not cancelable, so back presses and outside touches leave it up. Tapping the button
        // opens the store and closes the dialog, and the next resume re-checks and shows it again
        // if the version is still too low.
        updateDialog = new AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(com.talsatec.athlete.common.R.string.alert_title_please_update_app)
                .setMessage(com.talsatec.athlete.common.R.string.alert_text_please_update_app)
                .setCancelable(false)
                .setPositiveButton(com.talsatec.athlete.common.R.string.alert_button_text_update, (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_DOWNLOAD_URI))))
                .show();
    }
}
