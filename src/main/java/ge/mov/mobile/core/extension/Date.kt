/*
 * Formats an epoch-millisecond Long as display text in several patterns, making a new
 * SimpleDateFormat on each call with the default locale and time zone.
 */
package ge.mov.mobile.core.extension

import java.text.SimpleDateFormat
import java.util.Date

fun Long.toDate(): String = SimpleDateFormat("dd MMMM, yyyy").format(Date(this))

fun Long.toMediumDate(): String = SimpleDateFormat("dd MMM, yyyy  HH:mm").format(Date(this))

fun Long.toFullDate(): String = SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS").format(Date(this))

fun Long.toWeek(): String = SimpleDateFormat("EEEE, HH:mm").format(Date(this))
