/*
 * Declares how Hilt injects the fields of a SharingFragment instance.
 */
package com.talsatec.feature.sharing.ui.fragment;

public interface SharingFragment_GeneratedInjector {
  void injectSharingFragment(SharingFragment sharingFragment);
}
