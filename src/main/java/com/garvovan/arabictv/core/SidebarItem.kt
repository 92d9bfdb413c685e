package com.garvovan.arabictv.core

import android.os.Parcel
import android.os.Parcelable

/** A drawer category: its title and the data server's file that lists its channels. */
data class SidebarItem(
    val title: String? = null,
    val file: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(file)
    }

    companion object CREATOR : Parcelable.Creator<SidebarItem> {
        override fun createFromParcel(source: Parcel) = SidebarItem(source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<SidebarItem>(size)
    }
}
