/*
 * Parcelable record for a course entry tied to a barrier, with a public no-arg constructor and
 * plain getters and setters over public fields. writeToParcel and the Parcel constructor share one
 * field order: id and barrier_id as strings, book_id behind a presence byte, then book_name,
 * book_title, image and author.
 */
package gjmm.global.mami.model2.Course.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseDetailModel2 implements Parcelable {

    /**
     * Unlike CourseDetailModel, id is a String here, so it is parcelled with writeString and needs
     * no presence byte.
     */
    public String id;
    public String barrier_id;
    public Integer book_id;
    public String book_name;
    public String book_title;
    public String image;
    public String author;

    public void setId(String id) {
        this.id = id;
    }

    public void setBarrier_id(String barrier_id) {
        this.barrier_id = barrier_id;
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

    public void setImage(String image) {
        this.image = image;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getId() {
        return id;
    }

    public String getBarrier_id() {
        return barrier_id;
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

    public String getImage() {
        return image;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Leaves every field null so an instance can be filled through the setters.
     */
    public CourseDetailModel2() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; swapping image and author in only one of
     * the two places would silently exchange their values.
     */
    protected CourseDetailModel2(Parcel in) {
        id = in.readString();
        barrier_id = in.readString();
        if (in.readByte() == 0) {
            book_id = null;
        } else {
            book_id = in.readInt();
        }
        book_name = in.readString();
        book_title = in.readString();
        image = in.readString();
        author = in.readString();
    }

    public static final Creator<CourseDetailModel2> CREATOR = new Creator<CourseDetailModel2>() {
        @Override
        public CourseDetailModel2 createFromParcel(Parcel in) {
            return new CourseDetailModel2(in);
        }

        @Override
        public CourseDetailModel2[] newArray(int size) {
            return new CourseDetailModel2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(barrier_id);
        // Example: book_id 42 writes byte 1 then int 42; null writes only byte 0, which the
        // constructor turns back into null.
        if (book_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(book_id);
        }
        dest.writeString(book_name);
        dest.writeString(book_title);
        dest.writeString(image);
        dest.writeString(author);
    }
}
