/*
 * Describes the user's certificate: its id, status, type, identity, picture ids and addresses, and
 * the reject reason. The constructor sets only type and status, so code can build a state locally,
 * such as certType 1 with status -1 when no certificate exists yet; setters then change the type
 * and identity.
 */
package reny.entity.response;

import java.util.List;

/**
 * certification/get_by_user_id: the user's certificate. status -1 none yet, 0 in review,
 * 1 passed, 2 rejected (with reason); certType 1 is an enterprise.
 */
public class QualificationState {
    public int id;
    public int status;
    public int certType;
    /**
     * Boxed, so it may be null; unboxing a null throws.
     */
    public Integer identityId;
    public String identityName;
    /**
     * imgIds and imgUrls are separate lists, and nothing here keeps them the same length or order.
     */
    public List<String> imgIds;
    public List<String> imgUrls;
    public String reason;

    public QualificationState(int certType, int status) {
        this.certType = certType;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public Integer getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Integer identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public List<String> getImgIds() {
        return imgIds;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getReason() {
        return reason;
    }
}
