/*
 * Single-method interface whose implementer injects members into a MovieTVActivity.
 */
package ge.mov.mobile.ui.tv.activity;

public interface MovieTVActivity_GeneratedInjector {
  void injectMovieTVActivity(MovieTVActivity movieTVActivity);
}
