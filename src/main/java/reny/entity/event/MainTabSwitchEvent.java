/*
 * Asks for a switch of the main screen's tab, given as a ChildPos that holds a parent tab index
 * and a child index. Five shared presets, for parent indexes 0 to 4, each point at child 0.
 * ChildPos is Parcelable, so it can be written to and rebuilt from an Android Parcel.
 */
package reny.entity.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 切换主页tab
 */
public class MainTabSwitchEvent {

    public static class ChildPos implements Parcelable {
        public int parentPos = 0;
        public int childPos;

        public ChildPos(int parentPos, int childPos) {
            this.parentPos = parentPos;
            this.childPos = childPos;
        }

        public int getChildPos() {
            return childPos;
        }

        public int getParentPos() {
            return parentPos;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads parentPos and then childPos, so changing the order on
            // either side swaps the two values.
            dest.writeInt(this.parentPos);
            dest.writeInt(this.childPos);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ChildPos(Parcel in) {
            this.parentPos = in.readInt();
            this.childPos = in.readInt();
        }

        /**
         * Android finds this public static CREATOR to rebuild a ChildPos; newArray only allocates
         * an empty array.
         */
        public static final Creator<ChildPos> CREATOR = new Creator<ChildPos>() {
            @Override
            public ChildPos createFromParcel(Parcel source) {
                return new ChildPos(source);
            }

            @Override
            public ChildPos[] newArray(int size) {
                return new ChildPos[size];
            }
        };
    }

    public static int POS_INFO = 0;
    public static int POS_SELL_BUY = 1;
    public static int POS_HOME = 2;
    public static int POS_PRICE = 3;
    public static int POS_MINE = 4;

    /**
     * These are built once at class initialization. The POS_* values are not final, so reassigning
     * one later leaves these presets unchanged.
     */
    public static ChildPos INFO = new ChildPos(POS_INFO, 0);
    public static ChildPos SELL_BUY = new ChildPos(POS_SELL_BUY, 0);
    public static ChildPos HOME = new ChildPos(POS_HOME, 0);
    public static ChildPos PRICE = new ChildPos(POS_PRICE, 0);
    public static ChildPos MINE = new ChildPos(POS_MINE, 0);


    public ChildPos tabIndex;

    public MainTabSwitchEvent(ChildPos tabIndex) {
        this.tabIndex = tabIndex;
    }

    public ChildPos getTabIndex() {
        return tabIndex;
    }
}
