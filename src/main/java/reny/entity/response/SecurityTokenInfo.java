package reny.entity.response;

/**
 * A temporary Aliyun STS credential for the video player and upload, and when it expires.
 */
public class SecurityTokenInfo {
    /**
     * The key id, secret and token belong together and stop working at expiration.
     */
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    /**
     * Kept as the received text; nothing here parses it.
     */
    public String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
