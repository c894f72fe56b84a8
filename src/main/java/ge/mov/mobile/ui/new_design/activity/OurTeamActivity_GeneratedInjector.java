/*
 * Declares the hook through which Hilt injects dependencies into an OurTeamActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface OurTeamActivity_GeneratedInjector {
  void injectOurTeamActivity(OurTeamActivity ourTeamActivity);
}
