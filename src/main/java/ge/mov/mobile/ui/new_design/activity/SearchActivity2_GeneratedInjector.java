/*
 * Declares the hook through which Hilt injects dependencies into a SearchActivity2.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface SearchActivity2_GeneratedInjector {
  void injectSearchActivity2(SearchActivity2 searchActivity2);
}
