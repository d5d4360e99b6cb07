/*
 * Registers WellBeingQuestionnaireViewModel in Hilt's view model maps under its class key.
 * KeyModule contributes true to mark the class. BindsModule contributes the nested
 * WellBeingQuestionnaireViewModelFactory, typed as Object, instead of a view model, so the map
 * entry holds a factory that still needs the assignment id.
 */
package com.talsatec.athlete.viewmodel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WellBeingQuestionnaireViewModel_HiltModules {
  private WellBeingQuestionnaireViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WellBeingQuestionnaireViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WellBeingQuestionnaireViewModel.class)
    public abstract Object bind(WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory factory);
  }
}
