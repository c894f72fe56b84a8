/*
 * A saved card stored in Firestore; every field has a default, which gives the no-argument
 * constructor Firestore needs to build it.
 */
package ge.mov.mobile.data.remote.dto.billing.payze.firestore_dto

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import ge.mov.mobile.data.remote.dto.billing.payze.CardType

/**
 * Fields in the document with no matching property are ignored.
 */
@IgnoreExtraProperties
data class Card(
    var id: String = "null",
    var cardMask: String = "N/A",
    var cardType: CardType? = null,
    var cardHolder: String = "N/A",
    var expiresAt: String = "N/A",
    var createdAt: String = "N/A"
) {
    // UI-only selection state, not stored in Firestore
    @get:Exclude
    @set:Exclude
    var isSelected: Boolean = false
}
