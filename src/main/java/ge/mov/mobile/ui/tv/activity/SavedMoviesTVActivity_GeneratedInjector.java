/*
 * Single-method interface whose implementer injects members into a SavedMoviesTVActivity.
 */
package ge.mov.mobile.ui.tv.activity;

public interface SavedMoviesTVActivity_GeneratedInjector {
  void injectSavedMoviesTVActivity(SavedMoviesTVActivity savedMoviesTVActivity);
}
