/*
 * Lists the identities a user can choose; each entry is Parcelable so it can be written into an
 * Android Parcel and rebuilt, for example to travel in an Intent or Bundle.
 */
package reny.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * user/get_user_identity: the identities a user can pick, each with its certificate type.
 */
public class IdentityData {
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    /**
     * One identity; type is the certificate it needs (1 is an enterprise).
     */
    public static class ListDataBean implements Parcelable {
        public int id;
        public String name;
        public int type;

        /**
         * Reads id, name and type in the order writeToParcel writes them; changing one order
         * without the other puts values into the wrong fields.
         */
        protected ListDataBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readInt();
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.type);
        }

        /**
         * Android needs this static CREATOR to rebuild the bean from a Parcel; newArray returns an
         * array of nulls of the given size.
         */
        public static final Creator<ListDataBean> CREATOR = new Creator<ListDataBean>() {
            @Override
            public ListDataBean createFromParcel(Parcel source) {
                return new ListDataBean(source);
            }

            @Override
            public ListDataBean[] newArray(int size) {
                return new ListDataBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
