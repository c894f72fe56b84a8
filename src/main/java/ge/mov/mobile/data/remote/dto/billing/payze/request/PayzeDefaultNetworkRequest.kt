/*
 * Request body that pairs a RequestMethod with its data, whose id may be null.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.request

import ge.mov.mobile.data.remote.dto.billing.payze.RequestMethod

data class PayzeDefaultNetworkRequest(
    val method: RequestMethod,
    val data: PayzeDefaultNetworkDataRequest
)
