package app.presenter;

import android.text.TextUtils;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.MessageListData;

import org.greenrobot.eventbus.EventBus;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.BaseView;
import app.net.ResultObserver;
import app.state.MessageListModel;
import app.util.UrlRouter;
import app.util2.CommonUtils;
import app.util2.NetworkUtil;
import app.util2.ResourceUtils;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import reny.core.ResultException;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.MsgCategoryRefreshEvent;

/**
 * The messages of one category (messageType), paged; the server marks the messages it sends as
 * read, so each loaded page asks the categories and the unread badge to load again. A message
 * with a link opens it.
 */
public class MessageListPresenter extends BasePresenter<BaseView, MessageListModel> {
    public int messageType;
    public int pageIndex = 1;
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);

    public MessageListPresenter(BaseView view, MessageListModel model) {
        super(view, model);
    }

    @Override
    public void onStart() {
        getModel().adapter.setItemEventHandler(this);
        loadData(true);
    }

    @Override
    public void loadData(boolean refresh) {
        getModel().isLoading.set(true);
        int page = refresh ? 1 : pageIndex;
        String methodName = "GetUserMessageList";
        addDisposable(ApiServices.getApiServiceFallback()
                .getMessageListData(createRequest(methodName)
                        .method("AndroidMessageQueryService/" + methodName)
                        .param("MessageType", messageType)
                        .param("PageIndex", page)
                        .param("PageSize", pageSize)
                        .build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<MessageListData>(this) {
                    @Override
                    public void onSuccess(MessageListData data) {
                        MessageListModel model = getModel();
                        pageIndex = page + 1;
                        if (refresh) {
                            model.adapter.setData(data.getDataList());
                        } else {
                            model.adapter.addMoreData(data.getDataList());
                        }
                        model.isEmpty.set(CommonUtils.isEmpty(data.getDataList()) || page * pageSize >= data.getDataCount());
                        model.viewState.set(model.adapter.getItemCount() == 0 ? 3 : 4);
                        model.isLoading.set(false);
                        EventBus.getDefault().post(new MsgCategoryRefreshEvent());
                        EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
                    }

                    @Override
                    public void onError(ResultException e) {
                        MessageListModel model = getModel();
                        if (model.adapter.getItemCount() == 0) {
                            model.viewState.set(NetworkUtil.isNetworkAvailable() ? 1 : 2);
                        } else {
                            showMessage(e.getMessage());
                        }
                        model.isLoading.set(false);
                    }
                }));
    }

    /**
     * A tap on a message opens its link, if it has one.
     */
    public void onMessageClick(BGABindingViewHolder holder, MessageListData.DataListBean message) {
        if (message != null && !TextUtils.isEmpty(message.getLinkUrl())) {
            UrlRouter.openLink(getContext(), message.getLinkUrl(), message.getLinkWords());
        }
    }

    /**
     * The message's button ("查看详情") opens its link.
     */
    public void onActionClick(BGABindingViewHolder holder, MessageListData.DataListBean message) {
        onMessageClick(holder, message);
    }
}
