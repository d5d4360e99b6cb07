/*
 * Builds CreateNewDirectMessageUseCase objects for Dagger from three Providers: a dispatcher, an
 * IChatCreationStore and StringResourcesUtil. The constructor and create store the providers. The
 * get method resolves all three in a fixed order and passes them to newInstance, which calls the
 * use case constructor, so each call returns a fresh instance.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.network.IChatCreationStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateNewDirectMessageUseCase_Factory implements Factory<CreateNewDirectMessageUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IChatCreationStore> chatCreationStoreProvider;

  /**
   * String resources are injected here but not into the channel-creation factory, which takes only
   * the dispatcher and the store.
   */
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public CreateNewDirectMessageUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IChatCreationStore> chatCreationStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.chatCreationStoreProvider = chatCreationStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public CreateNewDirectMessageUseCase get() {
    // The order must be dispatcher, store, string resources. Each type is distinct, so a swapped
    // argument would fail to compile.
    return newInstance(dispatcherProvider.get(), chatCreationStoreProvider.get(), stringResourcesUtilProvider.get());
  }

  public static CreateNewDirectMessageUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IChatCreationStore> chatCreationStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new CreateNewDirectMessageUseCase_Factory(dispatcherProvider, chatCreationStoreProvider, stringResourcesUtilProvider);
  }

  /**
   * Static construction from concrete dependencies, forwarded unchanged to the use case
   * constructor.
   */
  public static CreateNewDirectMessageUseCase newInstance(CoroutineDispatcher dispatcher,
      IChatCreationStore chatCreationStore, StringResourcesUtil stringResourcesUtil) {
    return new CreateNewDirectMessageUseCase(dispatcher, chatCreationStore, stringResourcesUtil);
  }
}
