/*
 * Carries an order's id, type, code, name and total as an Android Parcelable so it can cross
 * component boundaries. writeToParcel and the Parcel constructor must handle the fields in the
 * same order: orderId, a presence byte with an optional orderType, orderCode, tcmName, then
 * totalMoney. CREATOR calls that constructor when the platform rebuilds the object, so changing
 * one side without the other corrupts every field read after the change.
 */
package reny.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyPayDataCreateOrder implements Parcelable {

    public int orderId;
    public Integer orderType;
    public String orderCode;
    public String tcmName;
    public int totalMoney;

    public BuyPayDataCreateOrder(Parcel in) {
        orderId = in.readInt();
        // A zero byte means orderType was null; any other byte means an int follows, matching the
        // 0/1 flag written in writeToParcel.
        if (in.readByte() == 0) {
            orderType = null;
        } else {
            orderType = in.readInt();
        }
        orderCode = in.readString();
        tcmName = in.readString();
        totalMoney = in.readInt();
    }

    /**
     * The platform looks this up by the name CREATOR, so it has to stay public static final.
     */
    public static final Creator<BuyPayDataCreateOrder> CREATOR = new Creator<BuyPayDataCreateOrder>() {
        @Override
        public BuyPayDataCreateOrder createFromParcel(Parcel in) {
            return new BuyPayDataCreateOrder(in);
        }

        @Override
        public BuyPayDataCreateOrder[] newArray(int size) {
            return new BuyPayDataCreateOrder[size];
        }
    };

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getTcmName() {
        return tcmName;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setTcmName(String tcmName) {
        this.tcmName = tcmName;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Builds the object straight from values, with no parcel involved and no checks on the
     * arguments.
     */
    public BuyPayDataCreateOrder(int orderId, Integer orderType, String orderCode, String tcmName, int totalMoney) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.orderCode = orderCode;
        this.tcmName = tcmName;
        this.totalMoney = totalMoney;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        // orderType is boxed and writeInt cannot take null, so a flag byte comes first; null
        // writes just 0, while orderType 3 writes 1 and then 3.
        if (orderType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderType);
        }
        // Parcel.writeString accepts null, so the two strings need no presence flag.
        dest.writeString(orderCode);
        dest.writeString(tcmName);
        dest.writeInt(totalMoney);
    }
}
