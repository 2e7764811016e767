/*
 * Carries one training task's details (counts, dates, book data, a staff list and a list of course
 * groups) and flattens them into an Android Parcel so the task can be passed between components.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because the parcel holds no field names. CREATOR is the entry point Android uses to rebuild an
 * object through that constructor. Nullable Integer fields travel as a presence byte followed,
 * when set, by an int, while Strings go through writeString and readString. The getters and
 * setters only read and assign fields.
 */
package gjmm.global.mami.model2.Course.Model;

import android.os.Parcel;
import android.os.Parcelable;

import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public as well as exposed through setters, so callers may assign them directly. Any
 * field added here that should survive parceling has to be written and read at the same position
 * in both parcel methods.
 */
public class TaskDetailModel2 implements Parcelable {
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
    public String traintime;
    public String total_time;
    public String ratio;
    public String play_button;
    public String staff_ids;
    public List<StaffInfoModel> staff_list;
    /**
     * Course entries grouped into inner lists. writeToParcel calls size() on the outer list and on
     * every inner list, so none of them may be null when the object is parceled.
     */
    public List<List<CourseDetailModel2>> course_list;
    public Integer type;
    public String name;
    public String des;
    public String time;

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

    public void setCourse_list(List<List<CourseDetailModel2>> course_list) {
        this.course_list = course_list;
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

    public List<List<CourseDetailModel2>> getCourse_list() {
        return course_list;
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

    /**
     * Empty constructor for building an instance field by field through the setters or public
     * fields, rather than from a Parcel.
     */
    public TaskDetailModel2() {
    }

    /**
     * Reads values in the order writeToParcel wrote them. Reading one item out of order shifts
     * every later read onto the wrong bytes.
     */
    protected TaskDetailModel2(Parcel in) {
        // A zero presence byte means the Integer was null and no int follows, so the int read is
        // skipped. For example, an id of 5 is written as byte 1 then int 5, and a null id as byte
        // 0 alone.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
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
        this.course_id = in.readString();
        if (in.readByte() == 0) {
            book_id = null;
        } else {
            book_id = in.readInt();
        }
        this.startdate = in.readString();
        this.enddate = in.readString();
        this.book_name = in.readString();
        this.book_title = in.readString();
        this.author = in.readString();
        this.image = in.readString();
        this.traintime = in.readString();
        this.total_time = in.readString();
        this.ratio = in.readString();
        this.play_button = in.readString();
        this.staff_ids = in.readString();
        // createTypedArrayList rebuilds the staff entries written by writeTypedList, creating each
        // one through StaffInfoModel.CREATOR.
        this.staff_list = in.createTypedArrayList(StaffInfoModel.CREATOR);
        // The nested course list comes back as an outer count, then, for each group, its own count
        // followed by that many parcelable entries, matching the loop in writeToParcel.
        int courseSize = in.readInt();
        this.course_list = new ArrayList<>(courseSize);
        for (int i = 0; i < courseSize; i++) {
            int size = in.readInt();
            List<CourseDetailModel2> commParacolla = new ArrayList<>(size);
            for (int j = 0; j < size; j++) {
                // readParcelable needs a class loader that can find CourseDetailModel2, hence the
                // one taken from that class.
                commParacolla.add(in.readParcelable(CourseDetailModel2.class.getClassLoader()));
            }
            this.course_list.add(commParacolla);
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        this.name = in.readString();
        this.des = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer uses the same presence-byte scheme: byte 0 alone for null, byte 1
        // followed by the value otherwise.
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
        // writeTypedList writes the list size and then each item, matching createTypedArrayList on
        // the read side.
        dest.writeTypedList(staff_list);

        // Worked example: course_list [[a, b], [c]] is written as 2, then 2, a, b, then 1, c. The
        // reader rebuilds two groups of sizes 2 and 1 from those counts.
        dest.writeInt(this.course_list.size());
        for (List<CourseDetailModel2> commParacolaList : this.course_list) {
            dest.writeInt(commParacolaList.size());
            for (CourseDetailModel2 commParacola : commParacolaList) {
                // Each entry goes through writeParcelable, which records its class name so
                // readParcelable can locate the right creator again.
                dest.writeParcelable(commParacola, flags);
            }
        }
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(name);
        dest.writeString(des);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray supplies typed
     * arrays of the requested size.
     */
    public static final Creator<TaskDetailModel2> CREATOR = new Creator<TaskDetailModel2>() {
        @Override
        public TaskDetailModel2 createFromParcel(Parcel in) {
            return new TaskDetailModel2(in);
        }

        @Override
        public TaskDetailModel2[] newArray(int size) {
            return new TaskDetailModel2[size];
        }
    };
}
