/*
 * Builds ServerSelectionSharedViewModel from serverUrl and serverList alone, with no injected
 * dependencies.
 */
package com.talsatec.views.login.viewmodel;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerSelectionSharedViewModel_Factory {
  public ServerSelectionSharedViewModel get(String serverUrl, List<String> serverList) {
    return newInstance(serverUrl, serverList);
  }

  public static ServerSelectionSharedViewModel_Factory create() {
    // Returns one shared instance, which the InstanceHolder class creates lazily on first access.
    // Sharing is possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static ServerSelectionSharedViewModel newInstance(String serverUrl,
      List<String> serverList) {
    return new ServerSelectionSharedViewModel(serverUrl, serverList);
  }

  private static final class InstanceHolder {
    private static final ServerSelectionSharedViewModel_Factory INSTANCE = new ServerSelectionSharedViewModel_Factory();
  }
}
