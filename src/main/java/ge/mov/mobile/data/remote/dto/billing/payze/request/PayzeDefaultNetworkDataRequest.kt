package ge.mov.mobile.data.remote.dto.billing.payze.request

/**
 * id is the transaction asked about; adding a card sends none.
 */
data class PayzeDefaultNetworkDataRequest(
    val id: String? = null
)
