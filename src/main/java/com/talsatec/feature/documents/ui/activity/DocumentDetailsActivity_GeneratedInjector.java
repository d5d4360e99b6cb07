/*
 * Declares one entry point that takes a DocumentDetailsActivity for injection.
 */
package com.talsatec.feature.documents.ui.activity;

public interface DocumentDetailsActivity_GeneratedInjector {
  void injectDocumentDetailsActivity(DocumentDetailsActivity documentDetailsActivity);
}
