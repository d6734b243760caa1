/*
 * Holds a list of planting-cost rows, each tying a tcmId and tcmName to a year and a place, with
 * cost components and matching Yoy fields. Cost amounts are primitive doubles, while every Yoy
 * field and acreYield is a boxed Double. Those boxed fields can be null, while the amounts always
 * read as a number, 0.0 when unset. No method sums the components into total or derives any Yoy
 * value; each field is just stored and returned.
 */
package reny.entity.response;

import java.util.List;

public class PlantingCostList {
    /**
     * Null until set. The setter keeps the given list, so the caller's later edits show through.
     */
    public List<ListDataBean> listData;

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean {

        public int id;
        public int tcmId;
        public String tcmName;
        /**
         * Plain int, so an unset year reads as 0.
         */
        public int years;
        /**
         * provinceId and cityId are typed Object, so they hold whatever value was assigned.
         * Readers must check the type before casting. city and province carry the names as
         * strings.
         */
        public Object provinceId;
        public Object cityId;
        public String city;
        public String province;
        /**
         * total is stored on its own and is not checked against the sum of primaryProcessing,
         * seed, material, staffCost, agricultural and landRent.
         */
        public double total;
        public double primaryProcessing;
        public double seed;
        public double material;
        public double staffCost;
        public double agricultural;
        public double landRent;
        /**
         * Boxed Double, so null means no value. Unboxing one into a double, as in double d =
         * getSeedYoy(), throws NullPointerException when it is null.
         */
        public Double materialYoy;
        public Double staffCostYoy;
        public Double primaryProcessingYoy;
        public Double seedYoy;
        public Double agriculturalYoy;
        public Double landRentYoy;
        /**
         * Also a nullable Double, unlike the primitive cost fields above.
         */
        public Double acreYield;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTcmId() {
            return tcmId;
        }

        public void setTcmId(int tcmId) {
            this.tcmId = tcmId;
        }

        public String getTcmName() {
            return tcmName;
        }

        public void setTcmName(String tcmName) {
            this.tcmName = tcmName;
        }

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }

        public Object getProvinceId() {
            return provinceId;
        }

        /**
         * Takes any object, null included, with no conversion.
         */
        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Never null. It returns 0.0 when unset, which looks the same as a real zero total.
         */
        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getPrimaryProcessing() {
            return primaryProcessing;
        }

        public void setPrimaryProcessing(double primaryProcessing) {
            this.primaryProcessing = primaryProcessing;
        }

        public double getSeed() {
            return seed;
        }

        public void setSeed(double seed) {
            this.seed = seed;
        }

        public double getMaterial() {
            return material;
        }

        public void setMaterial(double material) {
            this.material = material;
        }

        public double getStaffCost() {
            return staffCost;
        }

        public void setStaffCost(double staffCost) {
            this.staffCost = staffCost;
        }

        public double getAgricultural() {
            return agricultural;
        }

        public void setAgricultural(double agricultural) {
            this.agricultural = agricultural;
        }

        public double getLandRent() {
            return landRent;
        }

        public void setLandRent(double landRent) {
            this.landRent = landRent;
        }

        /**
         * Returns null when unset, so compare against null before doing arithmetic.
         */
        public Double getMaterialYoy() {
            return materialYoy;
        }

        public void setMaterialYoy(Double materialYoy) {
            this.materialYoy = materialYoy;
        }

        public Double getStaffCostYoy() {
            return staffCostYoy;
        }

        public void setStaffCostYoy(Double staffCostYoy) {
            this.staffCostYoy = staffCostYoy;
        }

        public Double getPrimaryProcessingYoy() {
            return primaryProcessingYoy;
        }

        public void setPrimaryProcessingYoy(Double primaryProcessingYoy) {
            this.primaryProcessingYoy = primaryProcessingYoy;
        }

        public Double getSeedYoy() {
            return seedYoy;
        }

        public void setSeedYoy(Double seedYoy) {
            this.seedYoy = seedYoy;
        }

        public Double getAgriculturalYoy() {
            return agriculturalYoy;
        }

        public void setAgriculturalYoy(Double agriculturalYoy) {
            this.agriculturalYoy = agriculturalYoy;
        }

        public Double getLandRentYoy() {
            return landRentYoy;
        }

        public void setLandRentYoy(Double landRentYoy) {
            this.landRentYoy = landRentYoy;
        }

        public Double getAcreYield() {
            return acreYield;
        }

        /**
         * Accepts null, which clears the value; the primitive setters above cannot do that.
         */
        public void setAcreYield(Double acreYield) {
            this.acreYield = acreYield;
        }
    }
}
