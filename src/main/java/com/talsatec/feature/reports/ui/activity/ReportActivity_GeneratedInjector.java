/*
 * Declares the one method through which a ReportActivity receives its injected members.
 */
package com.talsatec.feature.reports.ui.activity;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
