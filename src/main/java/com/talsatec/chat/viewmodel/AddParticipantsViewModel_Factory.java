/*
 * Builds AddParticipantsViewModel objects from five injected use cases plus three ids that are
 * known only at call time. The use-case providers are stored when the factory is constructed. Each
 * get call resolves all five providers afresh and passes their results, followed by orgId,
 * conversationSid and userId, to newInstance, which invokes the view model constructor.
 * AddParticipantsViewModelFactory_Impl reaches this factory through get.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.usecase.AddParticipantsUseCase;
import com.talsatec.chat.usecase.GetNewParticipantsUseCase;
import com.talsatec.chat.usecase.GetSquadGroupListUseCase;
import com.talsatec.chat.usecase.SaveSelectedFilteredUserUseCase;
import com.talsatec.chat.usecase.SearchMemberInAllGroupsUseCase;

import javax.inject.Provider;

public final class AddParticipantsViewModel_Factory {
  /**
   * Each provider is queried once per get call. Whether that returns a shared or a new use case
   * depends on how the provider is bound elsewhere.
   */
  private final Provider<GetNewParticipantsUseCase> getNewParticipantsUseCaseProvider;

  private final Provider<GetSquadGroupListUseCase> getSquadGroupListUseCaseProvider;

  private final Provider<AddParticipantsUseCase> addParticipantsUseCaseProvider;

  private final Provider<SearchMemberInAllGroupsUseCase> searchMemberInAllGroupsUseCaseProvider;

  private final Provider<SaveSelectedFilteredUserUseCase> saveSelectedFilteredUserUseCaseProvider;

  public AddParticipantsViewModel_Factory(
      Provider<GetNewParticipantsUseCase> getNewParticipantsUseCaseProvider,
      Provider<GetSquadGroupListUseCase> getSquadGroupListUseCaseProvider,
      Provider<AddParticipantsUseCase> addParticipantsUseCaseProvider,
      Provider<SearchMemberInAllGroupsUseCase> searchMemberInAllGroupsUseCaseProvider,
      Provider<SaveSelectedFilteredUserUseCase> saveSelectedFilteredUserUseCaseProvider) {
    this.getNewParticipantsUseCaseProvider = getNewParticipantsUseCaseProvider;
    this.getSquadGroupListUseCaseProvider = getSquadGroupListUseCaseProvider;
    this.addParticipantsUseCaseProvider = addParticipantsUseCaseProvider;
    this.searchMemberInAllGroupsUseCaseProvider = searchMemberInAllGroupsUseCaseProvider;
    this.saveSelectedFilteredUserUseCaseProvider = saveSelectedFilteredUserUseCaseProvider;
  }

  /**
   * The runtime ids are not stored on the factory, so one factory can build view models for
   * different conversations. Provider results are fetched in field order before construction.
   */
  public AddParticipantsViewModel get(String orgId, String conversationSid,
      String userId) {
    return newInstance(getNewParticipantsUseCaseProvider.get(), getSquadGroupListUseCaseProvider.get(), addParticipantsUseCaseProvider.get(), searchMemberInAllGroupsUseCaseProvider.get(), saveSelectedFilteredUserUseCaseProvider.get(), orgId, conversationSid, userId);
  }

  /**
   * Static counterpart to the constructor, taking the same five providers in the same order.
   */
  public static AddParticipantsViewModel_Factory create(
      Provider<GetNewParticipantsUseCase> getNewParticipantsUseCaseProvider,
      Provider<GetSquadGroupListUseCase> getSquadGroupListUseCaseProvider,
      Provider<AddParticipantsUseCase> addParticipantsUseCaseProvider,
      Provider<SearchMemberInAllGroupsUseCase> searchMemberInAllGroupsUseCaseProvider,
      Provider<SaveSelectedFilteredUserUseCase> saveSelectedFilteredUserUseCaseProvider) {
    return new AddParticipantsViewModel_Factory(getNewParticipantsUseCaseProvider, getSquadGroupListUseCaseProvider, addParticipantsUseCaseProvider, searchMemberInAllGroupsUseCaseProvider, saveSelectedFilteredUserUseCaseProvider);
  }

  /**
   * Argument order must match the AddParticipantsViewModel constructor: the five use cases first,
   * then orgId, conversationSid and userId. Swapping the three String ids would still compile but
   * would mix them up silently.
   */
  public static AddParticipantsViewModel newInstance(
      GetNewParticipantsUseCase getNewParticipantsUseCase,
      GetSquadGroupListUseCase getSquadGroupListUseCase,
      AddParticipantsUseCase addParticipantsUseCase,
      SearchMemberInAllGroupsUseCase searchMemberInAllGroupsUseCase,
      SaveSelectedFilteredUserUseCase saveSelectedFilteredUserUseCase, String orgId,
      String conversationSid, String userId) {
    return new AddParticipantsViewModel(getNewParticipantsUseCase, getSquadGroupListUseCase, addParticipantsUseCase, searchMemberInAllGroupsUseCase, saveSelectedFilteredUserUseCase, orgId, conversationSid, userId);
  }
}
