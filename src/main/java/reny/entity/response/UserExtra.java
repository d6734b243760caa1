/*
 * Holds the enterprise and identity details of the user kept in UserDetailsInfo.self, as public
 * fields with accessors. Calling init() on an instance copies the six enterprise fields from that
 * object's extra, then its identity id and name.
 */
package reny.entity.response;

/**
 * The enterprise details of the user sent with a certificate; init() fills them from
 * UserDetailsInfo.self (its extra and its identity). registerCapital in ten thousand yuan.
 */
public class UserExtra {
    /**
     * A boxed Integer, so it can be null, and unboxing it without a check throws.
     */
    public Integer identityId;
    public String identityName;
    public String enterpriseName;
    public String legalPerson;
    public String registerCapital;
    public String registerDate;
    public String creditCode;
    public String website;

    public void init() {
        UserExtra extra = UserDetailsInfo.self.getExtra();
        // When there is no extra, the six enterprise fields are not cleared: they keep what this
        // object already held, which is null on a new instance.
        if (extra != null) {
            enterpriseName = extra.enterpriseName;
            legalPerson = extra.legalPerson;
            registerCapital = extra.registerCapital;
            registerDate = extra.registerDate;
            creditCode = extra.creditCode;
            website = extra.website;
        }
        // The identity fields are copied whether or not an extra exists, so each init() call
        // overwrites them, even with null.
        identityId = UserDetailsInfo.self.getIdentityId();
        identityName = UserDetailsInfo.self.getIdentityName();
    }

    public Integer getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Integer identityId) {
        this.identityId = identityId;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getRegisterCapital() {
        return registerCapital;
    }

    public void setRegisterCapital(String registerCapital) {
        this.registerCapital = registerCapital;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
