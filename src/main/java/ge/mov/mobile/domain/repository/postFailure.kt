/*
 * Reports an error as a failure state carrying only its message.
 */
package ge.mov.mobile.domain.repository

import ge.mov.mobile.core.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<Boolean>>.postFailure(e: Throwable) {
    emit(State.failure(e.message))
}
