/*
 * A horizontal RecyclerView layout manager that shrinks its children after each layout pass and
 * each horizontal scroll. scaleChildren scales each child according to its distance from a
 * reference point, down to a lower limit, so the item nearest that point stays closest to full
 * size.
 */
package ge.mov.mobile.core

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * mShrinkDistance is the fraction of the reference distance past which children stop shrinking;
 * mShrinkAmount is the largest shrink.
 */
class CenterZoomLinearLayoutManager(context: Context, private val mShrinkDistance : Float = 0.8f, val mShrinkAmount : Float = 0.17f) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val orientation = orientation
        // In vertical orientation it returns 0, so no horizontal scroll is consumed.
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()

            scrolled
        } else {
            0
        }
    }

    // Shrinks each child by its distance from half the first child's width.
    private fun scaleChildren() {
        // With no children the midpoint falls back to 1.
        val midpoint = (getChildAt(0)?.width?.div(2) ?: 1).toFloat()
        val d1 = mShrinkDistance * midpoint

        val childCount = childCount

        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f

            // Capping at d1 limits the scale to no less than 1 − mShrinkAmount, which is 0.83 with
            // the defaults.
            val d = d1.coerceAtMost(abs(midpoint - childMidpoint))

            // For example, a first child 200 wide gives d1 = 80 with the default. A child whose centre is 50 away
            // gets 1 - 0.17 × 0.625 ≈ 0.894.
            val scale = 1.0f - mShrinkAmount * d / d1

            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
