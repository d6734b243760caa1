package app.util2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.view.EmptyStateView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.net.BasePresenter;
import app.request.ImageLoader;
import model.PriceDetailActions;

/**
 * The binding adapters of the app's layouts (the static methods the binding classes call for the
 * custom attributes): page state of a MultiStateView, pull-to-refresh and load-more of a
 * SmartRefreshLayout driven by the presenter, list set-up and the status-bar spacer.
 */
public class BindingAdapters {

    /**
     * Page states of the view models (RequestViewModel.state): 0 loading, 1 load error, 2 no
     * network, 3 empty, 4 content.
     */
    public static void setViewState(MultiStateView view, int state) {
        switch (state) {
            case 1:
                view.showError();
                break;
            case 2:
                view.showNoNetwork();
                break;
            case 3:
                view.showEmpty();
                break;
            case 4:
                view.showContent();
                break;
            default:
                view.showLoading();
                break;
        }
    }

    /**
     * The retry button of the error/no-network pages loads the page again.
     */
    public static void setRetryPresenter(MultiStateView view, BasePresenter presenter) {
        if (presenter == null) {
            return;
        }
        view.setOnRetryListener(() -> presenter.loadData(true));
    }

    /**
     * The quotation pages show their loading, error and no-data states in an EmptyStateView.
     */
    public static void setEmptyState(EmptyStateView view, PriceDetailActions.ObservableActionState state) {
        if (state != null && state.get() != null) {
            view.setState(state.get());
        }
    }

    /**
     * A tap on the error page of a quotation page loads its detail again.
     */
    public static void setRetryPresenter(EmptyStateView view, base.BasePresenter<?, ?> presenter) {
        if (presenter == null) {
            return;
        }
        view.setErrorClickListener(v -> presenter.loadDetail(true));
    }

    /**
     * Pull down reloads the first page, pull up loads the next one.
     */
    public static void bindRefreshPresenter(SmartRefreshLayout layout, BasePresenter presenter) {
        if (presenter == null) {
            return;
        }
        layout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
        layout.setOnLoadMoreListener(refreshLayout -> presenter.loadData(false));
    }

    /**
     * A load that ends (false) closes the refresh header and the load-more footer.
     */
    public static void setLoading(SmartRefreshLayout layout, boolean loading) {
        if (!loading) {
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }

    /**
     * A refresh that ends (false) closes the refresh header.
     */
    public static void setRefreshing(SmartRefreshLayout layout, boolean refreshing) {
        if (!refreshing) {
            layout.finishRefresh();
        }
    }

    /**
     * A load-more that ends (false) closes the load-more footer.
     */
    public static void setLoadingMore(SmartRefreshLayout layout, boolean loadingMore) {
        if (!loadingMore) {
            layout.finishLoadMore();
        }
    }

    public static void setNoMore(SmartRefreshLayout layout, boolean noMore) {
        layout.setNoMoreData(noMore);
    }

    public static void setLayoutManager(RecyclerView recyclerView, Object orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the back-to-top button once the list inside is scrolled down.
     */
    public static void bindAutoScrollLayout(AutoScrollBackLayout layout, Boolean enable) {
        if (enable != null && enable) {
            layout.bindScrollBack();
        }
    }

    /**
     * Gives a spacer view the height of the status bar (the pages draw under it).
     */
    public static void setStatusBarHeight(View view, Object ignored) {
        Resources res = view.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    /**
     * A tap on the toolbar scrolls the list back to the top.
     */
    public static void bindRecyclerToTop(Toolbar toolbar, RecyclerView recyclerView) {
        toolbar.setOnClickListener(v -> recyclerView.scrollToPosition(0));
    }

    /**
     * The captcha image comes from the server as base64 data.
     */
    public static void setBase64Image(ImageView imageView, String base64) {
        if (TextUtils.isEmpty(base64)) {
            return;
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        imageView.setImageBitmap(bitmap);
    }

    public static void setTextFlag(TextView textView, boolean underline) {
        if (underline) {
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageLoader.load(imageView, url);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setTextStyle(TextView textView, boolean bold) {
        textView.getPaint().setFakeBoldText(bold);
    }
}
