/*
 * Turns Bitmaps into PNG bytes for Room and back again; null passes through as null in both
 * directions.
 */
package ge.mov.mobile.data.local.db

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import java.io.ByteArrayOutputStream

/**
 * Bitmaps are stored as PNG bytes.
 */
class Converters {
    @TypeConverter
    fun fromBitmap(bitmap: Bitmap?): ByteArray? = bitmap?.let {
        ByteArrayOutputStream().also { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }.toByteArray()
    }

    /**
     * decodeByteArray returns null for bytes it can't decode, such as an empty array.
     */
    @TypeConverter
    fun toBitmap(bytes: ByteArray?): Bitmap? = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
