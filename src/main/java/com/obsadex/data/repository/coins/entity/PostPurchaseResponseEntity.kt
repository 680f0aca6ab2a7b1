/*
 * Holds the charm total read from the JSON key total_charms and lets it pass between Android
 * components as a Parcelable.
 */
package com.obsadex.data.repository.coins.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostPurchaseResponseEntity(@SerializedName("total_charms")val totalCharms: Int) : Parcelable {
    companion object {
        val POST_PURCHASE_RES_ENTITY = "post_purchase_res_entity"
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostPurchaseResponseEntity> = PostPurchaseResponseEntity.Creator()
    }

    class Creator : Parcelable.Creator<PostPurchaseResponseEntity> {
        /**
         * Reads back the single int that writeToParcel writes, so both must keep the same order if
         * fields are added.
         */
        override fun createFromParcel(parcel: Parcel): PostPurchaseResponseEntity =
            PostPurchaseResponseEntity(parcel.readInt())

        override fun newArray(size: Int): Array<PostPurchaseResponseEntity?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel : Parcel, flags : Int) {
        parcel.writeInt(totalCharms)
    }
}
