/*
 * Names the request methods, each serialized by Gson as the camel-case method string shown beside
 * it.
 */
package ge.mov.mobile.data.remote.dto.billing.payze

import com.google.gson.annotations.SerializedName

enum class RequestMethod {
    @SerializedName("getTransactionInfo") TRANSACTION_INFORMATION,
    @SerializedName("addCard") ADD_CARD,
    @SerializedName("justPay") JUST_PAY,
    @SerializedName("payWithCard") PAY_WITH_SAVED_CARD
}
