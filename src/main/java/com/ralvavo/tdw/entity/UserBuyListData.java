/*
 * Holds one page of BuyListBean entries inside a nested page bean, alongside paging and error
 * values. Every accessor only reads or writes its field, so the page bean must be set before
 * getBuyPageData().getDatas() can be used without a null.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

import reny.entity.response.BuyListBean;

public class UserBuyListData {

    public BuyPageDataBean BuyPageData;


    public BuyPageDataBean getBuyPageData() {
        return BuyPageData;
    }

    public void setBuyPageData(BuyPageDataBean BuyPageData) {
        this.BuyPageData = BuyPageData;
    }

    public static class BuyPageDataBean {
        /**
         * CommandName and ErrorMessage are typed Object, so readers must check or cast the value
         * before using it as text.
         */
        public Object CommandName;
        public int DataCount;
        public int ErrorCode;
        public Object ErrorMessage;
        public int PageIndex;
        public int PageSize;
        public List<BuyListBean> Datas;


        public Object getCommandName() {
            return CommandName;
        }

        public void setCommandName(Object CommandName) {
            this.CommandName = CommandName;
        }

        public int getDataCount() {
            return DataCount;
        }

        public void setDataCount(int DataCount) {
            this.DataCount = DataCount;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public Object getErrorMessage() {
            return ErrorMessage;
        }

        public void setErrorMessage(Object ErrorMessage) {
            this.ErrorMessage = ErrorMessage;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        /**
         * Returns the held list, not a copy; it is null until setDatas or a direct write supplies
         * one.
         */
        public List<BuyListBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<BuyListBean> Datas) {
            this.Datas = Datas;
        }


    }
}
