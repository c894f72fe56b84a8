/*
 * Single-method interface whose implementer injects members into an OptionsBottomSheet.
 */
package ge.mov.mobile.ui.new_design.dialog;

public interface OptionsBottomSheet_GeneratedInjector {
  void injectOptionsBottomSheet(OptionsBottomSheet optionsBottomSheet);
}
