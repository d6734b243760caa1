/*
 * Wraps one page of list results. The outer object holds a single BuyPageData. The nested bean
 * carries the page index and size, a total count, an error code and message, and the list of
 * BuyListBean rows. Readers go from outer to inner to the list, so a null at either level must be
 * checked before reaching the rows.
 */
package reny.entity.response;

import java.util.List;

public class BuyListData {

    public BuyPageDataBean BuyPageData;

    public BuyPageDataBean getBuyPageData() {
        return BuyPageData;
    }

    public void setBuyPageData(BuyPageDataBean BuyPageData) {
        this.BuyPageData = BuyPageData;
    }

    /**
     * Static nested, so it can be created without an outer BuyListData instance.
     */
    public static class BuyPageDataBean {
        /**
         * CommandName and ErrorMessage are typed Object, so callers need a cast or toString to use
         * whatever was stored.
         */
        public Object CommandName;
        /**
         * DataCount is stored separately from Datas, and nothing here ties it to Datas.size().
         */
        public int DataCount;
        public int ErrorCode;
        public Object ErrorMessage;
        public int PageIndex;
        public int PageSize;
        public List<BuyListBean> Datas;

        public Object getCommandName() {
            return CommandName;
        }

        public int getDataCount() {
            return DataCount;
        }

        /**
         * Returns the stored list reference itself, so changes made through it are seen by this
         * bean.
         */
        public List<BuyListBean> getDatas() {
            return Datas;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public Object getErrorMessage() {
            return ErrorMessage;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setCommandName(Object CommandName) {
            this.CommandName = CommandName;
        }

        public void setDataCount(int DataCount) {
            this.DataCount = DataCount;
        }

        public void setDatas(List<BuyListBean> Datas) {
            this.Datas = Datas;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public void setErrorMessage(Object ErrorMessage) {
            this.ErrorMessage = ErrorMessage;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

    }
}
