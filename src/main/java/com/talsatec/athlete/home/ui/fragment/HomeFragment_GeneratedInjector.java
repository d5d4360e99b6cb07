/*
 * Declares one entry method that takes a HomeFragment for member injection.
 */
package com.talsatec.athlete.home.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
