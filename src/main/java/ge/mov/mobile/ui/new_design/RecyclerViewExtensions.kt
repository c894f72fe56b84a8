/*
 * Extension functions that set how a RecyclerView snaps and lays out its items. makeSnap and
 * makeSnapFirst each attach a snap helper, and flexBoxed swaps in a row-direction Flexbox layout;
 * each returns the same view, so calls can be chained. autoFitColumns returns nothing and installs
 * a grid whose column count comes from the screen width.
 */
package ge.mov.mobile.ui.new_design

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import ge.mov.mobile.core.ItemSnapHelper

fun RecyclerView.makeSnap() : RecyclerView {
    val snapHelper: SnapHelper = PagerSnapHelper()
    snapHelper.attachToRecyclerView(this)
    return this
}

fun RecyclerView.makeSnapFirst() : RecyclerView {
    val snapHelper: SnapHelper = ItemSnapHelper()
    snapHelper.attachToRecyclerView(this)
    return this
}

fun RecyclerView.autoFitColumns(columnWidth: Float) {
    val displayMetrics = context.resources.displayMetrics
    val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
    // Screen width is converted to dp and divided by columnWidth, then truncated, so a 400dp
    // screen with 120dp columns gets 3 columns.
    val columns = (screenWidthDp / columnWidth).toInt()

    val layoutManager = GridLayoutManager(this.context, columns)
    this.layoutManager = layoutManager
}

fun RecyclerView.flexBoxed() : RecyclerView {
    this.layoutManager = FlexboxLayoutManager(this.context, FlexDirection.ROW)
    return this
}
