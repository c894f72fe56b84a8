// Stand-in for com.lukelorusso:verticalseekbar's VerticalSeekBar: a vertical bar whose progress (0 at the
// bottom to maxValue at the top) is set by code or by dragging; each change is reported to the listener.
package com.lukelorusso.verticalseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class VerticalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var maxValue = 100

    var progress = 0
        set(value) {
            field = value.coerceIn(0, maxValue)
            invalidate()
            listener?.invoke(field)
        }

    private var listener: ((Int) -> Unit)? = null
    private var thumb: Drawable? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnProgressChangeListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    fun setThumbPlaceholderDrawable(drawable: Drawable?) {
        thumb = drawable
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || height == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                progress = ((height - event.y) / height * maxValue).roundToInt()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val barWidth = width / 4f
        val left = (width - barWidth) / 2
        val level = height - height * progress.toFloat() / maxValue.coerceAtLeast(1)
        paint.color = Color.argb(90, 255, 255, 255)
        canvas.drawRoundRect(left, 0f, left + barWidth, height.toFloat(), barWidth / 2, barWidth / 2, paint)
        paint.color = Color.WHITE
        canvas.drawRoundRect(left, level, left + barWidth, height.toFloat(), barWidth / 2, barWidth / 2, paint)
        thumb?.let {
            val half = width / 2
            val y = level.roundToInt().coerceIn(half, (height - half).coerceAtLeast(half))
            it.setBounds(0, y - half, width, y + half)
            it.draw(canvas)
        }
    }
}
