/*
 * Holds one entry made of image and text fields plus an integer type_id, and passes it between
 * Android components as a Parcelable.
 */
package gjmm.global.mami.kotlin.aftersale

import android.os.Parcel
import android.os.Parcelable

data class Type(
	val arrow_img: String?,
	val desc: String?,
	val img: String?,
	val name: String?,
	val title: String?,
	val type_id: Int
): Parcelable {
	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reordering either side would
	 * shift the strings or misread type_id.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(arrow_img)
		parcel.writeString(desc)
		parcel.writeString(img)
		parcel.writeString(name)
		parcel.writeString(title)
		parcel.writeInt(type_id)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Type> {
		override fun createFromParcel(parcel: Parcel): Type {
			return Type(parcel)
		}

		override fun newArray(size: Int): Array<Type?> {
			return arrayOfNulls(size)
		}
	}

}
