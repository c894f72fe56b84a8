/*
 * Loads a remote image into an ImageView through Coil, either as is or blurred, resolving host
 * names with DNS over HTTPS rather than the system resolver. Each call builds its own ImageLoader
 * whose OkHttp client carries a DnsOverHttps resolver. It then builds an ImageRequest that targets
 * the receiving view and executes it in a coroutine on the IO dispatcher. The two functions differ
 * only in the blur transformation step, and nothing is kept or shared between calls.
 */
package ge.mov.mobile.core.extension

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import com.commit451.coiltransformations.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

fun ImageView.setImage(url: String?) {
    CoroutineScope(Dispatchers.IO).let { scope ->
        ImageLoader.Builder(context)
            .okHttpClient {
                // The DnsOverHttps resolver sends its DNS queries through its own separate
                // OkHttpClient, and it accepts both private and public address answers.
                OkHttpClient.Builder()
                    .dns(
                        DnsOverHttps.Builder()
                            .client(OkHttpClient())
                            .resolvePrivateAddresses(true)
                            .resolvePublicAddresses(true)
                            .url("https://cloudflare-dns.com/dns-query".toHttpUrl())
                            .build()
                    ).build()
            }
            .build().apply {
                ImageRequest.Builder(context)
                    .addHeader("User-Agent", "")
                    .data(url)
                    .target(this@setImage)
                    .build().apply {
                        // execute suspends until the request finishes, and Coil hands the result
                        // to the view target set above.
                        scope.launch {
                            withContext(Dispatchers.IO) { execute(this@apply) }
                        }
                    }
            }
    }
}


fun ImageView.setBlurredImage(url: String?, radius: Float = 16f, sampling: Float = 1.5f) {
    CoroutineScope(Dispatchers.IO).let { scope ->
        ImageLoader.Builder(context)
            .okHttpClient {
                OkHttpClient.Builder()
                    .dns(
                        DnsOverHttps.Builder()
                            .client(OkHttpClient())
                            .resolvePrivateAddresses(true)
                            .resolvePublicAddresses(true)
                            .url("https://cloudflare-dns.com/dns-query".toHttpUrl())
                            .build()
                    ).build()
            }
            .build().apply {
                ImageRequest.Builder(context)
                    .addHeader("User-Agent", "")
                    .data(url)
                    .transformations(BlurTransformation(context, radius, sampling))
                    .target(this@setBlurredImage)
                    .build().apply {
                        scope.launch {
                            withContext(Dispatchers.IO) { execute(this@apply) }
                        }
                    }
            }
    }
}
