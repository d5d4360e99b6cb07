/*
 * Fills the receiver's three injected fields from providers. The providers are stored at
 * construction. injectMembers resolves each provider on every call and passes the result to a
 * static setter, which writes the matching field directly, so those fields must stay visible
 * within the package.
 */
package com.talsatec.athlete.receiver;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.push.notifications.NotificationHelper;
import com.talsatec.chat.client.KMLChatClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AthleteNotificationReceiver_MembersInjector implements MembersInjector<AthleteNotificationReceiver> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<KMLChatClient> kmlChatClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public AthleteNotificationReceiver_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<KMLChatClient> kmlChatClientProvider, Provider<UserManager> userManagerProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.kmlChatClientProvider = kmlChatClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AthleteNotificationReceiver> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<KMLChatClient> kmlChatClientProvider, Provider<UserManager> userManagerProvider) {
    return new AthleteNotificationReceiver_MembersInjector(notificationHelperProvider, kmlChatClientProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AthleteNotificationReceiver instance) {
    // The order is notification helper, then chat client, then user manager. Each provider is
    // asked for a value on every injection and nothing is cached here.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectKmlChatClient(instance, kmlChatClientProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * These static setters let other code assign a single field directly, without going through a
   * provider.
   */
  public static void injectNotificationHelper(AthleteNotificationReceiver instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectKmlChatClient(AthleteNotificationReceiver instance,
      KMLChatClient kmlChatClient) {
    instance.kmlChatClient = kmlChatClient;
  }

  public static void injectUserManager(AthleteNotificationReceiver instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
