/*
 * Contract for a view that receives contact-business data, flagged when it is a further loaded
 * page.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.ContactBusinessData;

/**
 * 联系商家接口
 */
public interface ContactBusinessView extends BaseView {

    void showContactBusiness(ContactBusinessData contactBusiness,boolean isLoadMore);

}
