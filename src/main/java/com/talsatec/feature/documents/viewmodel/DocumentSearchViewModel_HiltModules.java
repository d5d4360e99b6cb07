/*
 * Registers DocumentSearchViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the class to the injected instance typed as ViewModel, and KeyModule maps the
 * same key to true, recording that the class has a binding.
 */
package com.talsatec.feature.documents.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentSearchViewModel_HiltModules {
  private DocumentSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentSearchViewModel.class)
    public abstract ViewModel binds(DocumentSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
