/*
 * Holds one staff member's record and makes it Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor are a pair that must handle the fields in
 * exactly the same order. Each nullable Integer travels as a flag byte: 0 for null, or 1 followed
 * by the int, so null survives the round trip. Strings are written directly. CREATOR is how the
 * platform rebuilds instances from a parcel.
 */
package gjmm.global.mami.model2.enterprise.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffInfoModel implements Parcelable {



    public Integer id;
    public String name;
    public String phone;
    /**
     * StaffFragment sorts staff into its filter lists by the values 1, 2 and 3 and leaves out a
     * null level.
     */
    public Integer level;
    public String hiredate;
    public String position;
    public Integer position_id;
    public Integer updatetime;
    public Integer createtime;
    public Integer logintime;
    public String ownership_enterprise;
    public Integer isSelect;

    /**
     * This setter takes a primitive int, so it cannot set id back to null; the Integer setters
     * below can.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setHiredate(String hiredate) {
        this.hiredate = hiredate;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPosition_id(Integer position_id) {
        this.position_id = position_id;
    }

    public void setUpdatetime(Integer updatetime) {
        this.updatetime = updatetime;
    }

    public void setCreatetime(Integer createtime) {
        this.createtime = createtime;
    }

    public void setLogintime(Integer logintime) {
        this.logintime = logintime;
    }

    public void setOwnership_enterprise(String ownership_enterprise) {
        this.ownership_enterprise = ownership_enterprise;
    }

    public void setIsSelect(Integer isSelect) {
        this.isSelect = isSelect;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getLevel() {
        return level;
    }

    public String getHiredate() {
        return hiredate;
    }

    public String getPosition() {
        return position;
    }

    public Integer getPosition_id() {
        return position_id;
    }

    public Integer getUpdatetime() {
        return updatetime;
    }

    public Integer getCreatetime() {
        return createtime;
    }

    public Integer getLogintime() {
        return logintime;
    }

    public String getOwnership_enterprise() {
        return ownership_enterprise;
    }

    public Integer getIsSelect() {
        return isSelect;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A mismatch shifts every later read
     * and corrupts the object.
     */
    protected StaffInfoModel(Parcel in) {
        // A flag byte of 0 means null was written and no int follows; any other byte means an int
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        phone = in.readString();
        if (in.readByte() == 0) {
            level = null;
        } else {
            level = in.readInt();
        }
        hiredate = in.readString();
        position = in.readString();
        if (in.readByte() == 0) {
            position_id = null;
        } else {
            position_id = in.readInt();
        }
        if (in.readByte() == 0) {
            updatetime = null;
        } else {
            updatetime = in.readInt();
        }
        if (in.readByte() == 0) {
            createtime = null;
        } else {
            createtime = in.readInt();
        }
        if (in.readByte() == 0) {
            logintime = null;
        } else {
            logintime = in.readInt();
        }
        ownership_enterprise = in.readString();
        if (in.readByte() == 0) {
            isSelect = null;
        } else {
            isSelect = in.readInt();
        }
    }

    /**
     * The platform uses this to rebuild instances from a parcel and to allocate arrays of them.
     */
    public static final Creator<StaffInfoModel> CREATOR = new Creator<StaffInfoModel>() {
        @Override
        public StaffInfoModel createFromParcel(Parcel in) {
            return new StaffInfoModel(in);
        }

        @Override
        public StaffInfoModel[] newArray(int size) {
            return new StaffInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the object writes no file descriptors or other special content.
        return 0;
    }

    /**
     * Field order is id, name, phone, level, hiredate, position, position_id, updatetime,
     * createtime, logintime, ownership_enterprise, isSelect. Example: id 7 with level null writes
     * byte 1, int 7, name, phone and byte 0, then continues with hiredate.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boxed null cannot be passed to writeInt, so each Integer is checked before it is
        // written.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString accepts null, so strings need no flag byte.
        dest.writeString(name);
        dest.writeString(phone);
        if (level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level);
        }
        dest.writeString(hiredate);
        dest.writeString(position);
        if (position_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position_id);
        }
        if (updatetime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(updatetime);
        }
        if (createtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createtime);
        }
        if (logintime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(logintime);
        }
        // ownership_enterprise sits between logintime and isSelect, matching the order the
        // constructor reads them in.
        dest.writeString(ownership_enterprise);
        if (isSelect == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isSelect);
        }
    }
}
