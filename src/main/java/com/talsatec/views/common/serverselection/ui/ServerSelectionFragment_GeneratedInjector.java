/*
 * Declares the hook through which a component injects ServerSelectionFragment's members.
 */
package com.talsatec.views.common.serverselection.ui;

public interface ServerSelectionFragment_GeneratedInjector {
  void injectServerSelectionFragment(ServerSelectionFragment serverSelectionFragment);
}
