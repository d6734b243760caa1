/*
 * Carries price chart data: three lists for the charts named in the field comments, a single
 * TodayPrice, and a TodayPriceInfo record with the day price and the week, month and year
 * differences. Each nested class is a plain holder with public fields and pass-through accessors.
 * Nothing sorts, fills gaps or computes averages or differences, so these values arrive ready-made
 * from whoever sets them. Boxed Double and Long fields may be null, and unboxing a null one into a
 * primitive throws NullPointerException.
 */
package reny.entity.response;

import java.util.List;

public class PriceChartData {

    public List<AreaPriceListBean> AreaPriceList;//气泡图数据
    public List<ChartPriceListBean> ChartPriceList;//走势图数据
    public List<HistoryPriceListBean> HistoryPriceList;//每月均价数据
    /**
     * A nullable Double kept apart from TodayPriceInfo.DayPrice, and nothing keeps the two equal.
     */
    public Double TodayPrice;
    public TodayPriceInfoBean TodayPriceInfo;

    public List<AreaPriceListBean> getAreaPriceList() {
        return AreaPriceList;
    }

    public List<ChartPriceListBean> getChartPriceList() {
        return ChartPriceList;
    }

    public List<HistoryPriceListBean> getHistoryPriceList() {
        return HistoryPriceList;
    }

    public Double getTodayPrice() {
        return TodayPrice;
    }

    public TodayPriceInfoBean getTodayPriceInfo() {
        return TodayPriceInfo;
    }

    public void setAreaPriceList(List<AreaPriceListBean> areaPriceList) {
        AreaPriceList = areaPriceList;
    }

    public void setChartPriceList(List<ChartPriceListBean> chartPriceList) {
        ChartPriceList = chartPriceList;
    }

    public void setHistoryPriceList(List<HistoryPriceListBean> historyPriceList) {
        HistoryPriceList = historyPriceList;
    }

    public void setTodayPrice(Double todayPrice) {
        TodayPrice = todayPrice;
    }

    public void setTodayPriceInfo(TodayPriceInfoBean todayPriceInfo) {
        TodayPriceInfo = todayPriceInfo;
    }

    public static class AreaPriceListBean {

        /**
         * Primitive, so an area with no price reads as 0.0 rather than null. Every other price
         * field in this file is a nullable Double.
         */
        public double DayPrice;
        public String MArea;

        public double getDayPrice() {
            return DayPrice;
        }

        public String getMArea() {
            return MArea;
        }

        public void setDayPrice(double DayPrice) {
            this.DayPrice = DayPrice;
        }

        public void setMArea(String MArea) {
            this.MArea = MArea;
        }
    }

    public static class ChartPriceListBean {

        /**
         * Dates are raw strings. Points stay in list order, with no sorting by CreateDate here.
         */
        public String CreateDate;
        /**
         * Nullable, so a point can exist with no price; readers must handle null before unboxing.
         */
        public Double Price;

        public String getCreateDate() {
            return CreateDate;
        }

        public Double getPrice() {
            return Price;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public void setPrice(Double Price) {
            this.Price = Price;
        }
    }

    public static class HistoryPriceListBean {

        /**
         * One entry per Year, each with its own month list. The year is an int and reads 0 when
         * unset.
         */
        public int Year;
        public List<ListTdMonthPriceBean> ListTdMonthPrice;

        public List<ListTdMonthPriceBean> getListTdMonthPrice() {
            return ListTdMonthPrice;
        }

        public int getYear() {
            return Year;
        }

        public void setListTdMonthPrice(List<ListTdMonthPriceBean> ListTdMonthPrice) {
            this.ListTdMonthPrice = ListTdMonthPrice;
        }

        public void setYear(int Year) {
            this.Year = Year;
        }

        public static class ListTdMonthPriceBean {

            /**
             * IsHave is a separate flag from Price. Nothing here sets it from whether Price is
             * null, so the two can disagree.
             */
            public boolean IsHave;
            /**
             * Plain int with no range check, so values outside 1 to 12 are stored as given.
             */
            public int Month;
            public Double Price;
            /**
             * Color and FontColor are strings passed through unchanged, and their format is not
             * checked.
             */
            public String Color;
            public String FontColor;

            /**
             * By JavaBeans naming, this getter maps to a property called isHave, not IsHave.
             */
            public boolean isIsHave() {
                return IsHave;
            }

            public int getMonth() {
                return Month;
            }

            public Double getPrice() {
                return Price;
            }

            public String getColor() {
                return Color;
            }

            public String getFontColor() {
                return FontColor;
            }

            public void setIsHave(boolean IsHave) {
                this.IsHave = IsHave;
            }

            public void setMonth(int Month) {
                this.Month = Month;
            }

            public void setPrice(Double Price) {
                this.Price = Price;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            public void setFontColor(String FontColor) {
                this.FontColor = FontColor;
            }
        }
    }

    public static class TodayPriceInfoBean {

        /**
         * MID is a Long that may be null, while MBID is a primitive int that reads 0 when unset.
         */
        public Long MID;
        public String MName;
        public String MSpec;
        public String MArea;
        public String Date;
        public Double DayPrice;
        /**
         * Each period keeps its rate as a String and its amount as a Double. The rate is not
         * parsed or checked against the amount.
         */
        public String MonthDiffRate;
        public Double MonthDiffAmount;
        public String YearDiffRate;
        public Double YearDiffAmount;
        public String WeekDiffRate;
        public Double WeekDiffAmount;
        public int MBID;

        public Long getMID() {
            return MID;
        }

        /**
         * Declared to return Object although the field is a String, as getMArea and
         * getYearDiffRate also are. Callers get a String at runtime but must cast it or call
         * toString to use it as one.
         */
        public Object getMName() {
            return MName;
        }

        public String getMSpec() {
            return MSpec;
        }

        public Object getMArea() {
            return MArea;
        }

        public String getDate() {
            return Date;
        }

        public Double getDayPrice() {
            return DayPrice;
        }

        public String getMonthDiffRate() {
            return MonthDiffRate;
        }

        public Double getMonthDiffAmount() {
            return MonthDiffAmount;
        }

        public Object getYearDiffRate() {
            return YearDiffRate;
        }

        public Double getYearDiffAmount() {
            return YearDiffAmount;
        }

        public String getWeekDiffRate() {
            return WeekDiffRate;
        }

        public Double getWeekDiffAmount() {
            return WeekDiffAmount;
        }

        public int getMBID() {
            return MBID;
        }

        public void setMID(Long MID) {
            this.MID = MID;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }

        public void setMSpec(String MSpec) {
            this.MSpec = MSpec;
        }

        public void setMArea(String MArea) {
            this.MArea = MArea;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        /**
         * Accepts null, which leaves no day price here even when TodayPrice is set.
         */
        public void setDayPrice(Double DayPrice) {
            this.DayPrice = DayPrice;
        }

        public void setMonthDiffRate(String MonthDiffRate) {
            this.MonthDiffRate = MonthDiffRate;
        }

        public void setMonthDiffAmount(Double MonthDiffAmount) {
            this.MonthDiffAmount = MonthDiffAmount;
        }

        public void setYearDiffRate(String YearDiffRate) {
            this.YearDiffRate = YearDiffRate;
        }

        public void setYearDiffAmount(Double YearDiffAmount) {
            this.YearDiffAmount = YearDiffAmount;
        }

        public void setWeekDiffRate(String WeekDiffRate) {
            this.WeekDiffRate = WeekDiffRate;
        }

        public void setWeekDiffAmount(Double WeekDiffAmount) {
            this.WeekDiffAmount = WeekDiffAmount;
        }

        /**
         * Stores any int, and no check ties MBID to MID.
         */
        public void setMBID(int MBID) {
            this.MBID = MBID;
        }
    }
}
