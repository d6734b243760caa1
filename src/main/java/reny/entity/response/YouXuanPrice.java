/*
 * Maps a price-rank response into two lists: price rows (ListYouXuanBean) and areas (RankAreaDTO).
 * ListYouXuanBean is Parcelable, so a row can travel in an Intent or Bundle. Its Parcel
 * constructor and writeToParcel must stay in step, and Android rebuilds rows through CREATOR.
 */
package reny.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * AndroidPriceRankService/GetYouXuanPrice: a page of prices (ListYouXuan) and the areas that
 * have prices (ListArea).
 */
public class YouXuanPrice {
    public List<ListYouXuanBean> ListYouXuan;
    public List<RankAreaDTO> ListArea;

    public List<ListYouXuanBean> getListYouXuan() {
        return ListYouXuan;
    }

    public List<RankAreaDTO> getListArea() {
        return ListArea;
    }

    /**
     * The price of one variety, spec and area: today's price, its trend (above 0 rising, 0 flat,
     * below 0 falling) and its change over a week, month and year as text; IsRule 1 marks a price of
     * the rules.
     */
    public static class ListYouXuanBean implements Parcelable {
        public long MID;
        public String MName;
        public String MSpec;
        public int MAreaID;
        public String MArea;
        /**
         * Boxed, so a row may have no price; writeValue and readValue carry that null through a
         * parcel, where writeDouble could not.
         */
        public Double DayPrice;
        public int TrendType;
        public String WeekDiffRate;
        public String MonthDiffRate;
        public String YearDiffRate;
        public int IsRule;

        /**
         * Builds a row with only an id and a name. The other strings and DayPrice stay null, and
         * the ints stay 0.
         */
        public ListYouXuanBean(long MID, String MName) {
            this.MID = MID;
            this.MName = MName;
        }

        /**
         * Reads fields in exactly the order and types that writeToParcel writes them. A field
         * added in one place but not the other shifts every later read and corrupts the row.
         */
        protected ListYouXuanBean(Parcel in) {
            this.MID = in.readLong();
            this.MName = in.readString();
            this.MSpec = in.readString();
            this.MAreaID = in.readInt();
            this.MArea = in.readString();
            // readValue returns Object, hence the cast; a null written by writeValue comes back as
            // null.
            this.DayPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.TrendType = in.readInt();
            this.WeekDiffRate = in.readString();
            this.MonthDiffRate = in.readString();
            this.YearDiffRate = in.readString();
            this.IsRule = in.readInt();
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.MID);
            dest.writeString(this.MName);
            dest.writeString(this.MSpec);
            dest.writeInt(this.MAreaID);
            dest.writeString(this.MArea);
            dest.writeValue(this.DayPrice);
            dest.writeInt(this.TrendType);
            dest.writeString(this.WeekDiffRate);
            dest.writeString(this.MonthDiffRate);
            dest.writeString(this.YearDiffRate);
            dest.writeInt(this.IsRule);
        }

        /**
         * Android finds this public static CREATOR field by name to unparcel rows, so renaming or
         * removing it breaks unparceling.
         */
        public static final Creator<ListYouXuanBean> CREATOR = new Creator<ListYouXuanBean>() {
            @Override
            public ListYouXuanBean createFromParcel(Parcel source) {
                return new ListYouXuanBean(source);
            }

            @Override
            public ListYouXuanBean[] newArray(int size) {
                return new ListYouXuanBean[size];
            }
        };

        public long getMID() {
            return MID;
        }

        public String getMName() {
            return MName;
        }

        public String getMSpec() {
            return MSpec;
        }

        public String getMArea() {
            return MArea;
        }

        public Double getDayPrice() {
            return DayPrice;
        }

        public int getTrendType() {
            return TrendType;
        }

        public String getWeekDiffRate() {
            return WeekDiffRate;
        }

        public String getMonthDiffRate() {
            return MonthDiffRate;
        }

        /**
         * Among this class's fields only MonthDiffRate has a setter; the others change only
         * through direct field access.
         */
        public void setMonthDiffRate(String MonthDiffRate) {
            this.MonthDiffRate = MonthDiffRate;
        }

        public String getYearDiffRate() {
            return YearDiffRate;
        }

        public int getIsRule() {
            return IsRule;
        }
    }

    /**
     * An area that has prices.
     */
    public static class RankAreaDTO {
        public int MAreaID;
        public String MArea;

        public RankAreaDTO(int MAreaID, String MArea) {
            this.MAreaID = MAreaID;
            this.MArea = MArea;
        }

        public int getMAreaID() {
            return MAreaID;
        }

        public String getMArea() {
            return MArea;
        }
    }
}
