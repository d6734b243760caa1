/*
 * Holds one enterprise: id, name, registered address, production scope, its products as a single
 * text and a count of enterprises; the same shape fills the pages of MedicineEnterprise.
 */
package reny.entity.response;

/**
 * An enterprise (product/auth/getMedicineEnterpriseById): its products (comma separated)
 * and how many enterprises make them.
 */
public class QyDetails {
    public int id;
    public String name;
    public String registerAddress;
    public String productionScope;
    /**
     * Not split here; code that needs each product must split it itself.
     */
    public String productName;
    public int enterpriseCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getProductionScope() {
        return productionScope;
    }

    public String getProductName() {
        return productName;
    }

    public int getEnterpriseCount() {
        return enterpriseCount;
    }
}
