/*
 * Declares the one method through which a ReportListFragment receives its injected members.
 */
package com.talsatec.feature.reports.ui.fragment;

public interface ReportListFragment_GeneratedInjector {
  void injectReportListFragment(ReportListFragment reportListFragment);
}
