/*
 * Top-level Android helpers: a DiffUtil callback, full-screen and display-cutout handling,
 * progress toggling driven by State.Status, alert dialogs, badge selection, density lookups, tap
 * detection and status-filtered callbacks on State. The functions share no state and can be called
 * in any order. The cutout padding and margin helpers get their insets from getDisplayCutout,
 * which returns null on API levels below 28 or when reading the insets throws. Every default
 * action in onState casts the receiver to BaseActivity, so other activities must pass all three
 * lambdas.
 */
package ge.mov.mobile.core.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.DisplayCutout
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import ge.mov.mobile.R
import ge.mov.mobile.core.util.Role
import ge.mov.mobile.core.util.State
import ge.mov.mobile.ui.BaseActivity

/**
 * Both checks use ==, so with data classes any changed field makes DiffUtil treat the item as
 * removed and re-inserted instead of changed in place.
 */
fun <T : Any> getDiffUtil() = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}

fun Activity.makeFullScreen() {
    // The platform throws if a window feature is requested after the content view is set, so this
    // must run before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    // From API 28, content may also lay out under the cutout on the short edges of the screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

fun Activity.onState(
    state: State.Status,
    onLoad: () -> Unit = { (this as BaseActivity<*>).showProgress() },
    onSuccess: () -> Unit = { (this as BaseActivity<*>).hideProgress() },
    onError: () -> Unit = { (this as BaseActivity<*>).hideProgress() },
) {
    when (state) {
        State.Status.LOADING -> onLoad()
        State.Status.SUCCESS -> onSuccess()
        State.Status.FAILURE -> onError()
        else -> (this as BaseActivity<*>).hideProgress()
    }
}

fun getBadge(reputation: Int, role: Role): Int? {
    // Owner and moderator badges take precedence over reputation. For other roles, 14 gives null,
    // 15 gives rising, 300 gives valued, 999 gives trending and 1000 or more gives popular;
    // negative values also give null.
    return when (role) {
        Role.OWNER -> R.drawable.ic_badge_owner
        Role.MODERATOR -> R.drawable.ic_badge_moderator
        else -> {
            when {
                reputation in 15..299 -> R.drawable.ic_badge_rising
                reputation in 300..449 -> R.drawable.ic_badge_valued
                reputation in 450..999 -> R.drawable.ic_badge_trending
                reputation >= 1000 -> R.drawable.ic_badge_popular
                else -> null
            }
        }
    }
}

fun Activity.alert(
    title: String?,
    message: String,
    positiveButton: String,
    negativeButton: String? = null,
    onPositive: () -> Unit = {},
) {
    // The title falls back to "Error" when null. The dialog can't be cancelled, so the user must
    // press a button; the negative button only dismisses it.
    AlertDialog.Builder(this)
        .setTitle(title ?: "Error")
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .setNegativeButton(negativeButton) { dialog, _ -> dialog.dismiss() }
        .show()
}

fun Activity.alert(
    title: String?,
    message: String,
    positiveButton: String,
    negativeButton: String? = null,
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {},
) {
    // Same as the overload above, except that the negative button runs onNegative instead of only
    // dismissing.
    AlertDialog.Builder(this)
        .setTitle(title ?: "Error")
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveButton) { _, _ -> onPositive() }
        .setNegativeButton(negativeButton) { _, _ -> onNegative() }
        .show()
}

/**
 * Returns a scale factor, not a converted size: multiply an sp value by it to get pixels.
 */
fun View.sp() = this.resources.displayMetrics.scaledDensity

/**
 * For example, with a density of 2.0, 16dp becomes 32px.
 */
fun View.dp() = this.resources.displayMetrics.density

/**
 * The !! throws a NullPointerException if ContextCompat returns no drawable for the id.
 */
fun View.getDrawableX(drawableId: Int) = ContextCompat.getDrawable(this.context, drawableId)!!

fun View.getColorX(colorRes: Int) = ContextCompat.getColor(this.context, colorRes)

fun View.onDoubleClicked(action: (MotionEvent) -> Unit, onSingleTap: () -> Unit = {}) {
    this.setOnTouchListener(object : View.OnTouchListener {

        private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onDoubleTap(e: MotionEvent): Boolean {
                action(e)
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleTap()
                return true
            }
        })

        // Returning true consumes every touch, so click listeners on this view won't fire. A
        // single tap is reported only once the double-tap timeout has passed.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            detector.onTouchEvent(event)
            return true
        }
    })
}

/**
 * Returns the display metrics of the window.
 */
fun Activity.getDisplayMetrics(): DisplayMetrics {
    val dm = DisplayMetrics()
    when {
        // From API R the real metrics cover the whole display. If display is null, dm keeps its
        // default field values.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> this.display?.getRealMetrics(dm)
        else -> @Suppress("DEPRECATION") this.windowManager.defaultDisplay.getMetrics(dm)
    }
    return dm
}

/**
 * Returns the status bar height as declared by the system "status_bar_height" dimension,
 * or 0 if that resource can't be found.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Activity.getStatusBarHeightInDp(): Int {
    var result = 0
    // An id of 0 means the dimension wasn't found, so the result stays 0.
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = getResourceValue(this, resourceId)
    }
    return result
}

/**
 * Return resource value
 * @param context context of package
 * @param resId resource id
 * @return resource item value
 */
fun getResourceValue(context: Context, resId: Int): Int {
    val value = TypedValue()
    context.resources.getValue(resId, value, true)
    // complexToFloat keeps only the number and drops its unit, so a dimension declared as 24dp
    // returns 24, truncated to an Int.
    return TypedValue.complexToFloat(value.data).toInt()
}

/**
 * When you get the DisplayCutout object then you can use some methods to get
 * information about how to avoid drawing in areas that aren't visible:
 * boundingRects
 * safeInsetBottom
 * safeInsetLeft
 * safeInsetRight
 * safeInsetTop
 *
 * @return DisplayCutout?
 */
fun Activity.getDisplayCutout(): DisplayCutout? {
    return try {
        // If the view isn't attached yet, rootWindowInsets is null. Reading displayCutout then
        // throws, and the catch returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) window.decorView.rootWindowInsets.displayCutout
        else null
    } catch (e: Exception) {
        Log.e("getDisplayCutout", "${e.message}")
        null
    }
}

fun View.supportCutoutPadding(activity: Activity) {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayCutout = activity.getDisplayCutout()
            if (displayCutout != null) this.setPadding(
                displayCutout.safeInsetLeft,
                displayCutout.safeInsetTop,
                displayCutout.safeInsetRight,
                displayCutout.safeInsetBottom
            )
        }
    } catch (e: Exception) {
        Log.e("supportCutoutPadding", "${e.message}")
    }
}

fun View.supportCutoutPadding(rotation: Int) {
    try {
        when (rotation) {
            // At ROTATION_90 the padding goes on the left and at ROTATION_270 on the right; any
            // other rotation pads the top, always by 32.dpToPx.
            Surface.ROTATION_90 -> this.setPadding(32.dpToPx, 0, 0, 0)
            Surface.ROTATION_270 -> this.setPadding(0, 0, 32.dpToPx, 0)
            else -> this.setPadding(0, 32.dpToPx, 0, 0)
        }
    } catch (e: Exception) {
        Log.e("supportCutoutPadding", "${e.message}")
    }
}

/**
 * Applies the safe insets of the activity's display cutout as margins of this view,
 * using a copy of its current layout params. Does nothing if there is no cutout.
 *
 * @param activity Activity
 */
fun View.supportCutoutMargin(activity: Activity) {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayCutout = activity.getDisplayCutout()
            if (displayCutout != null) {
                // The new params copy only the width and height of the current ones before the
                // margins are set.
                val params = ViewGroup.MarginLayoutParams(layoutParams)
                params.setMargins(
                    displayCutout.safeInsetLeft,
                    displayCutout.safeInsetTop,
                    displayCutout.safeInsetRight,
                    displayCutout.safeInsetBottom
                )
                this.layoutParams = params
            }
        }
    } catch (e: Exception) {
        Log.e("supportCutoutMargin", "${e.message}")
    }
}

fun <T> State<out T>.onLoad(action: (T?) -> Unit) {
    // Like onSuccess and onError, this runs the action only for the matching status and passes
    // data, which may be null.
    if (status == State.Status.LOADING) action(data)
}

fun <T> State<out T>.onSuccess(action: (T?) -> Unit) {
    if (status == State.Status.SUCCESS) action(data)
}

/**
 * Also passes the state's message, which may be null.
 */
fun <T> State<out T>.onError(action: (String?, T?) -> Unit) { if (status == State.Status.FAILURE) action(message, data) }
