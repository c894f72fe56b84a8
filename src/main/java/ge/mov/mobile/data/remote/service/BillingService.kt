/*
 * Declares the Retrofit calls for a payment API and a factory that builds a client for it. Calls
 * go through OkHttp, which passes each request through the Chucker interceptor and then a
 * pass-through interceptor, and Gson maps the JSON both ways. The two api/v1 calls send no fixed
 * headers, while each v2 call sets its own JSON and Authorization headers. The json extension
 * reads a request body back out as text.
 */
package ge.mov.mobile.data.remote.service

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import ge.mov.mobile.data.remote.dto.billing.payze.request.CreateSubscriptionRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.EditSubscriptionRequest
import ge.mov.mobile.data.remote.dto.billing.payze.request.PayzeDefaultNetworkRequest
import ge.mov.mobile.data.remote.dto.billing.payze.response.AddCardResponse
import ge.mov.mobile.data.remote.dto.billing.payze.response.CreateSubscriptionResponse
import ge.mov.mobile.data.remote.dto.billing.payze.response.PayzeDefaultTransactionResponse
import ge.mov.mobile.data.remote.dto.billing.payze.response.ProductResponse
import ge.mov.mobile.data.remote.dto.billing.payze.response.SubscriptionTransactionsResponse
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BillingService {
    /**
     * saveCard and getTransaction share this path and request type and differ only in the response
     * type, so the server can tell them apart only by the body.
     */
    @POST("api/v1")
    suspend fun saveCard(@Body request: PayzeDefaultNetworkRequest): Response<AddCardResponse>

    @POST("api/v1")
    suspend fun getTransaction(@Body request: PayzeDefaultNetworkRequest): Response<PayzeDefaultTransactionResponse>

    /**
     * These fixed headers apply to this method alone, which is why each v2 method repeats them.
     */
    @Headers(
        "Content-Type: application/json",
        "Authorization: YOUR_PAYZE_API_KEY:YOUR_PAYZE_API_SECRET",
    )
    @POST("v2/api/subscription")
    suspend fun subscribe(@Body request: CreateSubscriptionRequest): Response<CreateSubscriptionResponse>

    @Headers(
        "Content-Type: application/json",
        "Authorization: YOUR_PAYZE_API_KEY:YOUR_PAYZE_API_SECRET",
    )
    @PUT("v2/api/subscription")
    suspend fun editSubscription(@Body request: EditSubscriptionRequest): Response<CreateSubscriptionResponse>

    @Headers(
        "Content-Type: application/json",
        "Authorization: YOUR_PAYZE_API_KEY:YOUR_PAYZE_API_SECRET",
    )
    /**
     * The caller builds the JSON body itself, and Gson parses the reply with no typed model.
     */
    @PUT("v2/api/subscription/status")
    suspend fun cancelSubscription(@Body request: RequestBody): Response<Any>

    @Headers(
        "Content-Type: application/json",
        "Authorization: YOUR_PAYZE_API_KEY:YOUR_PAYZE_API_SECRET",
    )
    /**
     * The id becomes a query parameter, e.g. 42 gives
     * v2/api/subscription/transactions?SubscriptionId=42.
     */
    @GET("v2/api/subscription/transactions")
    suspend fun getSubscriptionTransactions(@Query("SubscriptionId") subscriptionId: Long): Response<SubscriptionTransactionsResponse>

    @Headers(
        "Content-Type: application/json",
        "Authorization: YOUR_PAYZE_API_KEY:YOUR_PAYZE_API_SECRET",
    )
    /**
     * The reply must be a JSON array, which is mapped to a list.
     */
    @GET("v2/api/products")
    suspend fun getAllProducts(): Response<List<ProductResponse>>

    companion object {
        // invoke lets callers write BillingService(context), and each call builds a new Retrofit
        // and OkHttp client; the context is used only by Chucker.
        operator fun invoke(context: Context): BillingService {
            return Retrofit.Builder()
                // The system property viux.payze.url points it elsewhere, e.g. at a local stand-in.
                .baseUrl(System.getProperty("viux.payze.url", "https://payze.io/")!!)
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(
                            ChuckerInterceptor.Builder(context).build(),
                        )
                        // Pass-through interceptor: forwards the request unchanged
                        .addInterceptor { chain ->
                            val request = chain.request()
                            chain.proceed(request)
                        }
                        .build(),
                )
                .build()
                .create()
        }
    }
}

/**
 * A null receiver yields "{}"; otherwise the body's bytes are returned as a UTF-8 string.
 */
fun RequestBody?.json(): String {
    if (this == null) return "{}"
    // RequestBody exposes its content only through writeTo, so an okio Buffer collects the bytes
    // first.
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readUtf8()
}
