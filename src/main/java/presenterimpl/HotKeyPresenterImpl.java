package presenterimpl;

import base.BasePresenter;
import mvpview.HotKeyView;
import presenter.HotKeyPresenter;

/**
 * The keyword presenter of the old search screen (SearchActivity): made with the screen, asked
 * for nothing.
 */
public class HotKeyPresenterImpl extends BasePresenter<HotKeyView, Object> implements HotKeyPresenter {

    public HotKeyPresenterImpl(HotKeyView view) {
        // This only hands the view to BasePresenter; it sends no requests.
        super(view, null);
    }
}
