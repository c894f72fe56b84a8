package ge.mov.mobile.core.util

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

/**
 * Resolves hostnames through DNS-over-HTTPS, like the image loader; the resolver is read from the
 * system property viux.doh.url.
 */
val dnsOkHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .dns(
            DnsOverHttps.Builder()
                .client(OkHttpClient())
                .resolvePrivateAddresses(true)
                .url(System.getProperty("viux.doh.url", "https://cloudflare-dns.com/dns-query")!!.toHttpUrl())
                .build()
        ).build()
}
