// Stand-in for firebase-firestore's mapping annotations: @Exclude keeps a property out of mapping;
// unknown stored fields are always skipped, so @IgnoreExtraProperties only marks that intent.
package com.google.firebase.firestore

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class Exclude

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class IgnoreExtraProperties
