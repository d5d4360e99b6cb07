/*
 * Builds ChatNewMessageViewModel instances by pairing nine injected use cases with three values
 * known only at call time: orgId, userId and directMessageList. The factory keeps a Provider for
 * each use case. On every get, it calls each provider and passes the results, together with the
 * call-time values, to newInstance, which calls the constructor. The static create just wraps the
 * nine providers in a new factory, so one factory can serve many view models for different orgs or
 * users.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.models.KMLChannel;
import com.talsatec.chat.usecase.CreateNewDirectMessageUseCase;
import com.talsatec.chat.usecase.GetChannelCreationHeaderUseCase;
import com.talsatec.chat.usecase.GetChannelUsersUseCase;
import com.talsatec.chat.usecase.GetDirectMessageChannelUseCase;
import com.talsatec.chat.usecase.GetMessageTypeListUseCase;
import com.talsatec.chat.usecase.GetSelectedSquadMemberListUseCase;
import com.talsatec.chat.usecase.GetSquadGroupListUseCase;
import com.talsatec.chat.usecase.SaveSelectedFilteredUserUseCase;
import com.talsatec.chat.usecase.SearchMemberInAllGroupsUseCase;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Holds no view model and no call-time state; every field is a provider fixed at construction.
 */
public final class ChatNewMessageViewModel_Factory {
  /**
   * Each provider is read only inside get, so a use case is resolved when a view model is made,
   * not when the factory is built.
   */
  private final Provider<GetChannelUsersUseCase> getChannelUsersUseCaseProvider;

  private final Provider<CreateNewDirectMessageUseCase> createNewDirectMessageUseCaseProvider;

  private final Provider<GetSquadGroupListUseCase> getSquadGroupListUseCaseProvider;

  private final Provider<GetChannelCreationHeaderUseCase> getChannelCreationHeaderUseCaseProvider;

  private final Provider<GetMessageTypeListUseCase> getMessageTypeListUseCaseProvider;

  private final Provider<GetSelectedSquadMemberListUseCase> getSelectedSquadMemberListUseCaseProvider;

  private final Provider<SearchMemberInAllGroupsUseCase> searchMemberInAllGroupsUseCaseProvider;

  private final Provider<SaveSelectedFilteredUserUseCase> saveSelectedFilteredUserUseCaseProvider;

  private final Provider<GetDirectMessageChannelUseCase> getDirectMessageChannelUseCaseProvider;

  /**
   * Stores the nine providers without calling them, so building the factory resolves no use case.
   */
  public ChatNewMessageViewModel_Factory(
      Provider<GetChannelUsersUseCase> getChannelUsersUseCaseProvider,
      Provider<CreateNewDirectMessageUseCase> createNewDirectMessageUseCaseProvider,
      Provider<GetSquadGroupListUseCase> getSquadGroupListUseCaseProvider,
      Provider<GetChannelCreationHeaderUseCase> getChannelCreationHeaderUseCaseProvider,
      Provider<GetMessageTypeListUseCase> getMessageTypeListUseCaseProvider,
      Provider<GetSelectedSquadMemberListUseCase> getSelectedSquadMemberListUseCaseProvider,
      Provider<SearchMemberInAllGroupsUseCase> searchMemberInAllGroupsUseCaseProvider,
      Provider<SaveSelectedFilteredUserUseCase> saveSelectedFilteredUserUseCaseProvider,
      Provider<GetDirectMessageChannelUseCase> getDirectMessageChannelUseCaseProvider) {
    this.getChannelUsersUseCaseProvider = getChannelUsersUseCaseProvider;
    this.createNewDirectMessageUseCaseProvider = createNewDirectMessageUseCaseProvider;
    this.getSquadGroupListUseCaseProvider = getSquadGroupListUseCaseProvider;
    this.getChannelCreationHeaderUseCaseProvider = getChannelCreationHeaderUseCaseProvider;
    this.getMessageTypeListUseCaseProvider = getMessageTypeListUseCaseProvider;
    this.getSelectedSquadMemberListUseCaseProvider = getSelectedSquadMemberListUseCaseProvider;
    this.searchMemberInAllGroupsUseCaseProvider = searchMemberInAllGroupsUseCaseProvider;
    this.saveSelectedFilteredUserUseCaseProvider = saveSelectedFilteredUserUseCaseProvider;
    this.getDirectMessageChannelUseCaseProvider = getDirectMessageChannelUseCaseProvider;
  }

  /**
   * Each call runs all nine Provider.get methods and then newInstance. Whether two calls share a
   * use case instance depends on how each provider is bound. orgId, userId and directMessageList
   * are handed on unchecked, exactly as given. For example, get(7, userId, list) yields a view
   * model built for org 7 with that user and that same list reference.
   */
  public ChatNewMessageViewModel get(int orgId, String userId,
      ArrayList<KMLChannel> directMessageList) {
    return newInstance(getChannelUsersUseCaseProvider.get(), createNewDirectMessageUseCaseProvider.get(), getSquadGroupListUseCaseProvider.get(), getChannelCreationHeaderUseCaseProvider.get(), getMessageTypeListUseCaseProvider.get(), getSelectedSquadMemberListUseCaseProvider.get(), searchMemberInAllGroupsUseCaseProvider.get(), saveSelectedFilteredUserUseCaseProvider.get(), getDirectMessageChannelUseCaseProvider.get(), orgId, userId, directMessageList);
  }

  /**
   * Static entry point equivalent to calling the constructor; the providers stay unresolved.
   */
  public static ChatNewMessageViewModel_Factory create(
      Provider<GetChannelUsersUseCase> getChannelUsersUseCaseProvider,
      Provider<CreateNewDirectMessageUseCase> createNewDirectMessageUseCaseProvider,
      Provider<GetSquadGroupListUseCase> getSquadGroupListUseCaseProvider,
      Provider<GetChannelCreationHeaderUseCase> getChannelCreationHeaderUseCaseProvider,
      Provider<GetMessageTypeListUseCase> getMessageTypeListUseCaseProvider,
      Provider<GetSelectedSquadMemberListUseCase> getSelectedSquadMemberListUseCaseProvider,
      Provider<SearchMemberInAllGroupsUseCase> searchMemberInAllGroupsUseCaseProvider,
      Provider<SaveSelectedFilteredUserUseCase> saveSelectedFilteredUserUseCaseProvider,
      Provider<GetDirectMessageChannelUseCase> getDirectMessageChannelUseCaseProvider) {
    return new ChatNewMessageViewModel_Factory(getChannelUsersUseCaseProvider, createNewDirectMessageUseCaseProvider, getSquadGroupListUseCaseProvider, getChannelCreationHeaderUseCaseProvider, getMessageTypeListUseCaseProvider, getSelectedSquadMemberListUseCaseProvider, searchMemberInAllGroupsUseCaseProvider, saveSelectedFilteredUserUseCaseProvider, getDirectMessageChannelUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, so it can be called without
   * any providers. The arguments are positional, so their order must match the view model
   * constructor.
   */
  public static ChatNewMessageViewModel newInstance(
      GetChannelUsersUseCase getChannelUsersUseCase,
      CreateNewDirectMessageUseCase createNewDirectMessageUseCase,
      GetSquadGroupListUseCase getSquadGroupListUseCase,
      GetChannelCreationHeaderUseCase getChannelCreationHeaderUseCase,
      GetMessageTypeListUseCase getMessageTypeListUseCase,
      GetSelectedSquadMemberListUseCase getSelectedSquadMemberListUseCase,
      SearchMemberInAllGroupsUseCase searchMemberInAllGroupsUseCase,
      SaveSelectedFilteredUserUseCase saveSelectedFilteredUserUseCase,
      GetDirectMessageChannelUseCase getDirectMessageChannelUseCase, int orgId, String userId,
      ArrayList<KMLChannel> directMessageList) {
    // Passes the twelve values straight to the constructor in the order received.
    return new ChatNewMessageViewModel(getChannelUsersUseCase, createNewDirectMessageUseCase, getSquadGroupListUseCase, getChannelCreationHeaderUseCase, getMessageTypeListUseCase, getSelectedSquadMemberListUseCase, searchMemberInAllGroupsUseCase, saveSelectedFilteredUserUseCase, getDirectMessageChannelUseCase, orgId, userId, directMessageList);
  }
}
