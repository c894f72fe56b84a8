/*
 * Formats numeric strings as compact counts and copies text to the clipboard.
 */
package ge.mov.mobile.core.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

fun String.formatWatchCount(): String {
    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    // Non-numeric input makes toLong throw NumberFormatException.
    val value = this.toLong()

    val numValue = value.toDouble()
    // For "15300", power is 4 and base is 1, giving 15.3k. For "950", power is 2, so it prints
    // 950. For 0, log10 is negative infinity and power becomes Int.MIN_VALUE, so it prints 0.
    val power = floor(log10(numValue)).toInt()
    val base = power / 3

    return if (power >= 3 && base < suffix.size) {
        DecimalFormat("#0.0").format(numValue / 10.0.pow(base * 3)) + suffix[base]
    } else {
        DecimalFormat("#,##0").format(value)
    }
}

fun String.copyToClipboard(context: Context) {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label describes the clip; this string is its content.
    val clip: ClipData = ClipData.newPlainText("mov_referral_code", this)
    clipboard.setPrimaryClip(clip)
}
