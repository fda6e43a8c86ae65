package com.cynetra.baseproject.ui.component.main;

/**
 * Injects members into a MainActivity that already exists.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
