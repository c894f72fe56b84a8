/*
 * Declares the hook through which Hilt injects dependencies into a RegisterActivity.
 */
package ge.mov.mobile.ui;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
