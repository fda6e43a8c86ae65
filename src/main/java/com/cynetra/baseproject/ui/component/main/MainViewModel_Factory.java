/*
 * Supplies MainViewModel instances to dagger, drawing a repository and an error manager from their
 * providers on every get call. Construction takes only the repository. The error manager is
 * assigned afterwards through the base class's injector, the same path used for
 * ChooseCountryViewModel.
 */
package com.cynetra.baseproject.ui.component.main;

import com.cynetra.baseproject.data.DataRepositorySource;
import com.cynetra.baseproject.ui.base.BaseViewModel_MembersInjector;
import com.cynetra.baseproject.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataRepositorySource> repositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MainViewModel_Factory(Provider<DataRepositorySource> repositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Code in the MainViewModel constructor sees errorManager unset, since it is assigned only on
    // the next line.
    MainViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<DataRepositorySource> repositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MainViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Static so a caller holding a repository directly can build the view model without creating
   * this factory.
   */
  public static MainViewModel newInstance(DataRepositorySource repository) {
    return new MainViewModel(repository);
  }
}
