/*
 * Builds a ChooseCountryViewModel for dagger in two steps: the repository goes into the
 * constructor, then the error manager is set on the inherited field. Each get call asks both
 * providers again, so whether instances are shared depends on how those providers are scoped.
 */
package com.cynetra.baseproject.ui.component.choosecountry;

import com.cynetra.baseproject.data.DataRepositorySource;
import com.cynetra.baseproject.ui.base.BaseViewModel_MembersInjector;
import com.cynetra.baseproject.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCountryViewModel_Factory implements Factory<ChooseCountryViewModel> {
  private final Provider<DataRepositorySource> repositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ChooseCountryViewModel_Factory(Provider<DataRepositorySource> repositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChooseCountryViewModel get() {
    // The constructor takes only the repository, so errorManager is still unset while the
    // constructor runs and is assigned on the next line.
    ChooseCountryViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChooseCountryViewModel_Factory create(
      Provider<DataRepositorySource> repositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new ChooseCountryViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Static so a caller that holds a repository instead of a provider can construct the view model
   * without a factory instance.
   */
  public static ChooseCountryViewModel newInstance(DataRepositorySource repository) {
    return new ChooseCountryViewModel(repository);
  }
}
