/*
 * Holds a coin count and a bitcoin amount, and can be passed through an Android Parcel.
 * writeToParcel writes coins as an int and then bitcoins as a float, and Creator reads them back
 * in that order. The two steps must stay in step, or values are read from the wrong slots. Gson
 * fills bitcoins from the key btc and coins from its field name.
 */
package com.obsadex.presentation.features.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PocketModel implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this static field by the name CREATOR when it recreates the object from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public static final String POCKET = "pocket";
    public static final String POCKET_COINS = "pocket_coins";
    /**
     * A float, so large or very precise amounts are rounded to single precision.
     */
    @SerializedName("btc")
    private float bitcoins;
    private int coins;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates arguments from left to right, so readInt runs before readFloat,
            // matching the constructor's (coins, bitcoins) order and the write order.
            return new PocketModel(parcel.readInt(), parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of null entries with the requested size.
            return new PocketModel[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PocketModel(int coins, float bitcoins) {
        this.coins = coins;
        this.bitcoins = bitcoins;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only an int and a float are written, with no file descriptors.
        return 0;
    }

    public final float getBitcoins() {
        return this.bitcoins;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final void setBitcoins(float bitcoins) {
        this.bitcoins = bitcoins;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // This write order is the read order the Creator expects.
        parcel.writeInt(this.coins);
        parcel.writeFloat(this.bitcoins);
    }
}
