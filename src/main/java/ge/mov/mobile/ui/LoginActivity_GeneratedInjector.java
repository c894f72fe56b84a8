/*
 * Declares the hook through which Hilt injects dependencies into a LoginActivity.
 */
package ge.mov.mobile.ui;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
