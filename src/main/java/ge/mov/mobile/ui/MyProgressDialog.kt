/*
 * Lets code use MyProgressDialog and NewProgressDialog as the same class.
 */
package ge.mov.mobile.ui

import ge.mov.mobile.ui.new_design.NewProgressDialog

typealias MyProgressDialog = NewProgressDialog
