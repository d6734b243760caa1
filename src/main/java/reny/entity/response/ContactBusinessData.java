/*
 * Holds one page of paged results: the page counters plus a list of PageContentBean rows, each row
 * carrying item, quantity, price and contact fields. Every field is public and every accessor just
 * reads or assigns it, so callers may use either path and no value is checked, converted or copied
 * on the way.
 */
package reny.entity.response;

import java.util.List;

public class ContactBusinessData {
    /**
     * The four int counters start at 0 and nothing relates them; for example, 45 rows at 10 per
     * page would need 5 pages, but totalPages keeps whatever value was set.
     */
    public int pageNumber;
    public int totalPages;
    public int totalRows;
    /**
     * Null until set; getPageContent hands back this same list, so changes made through it show up
     * here.
     */
    public List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Reads pageSize although the field is declared further down; in Java the order of instance
     * fields does not matter to methods.
     */
    public int getPageSize() {
        return pageSize;
    }

    public int pageSize;

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setPageContent(List<PageContentBean> pageContent) {
        this.pageContent = pageContent;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * One row of pageContent. The int fields default to 0 when unset, while Price is a boxed
     * Double and stays null, so callers unboxing it must check for null first.
     */
    public static class PageContentBean {
        public String LinkedTime;
        public int BusinessType;
        public int Amount;
        public Double Price;
        public String Standard;
        public String Unit;
        public String MaterialsName;
        /**
         * Kept separately from LinkedTime; neither setter derives one from the other, so both must
         * be set to stay in step.
         */
        public String LinkedTimeStr;
        public int UserId;
        public String PriceUnit;
        public String NickName;
        public String TelNo;
        public String Pid;

        public int getAmount() {
            return Amount;
        }

        public int getBusinessType() {
            return BusinessType;
        }

        public String getLinkedTime() {
            return LinkedTime;
        }

        public String getLinkedTimeStr() {
            return LinkedTimeStr;
        }

        public String getMaterialsName() {
            return MaterialsName;
        }

        public String getNickName() {
            return NickName;
        }

        public String getPid() {
            return Pid;
        }

        public Double getPrice() {
            return Price;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public String getStandard() {
            return Standard;
        }

        public String getTelNo() {
            return TelNo;
        }

        public String getUnit() {
            return Unit;
        }

        public int getUserId() {
            return UserId;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public void setBusinessType(int BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setLinkedTime(String LinkedTime) {
            this.LinkedTime = LinkedTime;
        }

        public void setLinkedTimeStr(String LinkedTimeStr) {
            this.LinkedTimeStr = LinkedTimeStr;
        }

        public void setMaterialsName(String MaterialsName) {
            this.MaterialsName = MaterialsName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setPid(String Pid) {
            this.Pid = Pid;
        }

        public void setPrice(Double Price) {
            this.Price = Price;
        }

        public void setPriceUnit(String PriceUnit) {
            this.PriceUnit = PriceUnit;
        }

        public void setStandard(String Standard) {
            this.Standard = Standard;
        }

        public void setTelNo(String TelNo) {
            this.TelNo = TelNo;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }
    }
}
