/*
 * Parcelable record for one task entry, which CourseTaskModel carries as a list, combining book
 * details, a date range, progress strings and assigned staff. Getters and setters only read or
 * write the public fields, which callers can also touch directly. Parcel writing and reading
 * follow one fixed field order: every Integer is preceded by a presence byte, parcelled strings go
 * through writeString directly, and the staff list goes through StaffInfoModel.CREATOR. Changing a
 * field's position, type or null handling in only one of writeToParcel and the Parcel constructor
 * shifts every later field.
 */
package gjmm.global.mami.model2.Course.Model;

import android.os.Parcel;
import android.os.Parcelable;

import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;

import java.util.List;

public class TaskDetailModel implements Parcelable {
    public Integer id;

    public Integer status;

    public Integer staff_count;

    public Integer present_count;

    public String course_id;

    public Integer book_id;

    public String startdate;

    public String enddate;

    public String book_name;

    public String book_title;

    public String author;

    public String image;

    /**
     * Held as a String here, whereas BarrierNodeModel keeps its traintime and total_time as
     * Integer.
     */
    public String traintime;

    public String total_time;

    public String ratio;

    public String play_button;

    public String staff_ids;

    /**
     * Nested Parcelable list; it is parcelled through StaffInfoModel.CREATOR, so StaffInfoModel
     * must stay Parcelable for this class to compile.
     */
    public List<StaffInfoModel> staff_list;

    public Integer type;

    public String name;

    public String des;

    public String time;

    public Integer unfinished;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStaff_count(Integer staff_count) {
        this.staff_count = staff_count;
    }

    public void setPresent_count(Integer present_count) {
        this.present_count = present_count;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setBook_id(Integer book_id) {
        this.book_id = book_id;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_title(String book_title) {
        this.book_title = book_title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTraintime(String traintime) {
        this.traintime = traintime;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setPlay_button(String play_button) {
        this.play_button = play_button;
    }

    public void setStaff_ids(String staff_ids) {
        this.staff_ids = staff_ids;
    }

    public void setStaff_list(List<StaffInfoModel> staff_list) {
        this.staff_list = staff_list;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setUnfinished(Integer unfinished) {
        this.unfinished = unfinished;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStaff_count() {
        return staff_count;
    }

    public Integer getPresent_count() {
        return present_count;
    }

    public String getCourse_id() {
        return course_id;
    }

    public Integer getBook_id() {
        return book_id;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_title() {
        return book_title;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public String getTraintime() {
        return traintime;
    }

    public String getTotal_time() {
        return total_time;
    }

    public String getRatio() {
        return ratio;
    }

    public String getPlay_button() {
        return play_button;
    }

    public String getStaff_ids() {
        return staff_ids;
    }

    public List<StaffInfoModel> getStaff_list() {
        return staff_list;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public Integer getUnfinished() {
        return unfinished;
    }

    /**
     * Leaves every field null, letting code build an instance and fill it through the setters.
     */
    public TaskDetailModel() {
    }

    /**
     * Rebuilds a task from a Parcel by reading values in exactly the order writeToParcel wrote
     * them; each readByte consumes a presence flag before deciding whether an int follows.
     */
    protected TaskDetailModel(Parcel in) {
        // Example: a parcel starting with byte 1 then int 12 gives id 12; one starting with byte 0
        // leaves id null, and the next byte read is the flag for status.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            staff_count = null;
        } else {
            staff_count = in.readInt();
        }
        if (in.readByte() == 0) {
            present_count = null;
        } else {
            present_count = in.readInt();
        }
        // course_id is a String even though book_id is an Integer, so it uses readString and has
        // no presence byte.
        course_id = in.readString();
        if (in.readByte() == 0) {
            book_id = null;
        } else {
            book_id = in.readInt();
        }
        startdate = in.readString();
        enddate = in.readString();
        book_name = in.readString();
        book_title = in.readString();
        author = in.readString();
        image = in.readString();
        traintime = in.readString();
        total_time = in.readString();
        ratio = in.readString();
        play_button = in.readString();
        staff_ids = in.readString();
        // Reads the list written by writeTypedList; a null list written there comes back as null.
        staff_list = in.createTypedArrayList(StaffInfoModel.CREATOR);
        // After the staff list, type and unfinished resume the same flag-then-int pattern.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        name = in.readString();
        des = in.readString();
        if (in.readByte() == 0) {
            unfinished = null;
        } else {
            unfinished = in.readInt();
        }
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of the
     * requested size.
     */
    public static final Creator<TaskDetailModel> CREATOR = new Creator<TaskDetailModel>() {
        @Override
        public TaskDetailModel createFromParcel(Parcel in) {
            return new TaskDetailModel(in);
        }

        @Override
        public TaskDetailModel[] newArray(int size) {
            return new TaskDetailModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer writes only a 0 byte; a value writes 1 then the int, so the reader needs
        // the flag to know whether an int follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (staff_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(staff_count);
        }
        if (present_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(present_count);
        }
        // Strings need no flag because writeString records null itself and readString returns it
        // as null.
        dest.writeString(course_id);
        if (book_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(book_id);
        }
        dest.writeString(startdate);
        dest.writeString(enddate);
        dest.writeString(book_name);
        dest.writeString(book_title);
        dest.writeString(author);
        dest.writeString(image);
        dest.writeString(traintime);
        dest.writeString(total_time);
        dest.writeString(ratio);
        dest.writeString(play_button);
        dest.writeString(staff_ids);
        // Writes the staff list with its size so createTypedArrayList can rebuild it; each element
        // is written through its own writeToParcel.
        dest.writeTypedList(staff_list);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(name);
        dest.writeString(des);
        if (unfinished == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unfinished);
        }
    }
}
