/*
 * Declares one entry point that takes a DocumentSearchFragment for injection.
 */
package com.talsatec.feature.documents.ui.fragment;

public interface DocumentSearchFragment_GeneratedInjector {
  void injectDocumentSearchFragment(DocumentSearchFragment documentSearchFragment);
}
