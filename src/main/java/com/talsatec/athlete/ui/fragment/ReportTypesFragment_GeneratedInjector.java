/*
 * Declares the one method that fills a ReportTypesFragment's injected fields.
 */
package com.talsatec.athlete.ui.fragment;

public interface ReportTypesFragment_GeneratedInjector {
  void injectReportTypesFragment(ReportTypesFragment reportTypesFragment);
}
