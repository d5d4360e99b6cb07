/*
 * Dagger entry point that performs member injection on a PrivacyPolicyFragment.
 */
package com.talsatec.athlete.common.privacypolicy;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
