/*
 * Immutable purchase record; as a data class, equality compares all seven fields.
 */
package com.obsadex.presentation.features.coins.model

data class PurchaseModel(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val developerPayload: String,
    val purchaseToken: String
)
