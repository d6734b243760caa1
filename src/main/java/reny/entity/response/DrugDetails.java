/*
 * Flat record of one patent medicine: its names, approval data, form, dosage, storage and shelf
 * life, with the maker's name, website, address, phone and registered place. Every field is a
 * String, dates and the approval number included, so nothing is parsed or range-checked here and
 * an absent value is null.
 */
package reny.entity.response;

/**
 * A patent medicine (product/auth/getPatentMedicineById) and the enterprise that makes it.
 */
public class DrugDetails {
    public String name;
    public String englishName;
    public String attribute;
    public String enterprise;
    /**
     * enterpriseWebsite, enterpriseAddress and enterpriseTel describe the maker named in
     * enterprise, not the medicine itself.
     */
    public String enterpriseWebsite;
    public String enterpriseAddress;
    public String enterpriseTel;
    public String province;
    public String registerAddress;
    public String approvalNumber;
    public String indications;
    public String dosage;
    /**
     * approvalDate and expirationDate are plain text; parse them before comparing, since string
     * order need not match date order.
     */
    public String approvalDate;
    public String dosageForm;
    public String spec;
    public String store;
    public String expirationDate;
    public String useTo;
    public String ingredient;

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getEnterpriseWebsite() {
        return enterpriseWebsite;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public String getEnterpriseTel() {
        return enterpriseTel;
    }

    public String getProvince() {
        return province;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public String getIndications() {
        return indications;
    }

    public String getDosage() {
        return dosage;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public String getSpec() {
        return spec;
    }

    public String getStore() {
        return store;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getUseTo() {
        return useTo;
    }

    public String getIngredient() {
        return ingredient;
    }
}
