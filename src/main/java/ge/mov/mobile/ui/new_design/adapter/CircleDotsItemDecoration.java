/*
 * Draws a row of dot page indicators along the bottom of a horizontally scrolling RecyclerView.
 * getItemOffsets reserves a strip of mIndicatorHeight below every item. onDrawOver then draws one
 * outlined circle per adapter item in that strip, followed by one filled circle. The filled circle
 * sits on the first visible item's dot, or on the next dot while that item is partly scrolled
 * away. Both draw helpers share mPaint and set its color and style before drawing. The parent must
 * have an adapter and a LinearLayoutManager.
 */
package ge.mov.mobile.ui.new_design.adapter;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CircleDotsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * System display density turns dp into pixels: at density 2.0, 12 * DP is 24 px.
     */
    private final static float DP =
            Resources.getSystem()
                    .getDisplayMetrics()
                    .density;

    /**
     * Both colors are white, so active and inactive dots differ only in fill versus outline style.
     */
    private final int
            mIndicatorHeight = (int) (32 * DP), colorActive = Color.WHITE, colorInactive = Color.WHITE;
    /**
     * Length plus padding gives a 20 dp step between dot centers, and each dot's radius is a
     * quarter of that, 5 dp.
     */
    private final float mIndicatorItemLength = 12 * DP;
    private final float mIndicatorItemPadding = 8 * DP;
    private final Paint mPaint;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    public CircleDotsItemDecoration() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(2 * DP);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = parent.getAdapter()
                .getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = mIndicatorItemLength * itemCount;
        // Math.max keeps the gap total at zero instead of negative when the adapter is empty.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // With a 360 dp wide parent and 5 items, the row is 5*12 + 4*8 = 92 dp, so the first dot
        // centre lands at (360 - 92 + 16) / 2 = 142 dp. The Y position works out to 16 dp above
        // the bottom edge, the middle of the reserved strip.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth + (16 * DP)) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - mIndicatorHeight + ((32 * DP) / 2F);

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Returns NO_POSITION when nothing is laid out, for example with an empty adapter, so only
        // outlines are drawn.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        // While swiping, left runs from 0 down to -width.
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        // For a 300 px child with left = -150, the fraction is 0.5 and the interpolator returns
        // 0.5. An aligned child gives 0, because the interpolator maps 0 to 0.
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);
        mPaint.setStyle(Paint.Style.STROKE);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            float radius = itemWidth / 4F;
            c.drawCircle(start, indicatorPosY, radius, mPaint);
            start += itemWidth;
        }
    }

    /**
     * Only an exact progress of 0 highlights the current dot. Any partial scroll moves the
     * highlight to the following dot.
     */
    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorActive);
        mPaint.setStyle(Paint.Style.FILL);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        if (progress == 0F) {
            float deltaX = highlightPosition * itemWidth;
            float left = indicatorStartX + deltaX;
            float radius = itemWidth / 4F;
            c.drawCircle(left, indicatorPosY, radius, mPaint);
        } else {
            float deltaX = highlightPosition * itemWidth;
            float left = indicatorStartX + deltaX;
            float radius = itemWidth / 4F;

            // while scrolling, highlight the next dot if there is one
            if (highlightPosition < (itemCount - 1)) {
                // Skipped for the last item, so no dot is drawn past the end of the row.
                c.drawCircle(left + itemWidth, indicatorPosY, radius, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom offset, which keeps the strip that onDrawOver paints from
        // covering item content.
        outRect.bottom = mIndicatorHeight;
    }
}
