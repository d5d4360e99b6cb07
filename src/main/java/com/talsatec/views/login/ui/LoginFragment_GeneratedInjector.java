/*
 * Contract the fragment's component is cast to, to inject a LoginFragment.
 */
package com.talsatec.views.login.ui;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
