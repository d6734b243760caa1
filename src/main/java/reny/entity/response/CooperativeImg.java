/*
 * Groups two lists of counts: one keyed by province and one keyed by registerCapitalType value,
 * each entry carrying its own cooperativeCount. The outer class only stores the two list
 * references, which are null until set, and the nested beans are plain field holders with
 * pass-through accessors.
 */
package reny.entity.response;

import java.util.List;

public class CooperativeImg {

    public List<ListTcmCooperativeAreaBean> listTcmCooperativeArea;
    public List<ListTcmCooperativeRegisterBean> listTcmCooperativeRegister;

    public List<ListTcmCooperativeAreaBean> getListTcmCooperativeArea() {
        return listTcmCooperativeArea;
    }

    public List<ListTcmCooperativeRegisterBean> getListTcmCooperativeRegister() {
        return listTcmCooperativeRegister;
    }

    public void setListTcmCooperativeArea(List<ListTcmCooperativeAreaBean> listTcmCooperativeArea) {
        this.listTcmCooperativeArea = listTcmCooperativeArea;
    }

    public void setListTcmCooperativeRegister(List<ListTcmCooperativeRegisterBean> listTcmCooperativeRegister) {
        this.listTcmCooperativeRegister = listTcmCooperativeRegister;
    }

    /**
     * provinceId is a boxed Integer and can be null, unlike cooperativeCount, which falls back to
     * 0; code reading getProvinceId into an int must handle the null case.
     */
    public static class ListTcmCooperativeAreaBean {
        public String province;
        public Integer provinceId;
        public int cooperativeCount;

        public int getCooperativeCount() {
            return cooperativeCount;
        }

        public String getProvince() {
            return province;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public void setCooperativeCount(int cooperativeCount) {
            this.cooperativeCount = cooperativeCount;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }
    }

    /**
     * Both fields are primitives, so an entry missing either value reads as 0 rather than null; a
     * count of 0 and an absent count look the same.
     */
    public static class ListTcmCooperativeRegisterBean {
        public int cooperativeCount;
        public int registerCapitalType;

        public int getCooperativeCount() {
            return cooperativeCount;
        }

        public int getRegisterCapitalType() {
            return registerCapitalType;
        }

        public void setCooperativeCount(int cooperativeCount) {
            this.cooperativeCount = cooperativeCount;
        }

        public void setRegisterCapitalType(int registerCapitalType) {
            this.registerCapitalType = registerCapitalType;
        }
    }
}
