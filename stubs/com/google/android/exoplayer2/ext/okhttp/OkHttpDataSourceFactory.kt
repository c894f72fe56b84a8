// Stand-in for exoplayer extension-okhttp's OkHttpDataSourceFactory: makes data sources that fetch media
// with GET requests over the OkHttpClient given, reading byte ranges for the served exoplayer classes.
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.EOFException
import java.io.IOException
import java.io.InputStream

/**
 * Takes an OkHttpClient and no user agent, cache control or default request properties, which the
 * exoplayer factory also accepts; requests carry only the DataSpec's own headers.
 */
class OkHttpDataSourceFactory(private val callFactory: OkHttpClient) : DataSource.Factory {
    override fun createDataSource(): DataSource = OkHttpSource(callFactory)
}

private class OkHttpSource(private val client: OkHttpClient) : BaseDataSource(true) {

    private var uri: Uri? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesLeft = UNSET
    private var opened = false

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        transferInitializing(dataSpec)
        val request = Request.Builder().url(dataSpec.uri.toString()).apply {
            dataSpec.httpRequestHeaders.forEach { (name, value) -> header(name, value) }
            if (dataSpec.position != 0L || dataSpec.length != UNSET) {
                val end = if (dataSpec.length == UNSET) "" else "${dataSpec.position + dataSpec.length - 1}"
                header("Range", "bytes=${dataSpec.position}-$end")
            }
        }.build()
        val answer = client.newCall(request).execute()
        response = answer
        // A failed status gives a plain IOException here, whereas the exoplayer OkHttpDataSource
        // throws HttpDataSource.InvalidResponseCodeException, which carries the response code.
        if (!answer.isSuccessful) {
            answer.close()
            throw IOException("HTTP ${answer.code} for ${dataSpec.uri}")
        }
        val body = answer.body ?: throw IOException("No body for ${dataSpec.uri}")
        val input = body.byteStream()
        // A server that ignores Range answers 200 with the whole resource.
        val skip = if (answer.code == 200) dataSpec.position else 0L
        skipFully(input, skip)
        stream = input
        bytesLeft = when {
            dataSpec.length != UNSET -> dataSpec.length
            body.contentLength() >= 0 -> body.contentLength() - skip
            else -> UNSET
        }
        opened = true
        transferStarted(dataSpec)
        return bytesLeft
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesLeft == 0L) return C.RESULT_END_OF_INPUT
        val wanted = if (bytesLeft == UNSET) length else minOf(length.toLong(), bytesLeft).toInt()
        val read = stream!!.read(buffer, offset, wanted)
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesLeft != UNSET) bytesLeft -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri() = uri

    override fun close() {
        uri = null
        stream = null
        response?.close()
        response = null
        if (opened) {
            opened = false
            transferEnded()
        }
    }

    private fun skipFully(input: InputStream, count: Long) {
        var left = count
        while (left > 0) {
            val skipped = input.skip(left)
            if (skipped > 0) left -= skipped
            else if (input.read() == -1) throw EOFException() else left--
        }
    }

    private companion object {
        val UNSET = C.LENGTH_UNSET.toLong()
    }
}
