/*
 * Registers DevelopmentReviewTypeViewModel in two Dagger map multibindings keyed lazily by its
 * class. One map links the key to the view model binding, and the other links the same key to
 * true.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevelopmentReviewTypeViewModel_HiltModules {
  /**
   * The constructor is private so this holder is never instantiated; it only groups the two
   * modules.
   */
  private DevelopmentReviewTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds rather than Provides, so the map entry points straight at the view model's own
     * binding instead of a factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DevelopmentReviewTypeViewModel.class)
    public abstract ViewModel binds(DevelopmentReviewTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevelopmentReviewTypeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
