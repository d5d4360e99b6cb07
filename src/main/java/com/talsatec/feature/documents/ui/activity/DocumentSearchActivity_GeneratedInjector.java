/*
 * Declares one entry point that takes a DocumentSearchActivity for injection.
 */
package com.talsatec.feature.documents.ui.activity;

public interface DocumentSearchActivity_GeneratedInjector {
  void injectDocumentSearchActivity(DocumentSearchActivity documentSearchActivity);
}
