/*
 * Gson maps the brand strings MasterCard and Visa to these constants, and each constant supplies
 * its own logo drawable.
 */
package ge.mov.mobile.data.remote.dto.billing.payze

import com.google.gson.annotations.SerializedName
import ge.mov.mobile.R

enum class CardType {
    @SerializedName("MasterCard") MASTERCARD {
        override val logoRes = R.drawable.ic_mastercard
    },
    @SerializedName("Visa") VISA {
        override val logoRes = R.drawable.ic_visa
    };

    abstract val logoRes: Int
}
