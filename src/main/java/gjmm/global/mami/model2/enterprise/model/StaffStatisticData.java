/*
 * Holds one staff member's statistics record and makes it Parcelable so it can pass between
 * Android components. Unlike StaffInfoModel, level and user_id are strings here, and the record
 * adds traintime and counts such as return_count, course_count and barrier_count. writeToParcel
 * and the Parcel constructor must handle the fields in the same order. Nullable Integers travel as
 * a flag byte, 0 for null or 1 followed by the int, while strings are written directly.
 */
package gjmm.global.mami.model2.enterprise.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffStatisticData implements Parcelable {
    public Integer id;
    public String name;
    public String phone;
    public String user_id;
    /**
     * This is a String, whereas StaffInfoModel.level is an Integer, so one cannot be copied into
     * the other without converting it.
     */
    public String level;
    public String position;
    public String hiredate;
    public String ownership_enterprise;
    public Integer position_id;
    public Integer logintime;
    public Integer return_count;
    public Integer createtime;
    public Integer updatetime;
    public Integer traintime;
    public Integer course_count;
    public Integer barrier_count;

    /**
     * Unlike StaffInfoModel.setId, this setter takes an Integer, so it can set id to null.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setHiredate(String hiredate) {
        this.hiredate = hiredate;
    }

    public void setOwnership_enterprise(String ownership_enterprise) {
        this.ownership_enterprise = ownership_enterprise;
    }

    public void setPosition_id(Integer position_id) {
        this.position_id = position_id;
    }

    public void setLogintime(Integer logintime) {
        this.logintime = logintime;
    }

    public void setReturn_count(Integer return_count) {
        this.return_count = return_count;
    }

    public void setCreatetime(Integer createtime) {
        this.createtime = createtime;
    }

    public void setUpdatetime(Integer updatetime) {
        this.updatetime = updatetime;
    }

    public void setTraintime(Integer traintime) {
        this.traintime = traintime;
    }

    public void setCourse_count(Integer course_count) {
        this.course_count = course_count;
    }

    public void setBarrier_count(Integer barrier_count) {
        this.barrier_count = barrier_count;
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

    public String getUser_id() {
        return user_id;
    }

    public String getLevel() {
        return level;
    }

    public String getPosition() {
        return position;
    }

    public String getHiredate() {
        return hiredate;
    }

    public String getOwnership_enterprise() {
        return ownership_enterprise;
    }

    public Integer getPosition_id() {
        return position_id;
    }

    public Integer getLogintime() {
        return logintime;
    }

    public Integer getReturn_count() {
        return return_count;
    }

    public Integer getCreatetime() {
        return createtime;
    }

    public Integer getUpdatetime() {
        return updatetime;
    }

    public Integer getTraintime() {
        return traintime;
    }

    public Integer getCourse_count() {
        return course_count;
    }

    public Integer getBarrier_count() {
        return barrier_count;
    }

    /**
     * Mirrors writeToParcel: the id flag, then seven strings, then eight flagged Integers. A field
     * added or moved must change in both methods, or every later read is shifted.
     */
    protected StaffStatisticData(Parcel in) {
        // A byte of 0 means id was null and no int follows; any other byte means an int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings carry no flag byte, because writeString and readString keep null themselves.
        name = in.readString();
        phone = in.readString();
        user_id = in.readString();
        level = in.readString();
        position = in.readString();
        hiredate = in.readString();
        ownership_enterprise = in.readString();
        // From here each Integer is read as a flag byte plus an optional int, in the order
        // position_id, logintime, return_count, createtime, updatetime, traintime, course_count,
        // barrier_count.
        if (in.readByte() == 0) {
            position_id = null;
        } else {
            position_id = in.readInt();
        }
        if (in.readByte() == 0) {
            logintime = null;
        } else {
            logintime = in.readInt();
        }
        if (in.readByte() == 0) {
            return_count = null;
        } else {
            return_count = in.readInt();
        }
        if (in.readByte() == 0) {
            createtime = null;
        } else {
            createtime = in.readInt();
        }
        if (in.readByte() == 0) {
            updatetime = null;
        } else {
            updatetime = in.readInt();
        }
        if (in.readByte() == 0) {
            traintime = null;
        } else {
            traintime = in.readInt();
        }
        if (in.readByte() == 0) {
            course_count = null;
        } else {
            course_count = in.readInt();
        }
        if (in.readByte() == 0) {
            barrier_count = null;
        } else {
            barrier_count = in.readInt();
        }
    }

    /**
     * The platform uses this to recreate instances from a parcel and to allocate typed arrays.
     */
    public static final Creator<StaffStatisticData> CREATOR = new Creator<StaffStatisticData>() {
        @Override
        public StaffStatisticData createFromParcel(Parcel in) {
            return new StaffStatisticData(in);
        }

        @Override
        public StaffStatisticData[] newArray(int size) {
            return new StaffStatisticData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Example: id 12, the seven strings, barrier_count 3 and all other Integers null writes byte
     * 1, int 12, the seven strings, seven 0 bytes, then byte 1 and int 3.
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
        // The strings are written in the same sequence the constructor calls readString in.
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(user_id);
        dest.writeString(level);
        dest.writeString(position);
        dest.writeString(hiredate);
        dest.writeString(ownership_enterprise);
        if (position_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position_id);
        }
        if (logintime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(logintime);
        }
        if (return_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(return_count);
        }
        if (createtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createtime);
        }
        if (updatetime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(updatetime);
        }
        if (traintime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(traintime);
        }
        if (course_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(course_count);
        }
        // barrier_count comes last, matching the final read in the constructor.
        if (barrier_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(barrier_count);
        }
    }
}
