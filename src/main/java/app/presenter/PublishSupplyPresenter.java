/*
 * Backs a screen for publishing a new supply listing, editing an existing one and loading one for
 * display. buildPublishData turns the form data in a CachePublishSupplyData into the request body
 * that both publishSupply and editSupply send. An image goes through chooseImage, which asks for
 * storage permission and opens the picker, then compressAndUpload, which compresses with Luban and
 * calls uploadImage. Each step carries the slot position, and the view gets it back with every
 * upload result or error. The location field starts from LocationData's stored value and is
 * replaced whenever locate reports a fix.
 */
package app.presenter;

import android.text.TextUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.CachePublishSupplyData;
import com.ralvavo.tdw.entity.EditSupplyData;
import com.ralvavo.tdw.entity.PublishSupplyCSData;
import com.ralvavo.tdw.entity.SupplyDetailsData;

import app.view.SupplyDetailsView;

import app.util2.ToastUtils;
import app.util2.FileUtil;
import app.util2.PictureHelper;
import app.util2.ResourceUtils;
import app.util2.Permissions;

import androidx.annotation.NonNull;

import request.RequestParams;

import java.io.File;
import java.util.List;

import io.reactivex.Flowable;

import mainthread.MainScheduler;

import reny.core.ResultException;
import reny.entity.other.BDLocation;
import reny.entity.other.LocationData;
import reny.entity.response.PublishBuySellSucData;
import reny.entity.response.UploadImgResult;

import app.net.ResultObserver;
import app.net.BaseLocationPresenter;
import app.net.RequestViewModel;
import app.net.ApiServices;

import background.IoScheduler;

import top.zibin.luban.Luban;

import app.util3.Logger;

public class PublishSupplyPresenter extends BaseLocationPresenter<SupplyDetailsView, RequestViewModel> {

    public PublishSupplyPresenter(SupplyDetailsView view, RequestViewModel requestViewModel) {
        super(view, requestViewModel);

        //初始化位置
        location = LocationData.self().getBdLocation();
    }

    /**
     * Overwritten by both the first-fix and update callbacks in locate.
     */
    public BDLocation location;

    @Override
    public void onDestroy() {
    }

    /**
     * Sends the file as the multipart field uploadFile; position is only passed through to
     * showUploadResult or showErrorAt.
     */
    private void uploadImage(File file, final int position) {
        addSubscription(ApiServices.getApiService().upLoadImg(newParamsBuilder("uploadFile").addFile(file))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new ResultObserver<UploadImgResult>(this) {
                    @Override
                    public void onError(ResultException e) {
                        getView().showErrorAt(e, position);
                    }

                    @Override
                    public void onSuccess(UploadImgResult result) {
                        getView().showUploadResult(result, position);
                    }
                }));
    }

    /**
     * Text fields are parsed leniently: a blank string becomes 0, and an unparseable one has its
     * exception caught and printed and also becomes 0. For example, quantity "12" gives 12, ""
     * gives 0, and "3.5" gives 0 because Integer.parseInt rejects a decimal, while price "3.5"
     * gives 3.5.
     */
    private PublishSupplyCSData buildPublishData(CachePublishSupplyData data) {
        int amount = 0;
        try {
            amount = TextUtils.isEmpty(data.getAmount()) ? 0 : Integer.parseInt(data.getAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        int quantity = 0;
        try {
            quantity = TextUtils.isEmpty(data.getQuantity()) ? 0 : Integer.parseInt(data.getQuantity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        double price = 0;
        try {
            price = TextUtils.isEmpty(data.getPrice()) ? 0 : Double.parseDouble(data.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The boxed getters read with intValue() (product place id, bill type, quality type,
        // location type, send-samples, pay type and package type) must not return null, or a
        // NullPointerException leaves this method before any request is built.
        return new PublishSupplyCSData(data.getMaterialsName(),
                data.getStandard(), amount, data.getUnit(),
                data.getInventoryPlaceName(),
                data.getInventoryProvince(),
                data.getInventoryCity(),
                data.getInventoryArea(),
                data.getLinkMan(),
                data.getLinkTel(),
                quantity,
                data.getQuantityUnit(),
                price,
                data.getPriceUnit(),
                data.getProductPlaceName(),
                data.getProductPlaceId().intValue(),
                data.getBillType().intValue(),
                data.getQualityType().intValue(),
                data.getImgId(),
                data.getLocType().intValue(),
                data.getIsSendSamples().intValue(),
                data.getPayType().intValue(),
                data.getPakageType().intValue(),
                data.getWgs84locsLongitude(),
                data.getWgs84locsLatitude(),
                data.getBd09locsLongitude(),
                data.getBd09locsLatitude(),
                data.getImgId2(),
                data.getImgId3(),
                data.getStick()
        );
    }

    public void publishSupply(CachePublishSupplyData data) {
        showLoading(true);
        RequestParams requestParams = newParamsBuilder("publishSellInfo")
                .url("AndroidSupplyService/AddSupply")
                .setBody(buildPublishData(data))
                .build();
        addSubscription(ApiServices.<PublishBuySellSucData>getApiServiceFallback().publishSellInfo(requestParams)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new ResultObserver<PublishBuySellSucData>(this) {
                    @Override
                    public void onError(ResultException e) {
                        // Code 306 gets a fixed message asking the user to change the
                        // specification wording; any other error is logged and its server message
                        // shown. editSupply repeats the same branch.
                        if (e.getCode() == 306) {
                            ToastUtils.showLong("规格包含违禁词，请修改");
                        } else {
                            Logger.error(e.getMessage());
                            ToastUtils.showLong(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(PublishBuySellSucData result) {
                        getView().showPublishSuccess(result);
                    }
                }));
    }

    public void chooseImage(final int position) {
        // Needs the write-storage permission; position is forwarded to the picker so the picked
        // image stays tied to its slot.
        requestPermissions(Permissions.writeStoragePermission, "选择图片需要获取存储权限", new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // A partial grant is handled like a denial and only shows the permission message.
                if (all) {
                    PictureHelper.openPickerForResult(getActivity(), position);
                } else {
                    ToastUtils.showShort(ResourceUtils.getString2(R.string.permissionChooseImg));
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                ToastUtils.showShort(ResourceUtils.getString2(R.string.permissionChooseImg));
            }
        });
    }

    public void compressAndUpload(final String path, final int position) {
        // Compression runs on the IO scheduler and writes into FileUtil.getDir(null). If it
        // throws, doOnError uploads the uncompressed file at path instead, and onErrorResumeNext
        // then ends the stream with no items, so no error reaches subscribe. Because
        // observeOn(main) comes before doOnError, that fallback upload is started from the main
        // thread.
        addSubscription(Flowable.just(path)
                .observeOn(IoScheduler.io())
                .map(filePath -> Luban.with(getActivity()).setTargetDir(FileUtil.getDir(null)).load(filePath).get())
                .observeOn(MainScheduler.main())
                .doOnError(e -> uploadImage(new File(path), position))
                .onErrorResumeNext(Flowable.empty())
                .subscribe(files -> {
                    // A null or empty result list from Luban uploads nothing; otherwise only the
                    // first compressed file is sent.
                    if (null != files && files.size() > 0) {
                        uploadImage(files.get(0), position);
                    }
                }));
    }

    public void editSupply(CachePublishSupplyData data, final String id) {
        showLoading(true);
        // Same body as publishSupply, plus the id of the listing being edited, sent to
        // UpdateSupply instead of AddSupply.
        PublishSupplyCSData publishSupplyCSData = buildPublishData(data);
        publishSupplyCSData.setId(id);
        RequestParams requestParams = newParamsBuilder("editSellInfo")
                .url("AndroidSupplyService/UpdateSupply")
                .setBody(publishSupplyCSData)
                .build();
        addSubscription(ApiServices.<EditSupplyData>getApiServiceFallback().editSellInfo(requestParams)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new ResultObserver<EditSupplyData>(this) {
                    @Override
                    public void onError(ResultException e) {
                        if (e.getCode() == 306) {
                            ToastUtils.showLong("规格包含违禁词，请修改");
                        } else {
                            Logger.error(e.getMessage());
                            ToastUtils.showLong(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(EditSupplyData result) {
                        // The toast shows on any success. The view is told only when the result is
                        // non-null, and then it gets a PublishBuySellSucData made from the edited
                        // id and the returned MBID, so editing reuses the publish-success path.
                        ToastUtils.showLong("修改成功，请稍后查看");
                        if (null != result) {
                            PublishBuySellSucData data = new PublishBuySellSucData(id, result.getMBID());
                            getView().showPublishSuccess(data);
                        }
                    }
                }));
    }

    public void locate() {
        // Both the first fix and later updates replace location and call showSupplyEmpty; onStart
        // and onStop do nothing.
        requestLocation("", false, new LocationCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLocationSuccess(BDLocation bdLocation) {
                location = bdLocation;
                getView().showSupplyEmpty();
            }

            @Override
            public void onLocationUpdate(BDLocation bdLocation) {
                location = bdLocation;
                getView().showSupplyEmpty();
            }

            @Override
            public void onStop() {
            }
        });
    }

    /**
     * Loads one listing by Id; on failure the message is logged, shown as a toast and also passed
     * to the view's showError.
     */
    public void loadSupplyDetails(final String id) {
        RequestParams requestParams = newParamsBuilder("loadSellInfo")
                .url("AndroidSupplyQueryService/GetSupplyById")
                .addParam("Id", id)
                .build();
        addSubscription(ApiServices.<SupplyDetailsData>getApiServiceFallback().loadSellInfo(requestParams)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribeWith(new ResultObserver<SupplyDetailsData>(this) {
                    @Override
                    public void onError(ResultException e) {
                        Logger.error(e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                        getView().showError(e);
                    }

                    @Override
                    public void onSuccess(SupplyDetailsData result) {
                        getView().showSupplyDetails(result);
                    }
                }));
    }

}
