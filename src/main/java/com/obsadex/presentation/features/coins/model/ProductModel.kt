/*
 * Holds one in-app product's details; the two snake_case JSON keys are mapped by Gson onto the
 * camel-case price fields.
 */
package com.obsadex.presentation.features.coins.model

import com.google.gson.annotations.SerializedName

data class ProductModel(
    val productId: String,
    val type: String,
    val price: String,
    @SerializedName("price_amount_micros") val priceAmountMicros: Long,
    @SerializedName("price_currency_code") val priceCurrencyCode: String,
    val title: String,
    val description: String
)
