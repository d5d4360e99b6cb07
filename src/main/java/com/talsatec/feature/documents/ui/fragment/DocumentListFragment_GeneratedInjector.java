/*
 * Declares one entry point that takes a DocumentListFragment for injection.
 */
package com.talsatec.feature.documents.ui.fragment;

public interface DocumentListFragment_GeneratedInjector {
  void injectDocumentListFragment(DocumentListFragment documentListFragment);
}
