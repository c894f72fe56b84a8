// Stand-in for coil-transformations' BlurTransformation: scales the image down by `sampling`, then applies a
// box blur of `radius` pixels (a horizontal and a vertical pass).
package com.commit451.coiltransformations

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt

class BlurTransformation(context: Context, private val radius: Float, private val sampling: Float) : Transformation {

    override val cacheKey = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val w = (input.width / sampling).roundToInt().coerceAtLeast(1)
        val h = (input.height / sampling).roundToInt().coerceAtLeast(1)
        val pixels = IntArray(w * h)
        Bitmap.createScaledBitmap(input, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h)
        val r = radius.roundToInt().coerceAtLeast(1)
        val temp = IntArray(w * h)
        boxBlur(pixels, temp, lines = h, length = w, lineStep = w, step = 1, r = r)
        boxBlur(temp, pixels, lines = w, length = h, lineStep = 1, step = w, r = r)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    // Averages each pixel with r neighbours on each side along a line, edges repeated, with a running sum.
    private fun boxBlur(src: IntArray, dst: IntArray, lines: Int, length: Int, lineStep: Int, step: Int, r: Int) {
        val sums = IntArray(4)
        val n = 2 * r + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            fun at(i: Int) = src[base + i.coerceIn(0, length - 1) * step]
            sums.fill(0)
            for (i in -r..r) add(sums, at(i), 1)
            for (i in 0 until length) {
                dst[base + i * step] = (sums[0] / n shl 24) or (sums[1] / n shl 16) or (sums[2] / n shl 8) or (sums[3] / n)
                add(sums, at(i + r + 1), 1)
                add(sums, at(i - r), -1)
            }
        }
    }

    private fun add(sums: IntArray, pixel: Int, sign: Int) {
        sums[0] += sign * (pixel ushr 24)
        sums[1] += sign * (pixel shr 16 and 0xFF)
        sums[2] += sign * (pixel shr 8 and 0xFF)
        sums[3] += sign * (pixel and 0xFF)
    }
}
