/*
 * Carries the story screen's arguments across an Intent or Bundle as a Parcelable. writeToParcel
 * and CREATOR must write and read the four fields in the same order.
 */
package com.dordevel.insplus.feature.story

import android.os.Parcel
import android.os.Parcelable

/**
 * What the story screen shows: whose stories, their picture URLs and the story tapped first.
 */
data class StoryDisplayArgument(
    val username: String,
    val profilePicUrl: String,
    val storiesUrl: List<String>,
    val startPosition: Int
) : Parcelable {

    /**
     * The order is username, profilePicUrl, storiesUrl, startPosition; for example ("u", "p",
     * ["a","b"], 1) writes two strings, a two-item list, then 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(profilePicUrl)
        dest.writeStringList(storiesUrl)
        dest.writeInt(startPosition)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryDisplayArgument> {
            // A null string or list read back becomes empty, so the non-null fields always get a
            // value.
            override fun createFromParcel(source: Parcel) = StoryDisplayArgument(
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.createStringArrayList().orEmpty(),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<StoryDisplayArgument>(size)
        }
    }
}
