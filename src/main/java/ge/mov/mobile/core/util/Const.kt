/*
 * Holds a process-wide mutable isTV flag, false until other code sets it.
 */
package ge.mov.mobile.core.util

class Const {
    companion object {
        var isTV: Boolean = false
    }
}
