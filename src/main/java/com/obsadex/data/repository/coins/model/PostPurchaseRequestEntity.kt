/*
 * Groups the package name, product id and purchase token of one purchase.
 */
package com.obsadex.data.repository.coins.model

data class PostPurchaseRequestEntity(
    val package_name: String,
    val product_id: String,
    val purchase_token: String
)
