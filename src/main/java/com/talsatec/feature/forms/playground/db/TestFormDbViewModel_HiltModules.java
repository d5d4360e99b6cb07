/*
 * Adds TestFormDbViewModel to two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps that key to the view model as a ViewModel. KeyModule maps the same key to true,
 * marking the class as present. Private constructors stop the outer holder and both modules from
 * being instantiated.
 */
package com.talsatec.feature.forms.playground.db;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TestFormDbViewModel_HiltModules {
  private TestFormDbViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code path; the concrete view model is exposed as its ViewModel supertype under
     * the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TestFormDbViewModel.class)
    public abstract ViewModel binds(TestFormDbViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TestFormDbViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key carries meaning.
      return true;
    }
  }
}
