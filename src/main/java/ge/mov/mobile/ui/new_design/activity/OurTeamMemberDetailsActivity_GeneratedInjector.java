/*
 * Declares the hook through which Hilt injects dependencies into an OurTeamMemberDetailsActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface OurTeamMemberDetailsActivity_GeneratedInjector {
  void injectOurTeamMemberDetailsActivity(OurTeamMemberDetailsActivity ourTeamMemberDetailsActivity);
}
