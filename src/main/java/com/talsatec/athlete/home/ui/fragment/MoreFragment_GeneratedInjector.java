/*
 * Declares one entry method that takes a MoreFragment for member injection.
 */
package com.talsatec.athlete.home.ui.fragment;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
