/*
 * Declares the hook through which Hilt injects dependencies into a SubscriptionStatusActivity.
 */
package ge.mov.mobile.ui.new_design.activity.billing;

public interface SubscriptionStatusActivity_GeneratedInjector {
  void injectSubscriptionStatusActivity(SubscriptionStatusActivity subscriptionStatusActivity);
}
