/*
 * Parcelable type entry holding an id and a display name, so it can travel inside an Intent or a
 * Bundle.
 */
package gjmm.global.mami.model2.social.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AllTypeItem implements Parcelable {


    /**
     * Reads the fields in the order writeToParcel writes them, the int first and then the string.
     * Changing one order without the other corrupts the values read back.
     */
    protected AllTypeItem(Parcel in) {
        type_id = in.readInt();
        typename = in.readString();
    }

    public static final Creator<AllTypeItem> CREATOR = new Creator<AllTypeItem>() {
        @Override
        public AllTypeItem createFromParcel(Parcel in) {
            return new AllTypeItem(in);
        }

        @Override
        public AllTypeItem[] newArray(int size) {
            return new AllTypeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type_id);
        dest.writeString(typename);
    }

    /**
     * type_id : 3
     * typename : 元初
     */

    public int type_id;
    public String typename;
}
