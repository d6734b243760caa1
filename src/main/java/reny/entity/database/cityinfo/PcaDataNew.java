/*
 * Describes one area with a row id, an area id, a parent area id and a name, and can be used both
 * as a picker entry that shows the name and as a Parcelable. Each of the three Long fields is
 * written as a presence byte, followed by the long only when the value is non-null, and the name
 * is written last. The Parcel constructor reads the fields back in the same order. Unlike PcaData,
 * this class does not use writeValue, so the byte layouts of the two classes differ.
 */
package reny.entity.database.cityinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class PcaDataNew implements Parcelable ,IPickerViewData {
        public Long id;
        public Long pcaId;
        public Long parentId;
        public String pcaName;

        public PcaDataNew(Long id, Long pcaId, Long parentId, String pcaName) {
                this.id = id;
                this.pcaId = pcaId;
                this.parentId = parentId;
                this.pcaName = pcaName;
        }

        public PcaDataNew() {
        }

        public Long getId() {
                return id;
        }

        public void setId(Long id) {
                this.id = id;
        }

        public Long getPcaId() {
                return pcaId;
        }

        public void setPcaId(Long pcaId) {
                this.pcaId = pcaId;
        }

        public Long getParentId() {
                return parentId;
        }

        public void setParentId(Long parentId) {
                this.parentId = parentId;
        }

        public String getPcaName() {
                return pcaName;
        }

        public void setPcaName(String pcaName) {
                this.pcaName = pcaName;

        }

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                // For example, id null, pcaId 5 and parentId 3 write byte 0, then byte 1 and long
                // 5, then byte 1 and long 3, and finally the name string.
                if (this.id == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeLong(this.id);
                }
                if (this.pcaId == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeLong(this.pcaId);
                }
                if (this.parentId == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeLong(this.parentId);
                }
                dest.writeString(this.pcaName);
        }

        /**
         * Each flag byte must be read before deciding whether a long follows it; reading a field
         * out of order shifts every later value.
         */
        public PcaDataNew(Parcel in) {
                if (in.readByte() == 0) {
                        this.id = null;
                } else {
                        this.id = in.readLong();
                }
                if (in.readByte() == 0) {
                        this.pcaId = null;
                } else {
                        this.pcaId = in.readLong();
                }
                if (in.readByte() == 0) {
                        this.parentId = null;
                } else {
                        this.parentId = in.readLong();
                }
                this.pcaName = in.readString();
        }

        /**
         * Android finds this field by name when it unparcels, so it must stay public, static and
         * named CREATOR.
         */
        public static final Parcelable.Creator<PcaDataNew> CREATOR = new Parcelable.Creator<PcaDataNew>() {
                @Override
                public PcaDataNew createFromParcel(Parcel source) {
                        return new PcaDataNew(source);
                }

                @Override
                public PcaDataNew[] newArray(int size) {
                        return new PcaDataNew[size];
                }
        };

        /**
         * Returns null for an entry whose name was never set.
         */
        @Override
        public String getPickerViewText() {
                return getPcaName();
        }
}
