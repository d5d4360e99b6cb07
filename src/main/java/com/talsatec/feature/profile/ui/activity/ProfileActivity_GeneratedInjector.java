/*
 * Declares the single hook that injects dependencies into a ProfileActivity.
 */
package com.talsatec.feature.profile.ui.activity;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
