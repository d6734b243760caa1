package model;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.entity.SellerPublishPriceDetailBean;
import com.ralvavo.tdw.view.EmptyStateView;

/**
 * Observable model of a quotation detail page: the loaded detail, the page state, and whether
 * the empty view is shown instead of the content (read under two names).
 */
public class PriceDetailViewModel extends PriceDetailActions {
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    /**
     * The same object as showEmpty, not a copy: both names always change together.
     */
    public final ObservableBoolean samplesFlag = showEmpty;
    public SellerPublishPriceDetailBean detail;

    @Override
    public void setState(EmptyStateView.ViewState viewState) {
        super.setState(viewState);
        // Every state but hide shows the empty view, loading and error included.
        showEmpty.set(viewState != EmptyStateView.ViewState.hide);
    }

    @Bindable
    public SellerPublishPriceDetailBean getDetail() {
        return detail;
    }

    public void setDetail(SellerPublishPriceDetailBean detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.data);
    }
}
