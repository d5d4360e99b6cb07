/*
 * Declares the one method through which a ReportFragment receives its injected members.
 */
package com.talsatec.feature.reports.ui.fragment;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
