/*
 * Returns a LayoutInflater for the parent view's context.
 */
package ge.mov.mobile.core.extension

import android.view.LayoutInflater
import android.view.ViewGroup

fun inflate(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
