/*
 * Carries a picked option's numeric code and label between Android components by writing both to a
 * Parcel and rebuilding them from one.
 */
package reny.entity.other;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An option with its code (id) and label (title), handed back from a picker as a Parcelable.
 */
public class IdTitle implements Parcelable {
    public int id;
    public String title;

    public IdTitle(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Reads in the order writeToParcel writes, id then title; if the two orders differed, the
     * fields would be read from the wrong positions.
     */
    protected IdTitle(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
    }

    /**
     * Android finds this static field by name to rebuild IdTitle objects and arrays from a Parcel,
     * so it must stay public, static and named CREATOR.
     */
    public static final Creator<IdTitle> CREATOR = new Creator<IdTitle>() {
        @Override
        public IdTitle createFromParcel(Parcel source) {
            return new IdTitle(source);
        }

        @Override
        public IdTitle[] newArray(int size) {
            return new IdTitle[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
