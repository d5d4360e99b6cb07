/*
 * Builds ConversationSettingsViewModel instances by pairing four strings from the caller with
 * eleven dependencies held as javax.inject Providers. A factory is made either with the public
 * constructor or with the static create, which takes the same providers in the same order. Each
 * get call asks every provider for an instance, then passes the strings and the resolved objects
 * to newInstance. newInstance calls the ViewModel constructor with the four strings first and the
 * dependencies after them. Providers are resolved per call rather than at construction, so whether
 * two ViewModels share a dependency is decided by each provider, not by this class.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.usecase.AssignAdminsUseCase;
import com.talsatec.chat.usecase.CanUserLeaveConversationUseCase;
import com.talsatec.chat.usecase.DeleteConversationUseCase;
import com.talsatec.chat.usecase.ExitConversationUseCase;
import com.talsatec.chat.usecase.GetGroupedChannelSettingsParticipantsUseCase;
import com.talsatec.chat.usecase.IsAddMembersAllowedUseCase;
import com.talsatec.chat.usecase.IsConversationAdminUserUseCase;
import com.talsatec.chat.usecase.IsConversationNotificationsEnabledUseCase;
import com.talsatec.chat.usecase.RemoveParticipantUseCase;
import com.talsatec.chat.usecase.UpdateConversationNotificationsEnabledUseCase;
import com.talsatec.views.common.resources.StringResourcesUtil;

import javax.inject.Provider;

public final class ConversationSettingsViewModel_Factory {
  /**
   * Like the ten provider fields after it, this is only stored here and read in get; nothing in
   * this class calls it while the factory is being built.
   */
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  private final Provider<IsConversationNotificationsEnabledUseCase> isConversationNotificationsEnabledUseCaseProvider;

  private final Provider<UpdateConversationNotificationsEnabledUseCase> updateConversationNotificationsEnabledUseCaseProvider;

  private final Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider;

  private final Provider<GetGroupedChannelSettingsParticipantsUseCase> getGroupedChannelSettingsParticipantsUseCaseProvider;

  private final Provider<ExitConversationUseCase> exitConversationUseCaseProvider;

  private final Provider<CanUserLeaveConversationUseCase> canUserLeaveConversationUseCaseProvider;

  private final Provider<AssignAdminsUseCase> assignAdminsUseCaseProvider;

  private final Provider<IsAddMembersAllowedUseCase> isAddMembersAllowedUseCaseProvider;

  private final Provider<RemoveParticipantUseCase> removeParticipantUseCaseProvider;

  /**
   * Resolved in get as the last dependency argument, which must stay last to match the ViewModel
   * constructor's parameter order.
   */
  private final Provider<IsConversationAdminUserUseCase> isConversationAdminUserUseCaseProvider;

  /**
   * Stores the eleven providers as given, with no null check; a null provider is only noticed when
   * get dereferences it and throws a NullPointerException.
   */
  public ConversationSettingsViewModel_Factory(
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<IsConversationNotificationsEnabledUseCase> isConversationNotificationsEnabledUseCaseProvider,
      Provider<UpdateConversationNotificationsEnabledUseCase> updateConversationNotificationsEnabledUseCaseProvider,
      Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider,
      Provider<GetGroupedChannelSettingsParticipantsUseCase> getGroupedChannelSettingsParticipantsUseCaseProvider,
      Provider<ExitConversationUseCase> exitConversationUseCaseProvider,
      Provider<CanUserLeaveConversationUseCase> canUserLeaveConversationUseCaseProvider,
      Provider<AssignAdminsUseCase> assignAdminsUseCaseProvider,
      Provider<IsAddMembersAllowedUseCase> isAddMembersAllowedUseCaseProvider,
      Provider<RemoveParticipantUseCase> removeParticipantUseCaseProvider,
      Provider<IsConversationAdminUserUseCase> isConversationAdminUserUseCaseProvider) {
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.isConversationNotificationsEnabledUseCaseProvider = isConversationNotificationsEnabledUseCaseProvider;
    this.updateConversationNotificationsEnabledUseCaseProvider = updateConversationNotificationsEnabledUseCaseProvider;
    this.deleteConversationUseCaseProvider = deleteConversationUseCaseProvider;
    this.getGroupedChannelSettingsParticipantsUseCaseProvider = getGroupedChannelSettingsParticipantsUseCaseProvider;
    this.exitConversationUseCaseProvider = exitConversationUseCaseProvider;
    this.canUserLeaveConversationUseCaseProvider = canUserLeaveConversationUseCaseProvider;
    this.assignAdminsUseCaseProvider = assignAdminsUseCaseProvider;
    this.isAddMembersAllowedUseCaseProvider = isAddMembersAllowedUseCaseProvider;
    this.removeParticipantUseCaseProvider = removeParticipantUseCaseProvider;
    this.isConversationAdminUserUseCaseProvider = isConversationAdminUserUseCaseProvider;
  }

  /**
   * headerTitle, conversationSid, orgId and userId pass through unchanged as the first four
   * constructor arguments. All four are String, so swapping two of them at a call site, for
   * example orgId and userId, still compiles and builds a ViewModel with those values in the wrong
   * roles.
   */
  public ConversationSettingsViewModel get(String headerTitle, String conversationSid,
      String orgId, String userId) {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // stringResourcesUtilProvider to isConversationAdminUserUseCaseProvider. If one of them
    // throws, the later ones are never called and no ViewModel is built.
    return newInstance(headerTitle, conversationSid, orgId, userId, stringResourcesUtilProvider.get(), isConversationNotificationsEnabledUseCaseProvider.get(), updateConversationNotificationsEnabledUseCaseProvider.get(), deleteConversationUseCaseProvider.get(), getGroupedChannelSettingsParticipantsUseCaseProvider.get(), exitConversationUseCaseProvider.get(), canUserLeaveConversationUseCaseProvider.get(), assignAdminsUseCaseProvider.get(), isAddMembersAllowedUseCaseProvider.get(), removeParticipantUseCaseProvider.get(), isConversationAdminUserUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list. Every provider type
   * here is distinct, so a call with arguments in the wrong order fails to compile rather than
   * wiring a dependency into the wrong field.
   */
  public static ConversationSettingsViewModel_Factory create(
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<IsConversationNotificationsEnabledUseCase> isConversationNotificationsEnabledUseCaseProvider,
      Provider<UpdateConversationNotificationsEnabledUseCase> updateConversationNotificationsEnabledUseCaseProvider,
      Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider,
      Provider<GetGroupedChannelSettingsParticipantsUseCase> getGroupedChannelSettingsParticipantsUseCaseProvider,
      Provider<ExitConversationUseCase> exitConversationUseCaseProvider,
      Provider<CanUserLeaveConversationUseCase> canUserLeaveConversationUseCaseProvider,
      Provider<AssignAdminsUseCase> assignAdminsUseCaseProvider,
      Provider<IsAddMembersAllowedUseCase> isAddMembersAllowedUseCaseProvider,
      Provider<RemoveParticipantUseCase> removeParticipantUseCaseProvider,
      Provider<IsConversationAdminUserUseCase> isConversationAdminUserUseCaseProvider) {
    return new ConversationSettingsViewModel_Factory(stringResourcesUtilProvider, isConversationNotificationsEnabledUseCaseProvider, updateConversationNotificationsEnabledUseCaseProvider, deleteConversationUseCaseProvider, getGroupedChannelSettingsParticipantsUseCaseProvider, exitConversationUseCaseProvider, canUserLeaveConversationUseCaseProvider, assignAdminsUseCaseProvider, isAddMembersAllowedUseCaseProvider, removeParticipantUseCaseProvider, isConversationAdminUserUseCaseProvider);
  }

  /**
   * Builds the ViewModel straight from already resolved objects and skips every provider; get
   * relies on it, and a caller that already holds its own instances can call it the same way.
   * Arguments are forwarded in exactly the order received, so any change to the ViewModel
   * constructor must be mirrored here and in get.
   */
  public static ConversationSettingsViewModel newInstance(String headerTitle,
      String conversationSid, String orgId, String userId,
      StringResourcesUtil stringResourcesUtil,
      IsConversationNotificationsEnabledUseCase isConversationNotificationsEnabledUseCase,
      UpdateConversationNotificationsEnabledUseCase updateConversationNotificationsEnabledUseCase,
      DeleteConversationUseCase deleteConversationUseCase,
      GetGroupedChannelSettingsParticipantsUseCase getGroupedChannelSettingsParticipantsUseCase,
      ExitConversationUseCase exitConversationUseCase,
      CanUserLeaveConversationUseCase canUserLeaveConversationUseCase,
      AssignAdminsUseCase assignAdminsUseCase,
      IsAddMembersAllowedUseCase isAddMembersAllowedUseCase,
      RemoveParticipantUseCase removeParticipantUseCase,
      IsConversationAdminUserUseCase isConversationAdminUserUseCase) {
    return new ConversationSettingsViewModel(headerTitle, conversationSid, orgId, userId, stringResourcesUtil, isConversationNotificationsEnabledUseCase, updateConversationNotificationsEnabledUseCase, deleteConversationUseCase, getGroupedChannelSettingsParticipantsUseCase, exitConversationUseCase, canUserLeaveConversationUseCase, assignAdminsUseCase, isAddMembersAllowedUseCase, removeParticipantUseCase, isConversationAdminUserUseCase);
  }
}
