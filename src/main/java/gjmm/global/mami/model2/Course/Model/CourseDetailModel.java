/*
 * Parcelable record for one course entry, carried as a list by CourseModel and inside
 * CourseModel2's paged data. Its getters and setters only copy to and from the public fields,
 * which callers can also use directly. Its only constructor reads from a Parcel, and writeToParcel
 * emits the same fields in the same order: four nullable Integers, each behind a presence byte,
 * and six strings written directly.
 */
package gjmm.global.mami.model2.Course.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseDetailModel implements Parcelable {

    public Integer id;
    public Integer book_id;
    public String book_name;
    public String book_title;
    public String author;
    public String image;
    public String default_play;
    public String play_button;
    /**
     * is_select and selected are separate nullable Integers, parcelled independently as the last
     * two values.
     */
    public Integer is_select;
    public Integer selected;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setBook_id(Integer book_id) {
        this.book_id = book_id;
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

    public void setDefault_play(String default_play) {
        this.default_play = default_play;
    }

    public void setPlay_button(String play_button) {
        this.play_button = play_button;
    }

    public void setIs_select(Integer is_select) {
        this.is_select = is_select;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public Integer getBook_id() {
        return book_id;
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

    public String getDefault_play() {
        return default_play;
    }

    public String getPlay_button() {
        return play_button;
    }

    public Integer getIs_select() {
        return is_select;
    }

    public Integer getSelected() {
        return selected;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of the
     * requested size.
     */
    public static final Creator<CourseDetailModel> CREATOR = new Creator<CourseDetailModel>() {
        @Override
        public CourseDetailModel createFromParcel(Parcel in) {
            return new CourseDetailModel(in);
        }

        @Override
        public CourseDetailModel[] newArray(int size) {
            return new CourseDetailModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a special object such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, book_id, six strings, is_select,
     * selected; reading one field out of place misaligns every later one.
     */
    protected CourseDetailModel(Parcel in) {
        // Presence byte: 0 means the Integer was null and no int follows; any other value means
        // the next int is the value.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            book_id = null;
        } else {
            book_id = in.readInt();
        }
        book_name = in.readString();
        book_title = in.readString();
        author = in.readString();
        image = in.readString();
        default_play = in.readString();
        play_button = in.readString();
        if (in.readByte() == 0) {
            is_select = null;
        } else {
            is_select = in.readInt();
        }
        if (in.readByte() == 0) {
            selected = null;
        } else {
            selected = in.readInt();
        }
    }

    /**
     * Example: id 5, book_id null, is_select null, selected 1 writes byte 1, int 5, byte 0, the
     * six strings, byte 0, then byte 1 and int 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (book_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(book_id);
        }
        // Strings go straight to writeString, which records null itself, so they need no extra
        // flag.
        dest.writeString(book_name);
        dest.writeString(book_title);
        dest.writeString(author);
        dest.writeString(image);
        dest.writeString(default_play);
        dest.writeString(play_button);
        if (is_select == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_select);
        }
        if (selected == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(selected);
        }
    }
}
