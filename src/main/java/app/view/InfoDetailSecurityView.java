/*
 * Info-details view contract: a loading flag, the details data, and a SecurityTokenInfo delivered
 * through its own call.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.SecurityTokenInfo;

public interface InfoDetailSecurityView extends BaseView {
    void setLoading(boolean isLoading);
    void showInfoDetails(InfoDetailsData data);
    void showSecurityToken(SecurityTokenInfo info);
}
