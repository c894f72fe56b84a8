/*
 * Declares the hook through which Hilt injects dependencies into a ProfileActivity.
 */
package ge.mov.mobile.ui;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
