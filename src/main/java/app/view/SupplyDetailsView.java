package app.view;

import app.net.BaseView;
import com.ralvavo.tdw.entity.SupplyDetailsData;
import reny.core.ResultException;
import reny.entity.response.PublishBuySellSucData;
import reny.entity.response.UploadImgResult;

/**
 * 供应详情接口
 */
public interface SupplyDetailsView extends BaseView {

    /**
     * 上传图片成功回调
     * @param bean 上传图片成功数据
     * @param position 上传图片对应位置
     */
    void showUploadResult(UploadImgResult bean,int position);

    /**
     * 供应详情
     * @param bean 供应详情数据
     */
    void showSupplyDetails(SupplyDetailsData bean);

    /**
     * 发布成功回调
     * @param loadData 返回数据
     */
    void showPublishSuccess(PublishBuySellSucData loadData);

    /**
     * 接口调用报错信息
     * @param e 错误内容
     */
    void showError(ResultException e);

    /**
     * 上传图片报错信息
     * @param e 错误内容
     * @param position 上传图片对应位置
     */
    void showErrorAt(ResultException e,int position);

    /**
     * Used when there are no supply details to show.
     */
    void showSupplyEmpty();
}
