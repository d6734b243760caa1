package app.presenter;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ResultObserver;
import app.util2.TextFormat;
import app.view.MsgCategoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import reny.core.ResultException;
import reny.entity.response.CountBean;
import reny.entity.response.MsgCategoryData;
import reny.ui.activity.MsgCenterActivity;

/**
 * 我的消息: the user's message categories (为您推送, 报价消息, 企业优先级消息), each with its
 * unread count and latest message, and the unread count of all; a category opens its messages.
 */
public class MessageCategoryPresenter extends BasePresenter<MsgCategoryView, RequestViewModel> {
    /** The message types, in the order shown (names: TextFormat.pushSourceText). */
    public static final int[] MESSAGE_TYPES = {0, 1, 2};

    public MessageCategoryPresenter(MsgCategoryView view, RequestViewModel model) {
        super(view, model);
    }

    @Override
    public void onStart() {
        loadData(true);
    }

    /**
     * Every category is listed, also one without messages; the server's rows fill in the counts
     * and latest messages.
     */
    @Override
    public void loadData(boolean refresh) {
        String methodName = "GetUserMessageCategoryList";
        addDisposable(ApiServices.getApiServiceFallback()
                .getMsgCategoryData(createRequest(methodName)
                        .method("AndroidMessageQueryService/" + methodName)
                        .build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<MsgCategoryData>(this) {
                    @Override
                    public void onSuccess(MsgCategoryData data) {
                        List<MsgCategoryData.DataListBean> categories = new ArrayList<>(MESSAGE_TYPES.length);
                        for (int type : MESSAGE_TYPES) {
                            MsgCategoryData.DataListBean category = new MsgCategoryData.DataListBean(type);
                            if (data != null && data.getDataList() != null) {
                                for (MsgCategoryData.DataListBean row : data.getDataList()) {
                                    if (row.getMessageType() == type) {
                                        category = row;
                                    }
                                }
                            }
                            categories.add(category);
                        }
                        MsgCategoryData shown = new MsgCategoryData();
                        shown.setDataList(categories);
                        getView().showMsgCategories(shown);
                    }

                    @Override
                    public void onError(ResultException e) {
                        getView().showLoadError(e);
                    }
                }));
        loadUnreadCount();
    }

    public void loadUnreadCount() {
        String methodName = "GetUserUnReadedMessageCount";
        addDisposable(ApiServices.getApiServiceFallback()
                .getCount(createRequest(methodName)
                        .method("AndroidMessageQueryService/" + methodName)
                        .build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<CountBean>(this) {
                    @Override
                    public void onSuccess(CountBean data) {
                        getView().showUnreadCount(data.getCount());
                    }

                    @Override
                    public void onError(ResultException e) {
                        getView().showError(e);
                    }
                }));
    }

    /**
     * Opens the messages of the category (reading them marks them read).
     */
    public void openCategory(MsgCategoryData.DataListBean category) {
        Intent intent = new Intent(getContext(), MsgCenterActivity.class);
        intent.putExtra(MsgCenterActivity.EXTRA_MESSAGE_TYPE, category.getMessageType());
        intent.putExtra(MsgCenterActivity.EXTRA_TITLE, TextFormat.pushSourceText(category.getMessageType()));
        startActivity(intent);
    }
}
