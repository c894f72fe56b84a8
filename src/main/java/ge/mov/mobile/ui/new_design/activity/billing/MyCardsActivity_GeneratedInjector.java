/*
 * Declares the hook through which Hilt injects dependencies into a MyCardsActivity.
 */
package ge.mov.mobile.ui.new_design.activity.billing;

public interface MyCardsActivity_GeneratedInjector {
  void injectMyCardsActivity(MyCardsActivity myCardsActivity);
}
