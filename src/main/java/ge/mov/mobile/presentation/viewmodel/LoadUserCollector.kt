/*
 * Collects user-loading states from a flow and writes each one into the view model's user holder,
 * replacing the previous state.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.user.User

import kotlinx.coroutines.flow.FlowCollector

internal class LoadUserCollector(private val viewModel: PostViewModel) :
    FlowCollector<State<User>> {
        override suspend fun emit(value: State<User>) {
            viewModel._user.value = value
        }
    }
