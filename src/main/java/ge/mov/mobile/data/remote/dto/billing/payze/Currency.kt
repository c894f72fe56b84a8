/*
 * Currency constants, which Gson matches by their exact uppercase names.
 */
package ge.mov.mobile.data.remote.dto.billing.payze

enum class Currency {
    GEL,
    USD,
    EUR
}
