/*
 * Declares how Hilt injects the fields of a SharingActivity instance.
 */
package com.talsatec.feature.sharing.ui.activity;

public interface SharingActivity_GeneratedInjector {
  void injectSharingActivity(SharingActivity sharingActivity);
}
