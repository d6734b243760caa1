/*
 * Carries three values (type, Id, MBID) between Android components through Parcel, writing and
 * reading them in one fixed order: type, Id, MBID. Two static ints sit beside them as candidate
 * values for type.
 */
package reny.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishBuySellSucData implements Parcelable {
    public int type;
    public String Id;
    public int MBID;

    public static int QG = 1; // 求购
    public static int GY = 0; // 供应

    public String getId() {
        return Id;
    }

    public int getMBID() {
        return MBID;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMBID(int MBID) {
        this.MBID = MBID;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel is positional: the Parcel constructor reads int, string, int in exactly this
        // order, so adding or reordering a field means changing both places together.
        dest.writeInt(type);
        dest.writeString(Id);
        dest.writeInt(MBID);
    }

    public PublishBuySellSucData(int type, String id, int MBID) {
        this.type = type;
        this.Id = id;
        this.MBID = MBID;
    }

    /**
     * type is left at the int default 0, the value GY starts with.
     */
    public PublishBuySellSucData(String id, int MBID) {
        this.Id = id;
        this.MBID = MBID;
    }

    public static final Creator<PublishBuySellSucData> CREATOR = new Creator<PublishBuySellSucData>() {
        @Override
        public PublishBuySellSucData createFromParcel(Parcel in) {
            return new PublishBuySellSucData(in);
        }

        @Override
        public PublishBuySellSucData[] newArray(int size) {
            return new PublishBuySellSucData[size];
        }
    };

    /**
     * Must mirror writeToParcel read for read; reading Id before type would consume the int slot
     * as a string and misalign everything after it.
     */
    public PublishBuySellSucData(Parcel in) {
        type = in.readInt();
        Id = in.readString();
        MBID = in.readInt();
    }
}
