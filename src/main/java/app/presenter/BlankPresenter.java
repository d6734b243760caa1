package app.presenter;

import app.net.BaseLocationPresenter;
import app.net.BaseView;
import app.net.RequestViewModel;

/**
 * Presenter with no behaviour of its own, for screens that only need the base location presenter.
 */
public class BlankPresenter extends BaseLocationPresenter<BaseView, RequestViewModel>
{
    public BlankPresenter(BaseView view, RequestViewModel viewModel)
    {
        super(view, viewModel);
    }

    @Override
    public void init()
    {
    }
}
