/*
 * Reports whether a payment succeeded, together with an error message. The object is Parcelable,
 * so the flag and the message can cross an Android Parcel and be rebuilt through CREATOR.
 */
package reny.entity.event;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResultEvent implements Parcelable {
    public boolean isPaySuc;
    public String errMsg;

    public PayResultEvent(boolean isPaySuc, String errMsg) {
        this.isPaySuc = isPaySuc;
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isPaySuc() {
        return isPaySuc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean writer here, so the flag goes out as byte 1 or 0.
        dest.writeByte(this.isPaySuc ? (byte) 1 : (byte) 0);
        dest.writeString(this.errMsg);
    }

    public PayResultEvent(Parcel in) {
        // Any nonzero byte reads back as true. This read must stay in the same order as
        // writeToParcel, with the byte first and then the string.
        this.isPaySuc = in.readByte() != 0;
        this.errMsg = in.readString();
    }

    /**
     * Android finds this public static CREATOR to rebuild the event from a Parcel.
     */
    public static final Creator<PayResultEvent> CREATOR = new Creator<PayResultEvent>() {
        @Override
        public PayResultEvent createFromParcel(Parcel source) {
            return new PayResultEvent(source);
        }

        @Override
        public PayResultEvent[] newArray(int size) {
            return new PayResultEvent[size];
        }
    };
}
