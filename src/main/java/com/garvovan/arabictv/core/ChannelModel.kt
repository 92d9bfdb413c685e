/*
 * Holds one channel's four nullable strings, filled by Gson from the server's list, and flattens
 * them to and from a Parcel.
 */
package com.garvovan.arabictv.core

import android.os.Parcel
import android.os.Parcelable

/** A channel as the data server lists it; handed to the player page in a Bundle. */
data class ChannelModel(
    val name: String? = null,
    val logo: String? = null,
    val category: String? = null,
    val url: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the four strings in field order. createFromParcel must read them back in this same
     * order, or the fields swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeString(category)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ChannelModel> {
        /**
         * Reads name, logo, category and url, which matches the order writeToParcel wrote them in.
         */
        override fun createFromParcel(source: Parcel) =
            ChannelModel(source.readString(), source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<ChannelModel>(size)
    }
}
