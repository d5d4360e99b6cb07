/*
 * Assembles a HomeViewModel from thirteen dependencies under Dagger's Factory contract. Nine are
 * use cases, for athlete, profile, pending forms, teams, videos, calendar, latest message, chat
 * login and logout; the other four are a TsoAuth holder, feature flags, a KMLChatClient and a
 * privacy policy helper. create stores one provider per dependency, get resolves all of them and
 * forwards them to newInstance, and newInstance alone calls the constructor. The same thirteen
 * items appear in the same order in the fields, the constructor, create, get and newInstance, so
 * adding or removing a dependency means editing each of these at the same position.
 */
package com.talsatec.athlete.home.viewmodel;

import com.talsatec.athlete.common.privacypolicy.IPrivacyPolicyHelper;
import com.talsatec.athlete.home.usecase.ChatLoginUseCase;
import com.talsatec.athlete.home.usecase.GetAthleteDetailsUseCase;
import com.talsatec.athlete.home.usecase.GetPendingFormsSizeUseCase;
import com.talsatec.athlete.home.usecase.GetUserLatestMessageUseCase;
import com.talsatec.athlete.home.usecase.LogoutUseCase;
import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.feature.calendar.usecase.GetTodayCalendarEventsUseCase;
import com.talsatec.feature.profile.usecase.GetProfileDetailsUseCase;
import com.talsatec.feature.videos.usecase.GetVideosUseCase;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.talsatec.network.tso.usecase.GetTeamsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are stored unresolved, so nothing is built until get runs.
   */
  private final Provider<GetAthleteDetailsUseCase> getAthleteDetailsUseCaseProvider;

  private final Provider<GetProfileDetailsUseCase> getProfileDetailsUseCaseProvider;

  private final Provider<GetPendingFormsSizeUseCase> getPendingFormsSizeUseCaseProvider;

  private final Provider<GetTeamsUseCase> getTeamsUseCaseProvider;

  private final Provider<GetVideosUseCase> getVideosUseCaseProvider;

  private final Provider<GetTodayCalendarEventsUseCase> getTodayCalendarEventsUseCaseProvider;

  /**
   * There are two layers here: this Provider yields an
   * ApiProvider.NullableBoxSubjectProvider<TsoAuth>, and that holder, not a TsoAuth, is what
   * HomeViewModel receives.
   */
  private final Provider<ApiProvider.NullableBoxSubjectProvider<TsoAuth>> tsoAuthProvider;

  /**
   * HomeFragment also receives a FeatureFlagManager; whether both share one instance depends on
   * the binding's scope.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The field name differs from the type's; it supplies GetUserLatestMessageUseCase.
   */
  private final Provider<GetUserLatestMessageUseCase> getUserLatestMsgUseCaseProvider;

  /**
   * Supplies ChatLoginUseCase despite the field name.
   */
  private final Provider<ChatLoginUseCase> loginChatUseCaseProvider;

  /**
   * ChatLoginUseCase also takes a KMLChatClient, so whether it and HomeViewModel get the same
   * client depends on how that binding is scoped, not on this class.
   */
  private final Provider<KMLChatClient> kmlChatClientProvider;

  private final Provider<IPrivacyPolicyHelper> privacyPolicyHelperProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Only stores the thirteen providers; no provider is called here.
   */
  public HomeViewModel_Factory(Provider<GetAthleteDetailsUseCase> getAthleteDetailsUseCaseProvider,
      Provider<GetProfileDetailsUseCase> getProfileDetailsUseCaseProvider,
      Provider<GetPendingFormsSizeUseCase> getPendingFormsSizeUseCaseProvider,
      Provider<GetTeamsUseCase> getTeamsUseCaseProvider,
      Provider<GetVideosUseCase> getVideosUseCaseProvider,
      Provider<GetTodayCalendarEventsUseCase> getTodayCalendarEventsUseCaseProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<TsoAuth>> tsoAuthProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetUserLatestMessageUseCase> getUserLatestMsgUseCaseProvider,
      Provider<ChatLoginUseCase> loginChatUseCaseProvider,
      Provider<KMLChatClient> kmlChatClientProvider,
      Provider<IPrivacyPolicyHelper> privacyPolicyHelperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.getAthleteDetailsUseCaseProvider = getAthleteDetailsUseCaseProvider;
    this.getProfileDetailsUseCaseProvider = getProfileDetailsUseCaseProvider;
    this.getPendingFormsSizeUseCaseProvider = getPendingFormsSizeUseCaseProvider;
    this.getTeamsUseCaseProvider = getTeamsUseCaseProvider;
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
    this.getTodayCalendarEventsUseCaseProvider = getTodayCalendarEventsUseCaseProvider;
    this.tsoAuthProvider = tsoAuthProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.getUserLatestMsgUseCaseProvider = getUserLatestMsgUseCaseProvider;
    this.loginChatUseCaseProvider = loginChatUseCaseProvider;
    this.kmlChatClientProvider = kmlChatClientProvider;
    this.privacyPolicyHelperProvider = privacyPolicyHelperProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Builds a new HomeViewModel on every call. Java evaluates the arguments left to right, so the
    // providers are consulted in field order. If any of them throws, no view model is returned and
    // the values already obtained are not passed on.
    return newInstance(getAthleteDetailsUseCaseProvider.get(), getProfileDetailsUseCaseProvider.get(), getPendingFormsSizeUseCaseProvider.get(), getTeamsUseCaseProvider.get(), getVideosUseCaseProvider.get(), getTodayCalendarEventsUseCaseProvider.get(), tsoAuthProvider.get(), featureFlagManagerProvider.get(), getUserLatestMsgUseCaseProvider.get(), loginChatUseCaseProvider.get(), kmlChatClientProvider.get(), privacyPolicyHelperProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static entry point for where a factory instance is needed; it adds nothing beyond the
   * constructor.
   */
  public static HomeViewModel_Factory create(
      Provider<GetAthleteDetailsUseCase> getAthleteDetailsUseCaseProvider,
      Provider<GetProfileDetailsUseCase> getProfileDetailsUseCaseProvider,
      Provider<GetPendingFormsSizeUseCase> getPendingFormsSizeUseCaseProvider,
      Provider<GetTeamsUseCase> getTeamsUseCaseProvider,
      Provider<GetVideosUseCase> getVideosUseCaseProvider,
      Provider<GetTodayCalendarEventsUseCase> getTodayCalendarEventsUseCaseProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<TsoAuth>> tsoAuthProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetUserLatestMessageUseCase> getUserLatestMsgUseCaseProvider,
      Provider<ChatLoginUseCase> loginChatUseCaseProvider,
      Provider<KMLChatClient> kmlChatClientProvider,
      Provider<IPrivacyPolicyHelper> privacyPolicyHelperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new HomeViewModel_Factory(getAthleteDetailsUseCaseProvider, getProfileDetailsUseCaseProvider, getPendingFormsSizeUseCaseProvider, getTeamsUseCaseProvider, getVideosUseCaseProvider, getTodayCalendarEventsUseCaseProvider, tsoAuthProvider, featureFlagManagerProvider, getUserLatestMsgUseCaseProvider, loginChatUseCaseProvider, kmlChatClientProvider, privacyPolicyHelperProvider, logoutUseCaseProvider);
  }

  /**
   * Takes already-resolved values, so callers holding the dependencies can build a HomeViewModel
   * without providers; the parameter order must stay aligned with get.
   */
  public static HomeViewModel newInstance(GetAthleteDetailsUseCase getAthleteDetailsUseCase,
      GetProfileDetailsUseCase getProfileDetailsUseCase,
      GetPendingFormsSizeUseCase getPendingFormsSizeUseCase, GetTeamsUseCase getTeamsUseCase,
      GetVideosUseCase getVideosUseCase,
      GetTodayCalendarEventsUseCase getTodayCalendarEventsUseCase,
      ApiProvider.NullableBoxSubjectProvider<TsoAuth> tsoAuth, FeatureFlagManager featureFlagManager,
      GetUserLatestMessageUseCase getUserLatestMsgUseCase, ChatLoginUseCase loginChatUseCase,
      KMLChatClient kmlChatClient, IPrivacyPolicyHelper privacyPolicyHelper,
      LogoutUseCase logoutUseCase) {
    // Positional call, so every argument here must keep the slot that HomeViewModel's constructor
    // expects.
    return new HomeViewModel(getAthleteDetailsUseCase, getProfileDetailsUseCase, getPendingFormsSizeUseCase, getTeamsUseCase, getVideosUseCase, getTodayCalendarEventsUseCase, tsoAuth, featureFlagManager, getUserLatestMsgUseCase, loginChatUseCase, kmlChatClient, privacyPolicyHelper, logoutUseCase);
  }
}
