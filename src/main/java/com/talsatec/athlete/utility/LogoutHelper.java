/*
 * Logs the current user out and sends the app back to its entry screen. logoutUser asks the server
 * to end the session when a network is available, and both the success and error callbacks lead to
 * resetUser; offline, resetUser runs at once. resetUser clears push, network, feature-flag, chat,
 * notification and auth state, then subscribes to UserManager's user box. The subscription opens
 * EntryActivity in forced-logout mode once the box reports a set but null user, and showLogin then
 * disposes it.
 */
package com.talsatec.athlete.utility;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.api.TalsaTecAPIClient;
import com.talsatec.athlete.api.model.PhoneHomeEventRequest;
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants;
import com.talsatec.athlete.data.network.NetworkUtil;
import com.talsatec.athlete.entry.EntryActivity;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.model.PhoneHomeEvent;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.chat.data.network.IChatClientStore;
import com.talsatec.data.common.model.User;
import com.talsatec.feature.calendar.data.graphql.ApolloClientProvider;
import com.talsatec.network.api.session.logout.LogoutInterface;
import com.talsatec.network.api.session.logout.LogoutRequest;
import com.talsatec.network.common.api.NullableBox;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.urbanairship.UAirship;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LogoutHelper implements LogoutInterface {

    private final Application application;
    private final TsoAuthManager tsoAuthManager;
    private final TalsaTecAPIClient talsaTecAPIClient;
    private final NetworkHelper networkHelper;
    private final FeatureFlagManager featureFlagManager;
    private final KMLChatClient kmlChatClient;
    private final UserManager userManager;
    private final ApolloClientProvider apolloClientProvider;
    private final IChatClientStore chatClientStore;
    /**
     * Replaced on each resetUser call; showLogin disposes it after starting the login screen, so a
     * later emission cannot open a second entry screen.
     */
    private CompositeDisposable compositeDisposable;
    @Inject
    public LogoutHelper(Application application, TsoAuthManager tsoAuthManager, TalsaTecAPIClient talsaTecAPIClient, NetworkHelper networkHelper,
                        FeatureFlagManager featureFlagManager, KMLChatClient kmlChatClient,
                        UserManager userManager,
                        ApolloClientProvider apolloClientProvider,
                        IChatClientStore chatClientStore) {
        this.application = application;
        this.tsoAuthManager = tsoAuthManager;
        this.talsaTecAPIClient = talsaTecAPIClient;
        this.networkHelper = networkHelper;
        this.featureFlagManager = featureFlagManager;
        this.userManager = userManager;
        this.kmlChatClient = kmlChatClient;
        this.apolloClientProvider = apolloClientProvider;
        this.chatClientStore = chatClientStore;
    }

    /**
     * The server outcome does not change the local result: success and error alike end in
     * resetUser, so the device is logged out even when the request fails.
     */
    public void logoutUser() {
        if(NetworkUtil.isConnected(application)) {
            FirebaseAnalytics.trackLoadingError("forced_logout_Error", null);
            new LogoutRequest(networkHelper.getTalsaTecAPI(), this).logout();
        } else {
            resetUser();
        }
    }

    @Override
    public void onLogoutSuccess() {
        resetUser();
    }

    @Override
    public void onLogoutError(String errorMessage) {
        resetUser();
    }

    /**
     * The user is read for the phone-home event before userManager.logout runs, since after that
     * call it may no longer be there.
     */
    private void resetUser() {
        if(application != null) {
            resetUrbanAirship();
            talsaTecAPIClient.resetRetrofit();
            featureFlagManager.onUserLogout();
            kmlChatClient.shutDown();
            chatClientStore.shutdownChatClient();
            NotificationManager nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
            if (userManager.getUser() != null) {
                notifyPhoneHomeApi(userManager.getUser());
            }
            userManager.logout();
            tsoAuthManager.logout();
            apolloClientProvider.apolloClientLogout();
            // Subscribing after userManager.logout means the screen change waits for the user box
            // to report a set state with a null value; an unset box or a non-null user is ignored,
            // and stream errors are only logged.
            compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(
                    userManager.getUserBoxSubject().subscribe(
                            value -> { if((value.getState() == NullableBox.State.SET) && (value.getValue() == null)) {
                                showLogin(application);
                            }},
                            error -> {
                                Timber.e(error, "Error in subscribing user data");
                            }));
        }
    }

    private void showLogin(Context context) {
        if(context != null) {
            // CLEAR_TOP with NEW_TASK lets the Application context start the activity and drops
            // activities above an existing entry screen.
            Intent intent = new Intent(context, EntryActivity.class);
            intent.putExtra(PushNotificationConstants.EXTRA_HOME_ENTRY_MODE, PushNotificationConstants.HomeEntryMode.FROM_FORCED_LOGOUT);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            compositeDisposable.dispose();
        }
    }

    private void notifyPhoneHomeApi(User currentUser) {
        if (null != currentUser) {
            try {
                    PhoneHomeEvent eventWithEnum = PhoneHomeUtils.getEventWithEnum(PhoneHomeUtils.PhoneHomeEventEnum.FORCED_LOGOUT, currentUser.getId());
                    PhoneHomeEventRequest phoneHomeEventRequest = new PhoneHomeEventRequest(eventWithEnum);
                    Call<Object> call = talsaTecAPIClient.getPhoneHomeApi().postPhoneHomeEvent(phoneHomeEventRequest);
                    // The event is fire-and-forget: the response and any failure are both ignored,
                    // so logout never waits on it.
                    call.enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                        }
                    });
            } catch (IllegalStateException e) {
                Timber.e(e, "Error when posting PhoneHomeEvent to PhoneHomeApi");
            }
        }
    }

    private void resetUrbanAirship() {

        // The named user is cleared only when the push SDK is already running; calling shared()
        // before takeoff is not attempted.
        if(UAirship.isFlying()) {
            UAirship airship = UAirship.shared();
            airship.getNamedUser().setId(null);
        }
    }

}
