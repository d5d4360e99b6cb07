/*
 * Declares the single hook that injects dependencies into a ProfileFragment.
 */
package com.talsatec.feature.profile.ui.fragment;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
