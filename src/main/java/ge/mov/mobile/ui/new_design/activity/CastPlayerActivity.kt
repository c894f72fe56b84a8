/*
 * Subclasses the Cast framework's expanded controller screen without adding behavior.
 */
package ge.mov.mobile.ui.new_design.activity

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

class CastPlayerActivity : ExpandedControllerActivity() {

}
