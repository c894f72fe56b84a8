// Stand-in for firebase-firestore's FieldValue: the increment, arrayUnion and arrayRemove sentinels, applied by update.
package com.google.firebase.firestore

abstract class FieldValue internal constructor() {

    internal abstract fun applyTo(old: Any?): Any?

    companion object {
        // Only a Long amount is taken here; the library also has an increment(double) overload.
        fun increment(l: Long): FieldValue = object : FieldValue() {
            override fun applyTo(old: Any?): Any = when (old) {
                is Long -> old + l
                is Double -> old + l
                else -> l
            }
        }

        fun arrayUnion(vararg elements: Any): FieldValue = object : FieldValue() {
            override fun applyTo(old: Any?): Any {
                val list = (old as? List<*>).orEmpty()
                return list + elements.map(Mapper::toStore).distinct().filter { it !in list }
            }
        }

        fun arrayRemove(vararg elements: Any): FieldValue = object : FieldValue() {
            override fun applyTo(old: Any?): Any {
                val removed = elements.map(Mapper::toStore)
                return (old as? List<*>).orEmpty().filter { it !in removed }
            }
        }
    }
}
