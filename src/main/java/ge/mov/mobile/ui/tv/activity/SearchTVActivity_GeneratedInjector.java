/*
 * Single-method interface whose implementer injects members into a SearchTVActivity.
 */
package ge.mov.mobile.ui.tv.activity;

public interface SearchTVActivity_GeneratedInjector {
  void injectSearchTVActivity(SearchTVActivity searchTVActivity);
}
