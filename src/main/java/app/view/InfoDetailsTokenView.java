/*
 * Info-details view contract: loading flag, details data, SecurityTokenInfo, plus calls to clear
 * the token, show a count and show an empty state.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.SecurityTokenInfo;

public interface InfoDetailsTokenView extends BaseView {
    void setLoading(boolean isLoading);
    void showInfoDetails(InfoDetailsData data);
    void showSecurityToken(SecurityTokenInfo info);
    void clearToken();
    void showCount(int count);
    void showEmptyState();
}
