/*
 * Adapts SectionViewModel_Factory to the SectionViewModelFactory interface. It passes seven values
 * from the caller through to the delegate: form key, section tag, menu-overview flag, validation
 * type, prepopulate data, coroutine dispatcher and RxJava scheduler.
 */
package com.talsatec.feature.forms.viewmodel;

import com.talsatec.feature.forms.data.db.model.FormKey;
import com.talsatec.feature.forms.data.db.model.PrePopulateData;
import com.talsatec.views.templateui.model.FormValidationType;

import dagger.internal.InstanceFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SectionViewModelFactory_Impl implements SectionViewModelFactory {
  private final SectionViewModel_Factory delegateFactory;

  SectionViewModelFactory_Impl(SectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SectionViewModel create(FormKey formKey, String sectionTag, boolean hasMenuOverview,
      FormValidationType formValidationType, PrePopulateData prePopulateData,
      CoroutineDispatcher dispatcher, Scheduler backgroundScheduler) {
    // The delegate takes the arguments in a different order than create() receives them:
    // prePopulateData moves ahead of hasMenuOverview and formValidationType. For example,
    // create(k, t, true, v, p, d, s) becomes get(k, t, p, true, v, d, s). These three parameters
    // have distinct types, so the compiler rejects any accidental swap.
    return delegateFactory.get(formKey, sectionTag, prePopulateData, hasMenuOverview, formValidationType, dispatcher, backgroundScheduler);
  }

  public static Provider<SectionViewModelFactory> create(SectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SectionViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SectionViewModelFactory> createFactoryProvider(
      SectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SectionViewModelFactory_Impl(delegateFactory));
  }
}
