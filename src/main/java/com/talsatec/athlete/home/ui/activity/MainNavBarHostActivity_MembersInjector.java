package com.talsatec.athlete.home.ui.activity;

import com.talsatec.athlete.common.chat.IChatFileProvider;
import com.talsatec.athlete.forms.interfaze.ILaunchFormHandler;
import com.talsatec.athlete.home.interfaze.model.IUserBoxSubjectProvider;
import com.talsatec.chat.viewmodel.ChannelListViewModelFactory;
import com.talsatec.network.common.INetworkHelper;
import com.talsatec.network.common.api.IApolloClientProvider;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainNavBarHostActivity_MembersInjector implements MembersInjector<MainNavBarHostActivity> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ILaunchFormHandler> launchFormHandlerProvider;

  private final Provider<INetworkHelper> networkHelperProvider;

  private final Provider<IChatFileProvider> chatFileProvider;

  private final Provider<ChannelListViewModelFactory> channelListViewModelFactoryProvider;

  private final Provider<IUserBoxSubjectProvider> userBoxSubjectProvider;

  private final Provider<IApolloClientProvider> apolloClientProvider;

  public MainNavBarHostActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ILaunchFormHandler> launchFormHandlerProvider,
      Provider<INetworkHelper> networkHelperProvider,
      Provider<IChatFileProvider> chatFileProvider,
      Provider<ChannelListViewModelFactory> channelListViewModelFactoryProvider,
      Provider<IUserBoxSubjectProvider> userBoxSubjectProvider,
      Provider<IApolloClientProvider> apolloClientProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.launchFormHandlerProvider = launchFormHandlerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.chatFileProvider = chatFileProvider;
    this.channelListViewModelFactoryProvider = channelListViewModelFactoryProvider;
    this.userBoxSubjectProvider = userBoxSubjectProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static MembersInjector<MainNavBarHostActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ILaunchFormHandler> launchFormHandlerProvider,
      Provider<INetworkHelper> networkHelperProvider,
      Provider<IChatFileProvider> chatFileProvider,
      Provider<ChannelListViewModelFactory> channelListViewModelFactoryProvider,
      Provider<IUserBoxSubjectProvider> userBoxSubjectProvider,
      Provider<IApolloClientProvider> apolloClientProvider) {
    return new MainNavBarHostActivity_MembersInjector(featureFlagManagerProvider, launchFormHandlerProvider, networkHelperProvider, chatFileProvider, channelListViewModelFactoryProvider, userBoxSubjectProvider, apolloClientProvider);
  }

  @Override
  public void injectMembers(MainNavBarHostActivity instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectLaunchFormHandler(instance, launchFormHandlerProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectChatFileProvider(instance, chatFileProvider.get());
    injectChannelListViewModelFactory(instance, channelListViewModelFactoryProvider.get());
    injectUserBoxSubjectProvider(instance, userBoxSubjectProvider.get());
    injectApolloClientProvider(instance, apolloClientProvider.get());
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity.featureFlagManager")
  public static void injectFeatureFlagManager(MainNavBarHostActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity.apolloClientProvider")
  public static void injectApolloClientProvider(MainNavBarHostActivity instance,
      IApolloClientProvider apolloClientProvider) {
    instance.apolloClientProvider = apolloClientProvider;
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity.launchFormHandler")
  public static void injectLaunchFormHandler(MainNavBarHostActivity instance,
      ILaunchFormHandler launchFormHandler) {
    instance.launchFormHandler = launchFormHandler;
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity.networkHelper")
  public static void injectNetworkHelper(MainNavBarHostActivity instance,
      INetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity.chatFileProvider")
  public static void injectChatFileProvider(MainNavBarHostActivity instance,
      IChatFileProvider chatFileProvider) {
    instance.chatFileProvider = chatFileProvider;
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity.channelListViewModelFactory")
  public static void injectChannelListViewModelFactory(MainNavBarHostActivity instance,
      ChannelListViewModelFactory channelListViewModelFactory) {
    instance.channelListViewModelFactory = channelListViewModelFactory;
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MainNavBarHostActivity.userBoxSubjectProvider")
  public static void injectUserBoxSubjectProvider(MainNavBarHostActivity instance,
      IUserBoxSubjectProvider userBoxSubjectProvider) {
    instance.userBoxSubjectProvider = userBoxSubjectProvider;
  }
}
