/*
 * Single-method interface whose implementer injects members into an AllMoviesTvActivity.
 */
package ge.mov.mobile.ui.tv.activity;

public interface AllMoviesTvActivity_GeneratedInjector {
  void injectAllMoviesTvActivity(AllMoviesTvActivity allMoviesTvActivity);
}
