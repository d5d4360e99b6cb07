/*
 * Groups two Dagger modules that register ReportListViewModel under its class key. BindsModule
 * binds the instance into a map of ViewModel objects. KeyModule puts the value true under the same
 * key into a map of booleans.
 */
package com.talsatec.feature.reports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportListViewModel_HiltModules {
  private ReportListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportListViewModel.class)
    public abstract ViewModel binds(ReportListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
