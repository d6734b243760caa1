/*
 * One page of cooperatives, each row a flat record of name, place, legal person, capital,
 * registration date, scope and phone, read through getters with no logic.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of cooperatives (product/auth/getTcmCooperativePage); registerCapital in ten
 * thousand yuan.
 */
public class CooperativePage {
    public List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public static class PageContentBean {
        public String name;
        public String province;
        public String city;
        public String address;
        public String legalPerson;
        /**
         * A double in ten thousand yuan, so 50 means 500,000 yuan and 0.5 means 5,000; scale it
         * before showing it in yuan.
         */
        public double registerCapital;
        /**
         * Kept as text; nothing here parses the date.
         */
        public String registerDate;
        public String businessScope;
        public String linkTel;

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public double getRegisterCapital() {
            return registerCapital;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getLinkTel() {
            return linkTel;
        }
    }
}
