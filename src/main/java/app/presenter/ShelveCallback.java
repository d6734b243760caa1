package app.presenter;

import app.util3.Logger;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.entity.event.MyBuyReLoadEvent;

/**
 * Callback for a shelve request; on success it tells buy lists to reload and closes the detail
 * screen.
 */
public class ShelveCallback extends ResultObserver<Object> {

    public final BuyDetailPresenter activity;

    public ShelveCallback(BuyDetailPresenter activity, BasePresenter basePresenter) {
        super(basePresenter);
        this.activity = activity;
    }

    @Override
    public void onError(ResultException e) {
        Logger.log(e.getMessage());
        ToastUtils.showLong( "上架失败，" + e.getMessage());
    }

    @Override
    public void onSuccess(Object data) {
        // The reload event is posted before finish(), so listeners refresh while the detail
        // presenter is still alive.
        EventBus.getDefault().post(new MyBuyReLoadEvent(true));
        ToastUtils.showLong(  "上架成功");
        activity.finish();
    }
}
