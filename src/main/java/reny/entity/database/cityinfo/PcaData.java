/*
 * Represents one area (id, parent id and name) that can be shown in a picker wheel through
 * IPickerViewData and also passed in a Parcel. The picker text is the name, and getAreaId gives
 * the id as text. writeToParcel and the Parcel constructor, reached through CREATOR, move the
 * three fields in a fixed order.
 */
package reny.entity.database.cityinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class PcaData implements Parcelable,IPickerViewData {
    public Long PCAID; /*区域编号*/
    public Long ParentID; /*父级*/
    public String PCAName; /*名称*/

    public PcaData(Long PCAID, Long ParentID, String PCAName) {
        this.PCAID = PCAID;
        this.ParentID = ParentID;
        this.PCAName = PCAName;
    }

    public PcaData() {
    }

    public Long getPCAID() {
        return PCAID;
    }

    public String getPCAName() {
        return this.PCAName;
    }

    public Long getParentID() {
        return this.ParentID;
    }

    /** The id as text (the older screens' area pickers compare and parse it). */
    public String getAreaId() {
        // String.valueOf on a null PCAID returns the text "null", not a null reference.
        return String.valueOf(PCAID);
    }

    @Override
    public String getPickerViewText() {
        // Returns null for an area whose name was never set.
        return getPCAName();
    }

    public void setPCAID(Long PCAID) {
        this.PCAID = PCAID;
    }

    public void setPCAName(String PCAName) {
        this.PCAName = PCAName;
    }

    public void setParentID(Long ParentID) {
        this.ParentID = ParentID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each Long. The tag is what lets a null id be
        // written, and readValue in the constructor relies on it.
        dest.writeValue(PCAID);
        dest.writeValue(ParentID);
        dest.writeString(PCAName);
    }
    /**
     * Reads in the same order as writeToParcel. An id that was null comes back null after a round trip.
     */
    public PcaData(Parcel source) {
        PCAID=(Long) source.readValue(Long.class.getClassLoader());
        ParentID=(Long) source.readValue(Long.class.getClassLoader());
        PCAName=source.readString();
    }


    public static final Creator<PcaData> CREATOR = new Creator<PcaData>() {
        @Override
        public PcaData createFromParcel(Parcel source) {
            return new PcaData(source);
        }

        @Override
        public PcaData[] newArray(int size) {
            return new PcaData[size];
        }
    };
}
