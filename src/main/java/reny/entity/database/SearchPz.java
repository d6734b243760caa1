/*
 * Carries one model search record (manufacturer, model id and names, product type, a URL name and
 * a timestamp) and can be passed between Android components as a Parcelable. getUsefulName picks
 * which name to show. writeToParcel flattens the fields, and the Parcel constructor, reached
 * through CREATOR, rebuilds them in the same order. The two nullable Long fields travel with a
 * one-byte presence flag, so a null value survives the round trip.
 */
package reny.entity.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SearchPz implements Parcelable {
    public Long id;
    public String AuthorityMName; /*制造商*/
    public int MBID; /*型号ID*/
    public int MTypeID; /*产品类型*/
    public String RealMName; /*原始型号*/
    public String _MName; /*去掉特殊字符后的型号*/
    public String MName; /*型号*/
    public String URL; /*和小写型号_制造商名一致的英文名称*/
    public Long time;

    /**
     * Returns RealMName only when MTypeID is 1 and RealMName is neither null nor empty; otherwise
     * it returns MName, which may itself be null. For example, MTypeID 1 with an empty RealMName
     * gives MName, and MTypeID 2 gives MName even when RealMName is set.
     */
    public String getUsefulName(){
        if (MTypeID==1&& !TextUtils.isEmpty(RealMName)){
            return RealMName;
        }else {
            return MName;
        }
    }
    public String getAuthorityMName() {
        return this.AuthorityMName;
    }

    public Long getId() {
        return this.id;
    }

    public int getMBID() {
        return this.MBID;
    }

    public String getMName() {
        return this.MName;
    }

    public int getMTypeID() {
        return this.MTypeID;
    }

    public String getRealMName() {
        return this.RealMName;
    }

    public Long getTime() {
        return this.time;
    }

    public String getURL() {
        return this.URL;
    }

    public String get_MName() {
        return this._MName;
    }

    public void setAuthorityMName(String AuthorityMName) {
        this.AuthorityMName = AuthorityMName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMBID(int MBID) {
        this.MBID = MBID;
    }

    public void setMName(String MName) {
        this.MName = MName;
    }

    public void setMTypeID(int MTypeID) {
        this.MTypeID = MTypeID;
    }

    public void setRealMName(String RealMName) {
        this.RealMName = RealMName;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void set_MName(String _MName) {
        this._MName = _MName;
    }

    public SearchPz(Long id, String AuthorityMName, int MBID, int MTypeID,
                    String RealMName, String _MName, String MName, String URL, Long time) {
        this.id = id;
        this.AuthorityMName = AuthorityMName;
        this.MBID = MBID;
        this.MTypeID = MTypeID;
        this.RealMName = RealMName;
        this._MName = _MName;
        this.MName = MName;
        this.URL = URL;
        this.time = time;
    }

    public SearchPz() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes a single 0 byte; otherwise the code writes a 1 byte and then the long,
        // and the Parcel constructor checks that byte before it reads a long.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // The order of these writes is the wire format. Any field added, removed or moved here
        // must be changed the same way in the Parcel constructor, or every later field is read
        // from the wrong position.
        dest.writeString(this.AuthorityMName);
        dest.writeInt(this.MBID);
        dest.writeInt(this.MTypeID);
        dest.writeString(this.RealMName);
        dest.writeString(this._MName);
        dest.writeString(this.MName);
        dest.writeString(this.URL);
        if (this.time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.time);
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; each flag byte decides
     * whether a long follows it.
     */
    public SearchPz(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.AuthorityMName = in.readString();
        this.MBID = in.readInt();
        this.MTypeID = in.readInt();
        this.RealMName = in.readString();
        this._MName = in.readString();
        this.MName = in.readString();
        this.URL = in.readString();
        if (in.readByte() == 0) {
            this.time = null;
        } else {
            this.time = in.readLong();
        }
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to create
     * typed arrays.
     */
    public static final Creator<SearchPz> CREATOR = new Creator<SearchPz>() {
        @Override
        public SearchPz createFromParcel(Parcel source) {
            return new SearchPz(source);
        }

        @Override
        public SearchPz[] newArray(int size) {
            return new SearchPz[size];
        }
    };
}
