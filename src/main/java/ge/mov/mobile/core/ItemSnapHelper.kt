/*
 * Changes LinearSnapHelper from centring to start alignment: findSnapView picks the child whose
 * edge lies nearest the padded start, and calculateDistanceToFinalSnap returns the scroll that
 * moves that edge onto it.
 */
package ge.mov.mobile.core

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps the item nearest the start of the list to the start edge, not to the centre.
 */
class ItemSnapHelper : LinearSnapHelper() {

    /**
     * Returns {dx, dy}, with 0 for an axis that can't scroll; e.g. padding 16 and a child starting
     * at 40 give 40 - 16 = 24, and scrolling by 24 brings the child back to the edge.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        intArrayOf(
            if (layoutManager.canScrollHorizontally()) distanceToStart(targetView, OrientationHelper.createHorizontalHelper(layoutManager)) else 0,
            if (layoutManager.canScrollVertically()) distanceToStart(targetView, OrientationHelper.createVerticalHelper(layoutManager)) else 0
        )

    /**
     * Returns null when no child is laid out.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)
        // Compares absolute distances, so a child partly scrolled off the start can still win.
        return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
            .minByOrNull { abs(distanceToStart(it, helper)) }
    }

    private fun distanceToStart(view: View, helper: OrientationHelper): Int =
        helper.getDecoratedStart(view) - helper.startAfterPadding
}
