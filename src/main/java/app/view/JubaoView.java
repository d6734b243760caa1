/*
 * Contract for a view receiving a JubaoList, flagged when it is a further page.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.JubaoList;

public interface JubaoView extends BaseView {
    void showJubaoList(JubaoList jubaoList, boolean isLoadMore);
}
