/*
 * Exposes the true value from the key module as a Factory of Boolean, with one shared instance
 * that create returns.
 */
package com.talsatec.feature.reports.viewmodel;

import dagger.internal.Factory;

public final class ReportListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ReportListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
