// Stand-in for com.idlestar ratingstar's RatingStarView: five stars showing a rating from 0 to 5 in half
// steps, set by code or by touching a star.
package com.idlestar.ratingstar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RatingStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var rating = 0f
        set(value) {
            field = value.coerceIn(0f, STARS.toFloat())
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            rating = ceil(event.x / width * STARS * 2) / 2
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width / STARS.toFloat()
        val radius = min(cell, height.toFloat()) / 2 * 0.9f
        for (i in 0 until STARS) {
            val star = starPath(cell * i + cell / 2, height / 2f, radius)
            paint.color = Color.LTGRAY
            canvas.drawPath(star, paint)
            val filled = (rating - i).coerceIn(0f, 1f)
            if (filled > 0f) {
                canvas.save()
                canvas.clipRect(cell * i, 0f, cell * i + cell / 2 - radius + 2 * radius * filled, height.toFloat())
                paint.color = Color.rgb(255, 193, 7)
                canvas.drawPath(star, paint)
                canvas.restore()
            }
        }
    }

    private fun starPath(cx: Float, cy: Float, radius: Float) = Path().apply {
        for (point in 0 until 10) {
            val r = if (point % 2 == 0) radius else radius * 0.45f
            val angle = Math.PI / 5 * point - Math.PI / 2
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (point == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }

    private companion object {
        const val STARS = 5
    }
}
