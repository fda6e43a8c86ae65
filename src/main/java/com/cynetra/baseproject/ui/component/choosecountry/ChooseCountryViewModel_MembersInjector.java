/*
 * Fills the error manager into an already constructed ChooseCountryViewModel. It injects only the
 * inherited errorManager, delegating to the base class's static setter, and each injectMembers
 * call asks the provider again.
 */
package com.cynetra.baseproject.ui.component.choosecountry;

import com.cynetra.baseproject.ui.base.BaseViewModel_MembersInjector;
import com.cynetra.baseproject.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryViewModel_MembersInjector implements MembersInjector<ChooseCountryViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public ChooseCountryViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<ChooseCountryViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new ChooseCountryViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(ChooseCountryViewModel instance) {
    // Performs the same assignment that ChooseCountryViewModel_Factory.get makes right after
    // construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
