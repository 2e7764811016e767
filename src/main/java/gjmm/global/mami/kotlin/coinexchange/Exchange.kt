/*
 * A redeemable item that can be passed through an Android Parcel, for example in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must use the same field order: string, int,
 * int, string, string, string. If one changes without the other, every field after the change is
 * read wrongly.
 */
package gjmm.global.mami.kotlin.coinexchange

import android.os.Parcel
import android.os.Parcelable

data class Exchange(
    val des: String,
    val expend: Int,
    val id: Int,
    val image: String,
    val name: String,
    val rule: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(des)
        parcel.writeInt(expend)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(rule)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that Android finds it as the static
     * Parcelable.Creator field.
     */
    companion object CREATOR : Parcelable.Creator<Exchange> {
        override fun createFromParcel(parcel: Parcel): Exchange {
            return Exchange(parcel)
        }

        override fun newArray(size: Int): Array<Exchange?> {
            return arrayOfNulls(size)
        }
    }
}
