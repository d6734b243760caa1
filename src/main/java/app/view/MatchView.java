/*
 * Match view contract: sell match data, buy match data, a no-match signal, or an error as
 * ResultException.
 */
package app.view;

import app.net.BaseView;
import reny.core.ResultException;
import reny.entity.response.MatchBuyData;
import reny.entity.response.MatchSellData;

public interface MatchView extends BaseView {
    void showMatchSell(MatchSellData json);
    void showMatchBuy(MatchBuyData json);
    void showNoMatch();
    void showError(ResultException resultException);
}
