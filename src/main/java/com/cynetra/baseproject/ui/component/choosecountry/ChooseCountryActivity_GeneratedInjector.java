package com.cynetra.baseproject.ui.component.choosecountry;

/**
 * Injects members into a ChooseCountryActivity that already exists.
 */
public interface ChooseCountryActivity_GeneratedInjector {
  void injectChooseCountryActivity(ChooseCountryActivity chooseCountryActivity);
}
