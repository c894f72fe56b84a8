@file:JvmName("BillingServiceKt")

package ge.mov.mobile.data.remote.service

import okhttp3.RequestBody
import okio.Buffer

fun RequestBody?.json(): String {
    if (this == null) return "{}"
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readUtf8()
}
