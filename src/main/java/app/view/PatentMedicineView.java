/*
 * Patent-medicine view contract: loading flag, paged PatentMedicinePage data, enterprise details
 * with recommendations, and related links.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.PatentMedicinePage;
import reny.entity.response.QyDetails;
import reny.entity.response.RelatedLinkData;

public interface PatentMedicineView extends BaseView {
    void setLoading(boolean isLoading);
    void showPatentMedicine(boolean isLoadingMore, PatentMedicinePage data);
    /**
     * Enterprise details and recommendations arrive in one call, so the view receives both
     * together.
     */
    void showEnterpriseDetails(QyDetails data, InfoRecommendData recommend);
    void showRelatedLinks(RelatedLinkData relatedLink);
}
