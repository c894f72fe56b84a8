/*
 * Wraps a status with an optional message and payload; the companion factories build each status
 * and leave the fields they don't take null.
 */
package ge.mov.mobile.core.util

data class State<out T>(
    val status: Status,
    val message: String?,
    val data: T?
) {

    enum class Status {
        LOADING,
        SUCCESS,
        FAILURE,
        EMPTY
    }

    companion object {
        fun <T> empty() = State<T>(Status.EMPTY, null, null)
        fun <T> loading() = State<T>(Status.LOADING, null, null)
        fun <T> success() = State<T>(Status.SUCCESS, null, null)
        /**
         * Unlike the no-argument success, this one keeps data, which may itself be null;
         * failure(message) carries text but never data.
         */
        fun <T> success(data: T?) = State<T>(Status.SUCCESS, null, data)
        fun <T> failure() = State<T>(Status.FAILURE, null, null)
        fun <T> failure(message: String?) = State<T>(Status.FAILURE, message, null)
    }
}
