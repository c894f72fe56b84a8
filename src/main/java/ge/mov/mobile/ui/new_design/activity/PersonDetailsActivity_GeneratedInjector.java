/*
 * Declares the hook through which Hilt injects dependencies into a PersonDetailsActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface PersonDetailsActivity_GeneratedInjector {
  void injectPersonDetailsActivity(PersonDetailsActivity personDetailsActivity);
}
