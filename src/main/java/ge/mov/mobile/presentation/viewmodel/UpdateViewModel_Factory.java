/*
 * Builds UpdateViewModel objects for injection, passing in a SavedStateHandle obtained from a
 * provider. get() resolves the provider afresh on each call. newInstance takes a handle that has
 * already been obtained.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  /**
   * A provider, not a handle, so the handle is only requested when a view model is actually built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpdateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpdateViewModel get() {
    // Every call yields a new UpdateViewModel wrapped around whatever handle the provider returns
    // at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static UpdateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpdateViewModel_Factory(savedStateHandleProvider);
  }

  public static UpdateViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new UpdateViewModel(savedStateHandle);
  }
}
