/*
 * Dagger entry point that performs member injection on a PrivacyPolicyActivity.
 */
package com.talsatec.athlete.common.privacypolicy;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
