/*
 * Declares the hook through which a component injects ServerSelectionActivity's members.
 */
package com.talsatec.views.common.serverselection.ui;

public interface ServerSelectionActivity_GeneratedInjector {
  void injectServerSelectionActivity(ServerSelectionActivity serverSelectionActivity);
}
