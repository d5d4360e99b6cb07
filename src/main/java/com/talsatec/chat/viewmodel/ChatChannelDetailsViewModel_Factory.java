/*
 * Constructs ChatChannelDetailsViewModel objects from four provided dependencies, a string
 * resource helper and three use cases, plus an orgId, userId and participant list given per call.
 * The providers are held from construction. get resolves all four on every call and hands them,
 * together with the runtime values, to newInstance, which calls the constructor.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.models.KMLChatSquadMember;
import com.talsatec.chat.usecase.CreateNewChannelUseCase;
import com.talsatec.chat.usecase.GetGroupSelectedMemberListUseCase;
import com.talsatec.chat.usecase.UpdateSelectorUserIdUseCase;
import com.talsatec.views.common.resources.StringResourcesUtil;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ChatChannelDetailsViewModel_Factory {
  /**
   * All four providers are final and set once. The factory keeps no per-call state, so one
   * instance can serve many get calls.
   */
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  private final Provider<CreateNewChannelUseCase> createNewChannelUseCaseProvider;

  private final Provider<UpdateSelectorUserIdUseCase> updateSelectorUserIdUseCaseProvider;

  private final Provider<GetGroupSelectedMemberListUseCase> getGroupSelectedMemberListUseCaseProvider;

  public ChatChannelDetailsViewModel_Factory(
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<CreateNewChannelUseCase> createNewChannelUseCaseProvider,
      Provider<UpdateSelectorUserIdUseCase> updateSelectorUserIdUseCaseProvider,
      Provider<GetGroupSelectedMemberListUseCase> getGroupSelectedMemberListUseCaseProvider) {
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.createNewChannelUseCaseProvider = createNewChannelUseCaseProvider;
    this.updateSelectorUserIdUseCaseProvider = updateSelectorUserIdUseCaseProvider;
    this.getGroupSelectedMemberListUseCaseProvider = getGroupSelectedMemberListUseCaseProvider;
  }

  /**
   * In the argument list passed on to newInstance, the runtime values follow the provided
   * dependencies.
   */
  public ChatChannelDetailsViewModel get(int orgId, String userId,
      ArrayList<KMLChatSquadMember> participants) {
    return newInstance(stringResourcesUtilProvider.get(), createNewChannelUseCaseProvider.get(), updateSelectorUserIdUseCaseProvider.get(), getGroupSelectedMemberListUseCaseProvider.get(), orgId, userId, participants);
  }

  /**
   * Static alternative to the constructor, taking the same four providers in the same order.
   */
  public static ChatChannelDetailsViewModel_Factory create(
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<CreateNewChannelUseCase> createNewChannelUseCaseProvider,
      Provider<UpdateSelectorUserIdUseCase> updateSelectorUserIdUseCaseProvider,
      Provider<GetGroupSelectedMemberListUseCase> getGroupSelectedMemberListUseCaseProvider) {
    return new ChatChannelDetailsViewModel_Factory(stringResourcesUtilProvider, createNewChannelUseCaseProvider, updateSelectorUserIdUseCaseProvider, getGroupSelectedMemberListUseCaseProvider);
  }

  /**
   * Must stay in step with the parameter order of the ChatChannelDetailsViewModel constructor. A
   * null participants list is passed through unchecked.
   */
  public static ChatChannelDetailsViewModel newInstance(
      StringResourcesUtil stringResourcesUtil,
      CreateNewChannelUseCase createNewChannelUseCase,
      UpdateSelectorUserIdUseCase updateSelectorUserIdUseCase,
      GetGroupSelectedMemberListUseCase getGroupSelectedMemberListUseCase, int orgId, String userId,
      ArrayList<KMLChatSquadMember> participants) {
    return new ChatChannelDetailsViewModel(stringResourcesUtil, createNewChannelUseCase, updateSelectorUserIdUseCase, getGroupSelectedMemberListUseCase, orgId, userId, participants);
  }
}
