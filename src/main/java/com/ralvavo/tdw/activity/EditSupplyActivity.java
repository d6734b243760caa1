/*
 * Lets the user edit a supply listing that already exists, using the publish-supply layout, and
 * sends the changes to the server. initView binds the widgets and the unit, quality and
 * production-place pickers. initListeners wires the image slots, radio groups and submit button,
 * then asks the details presenter for the supply whose id came in the intent. showDetails receives
 * the answer, builds cachePublishData and fills the form; every later handler reads or writes that
 * shared object, so those handlers depend on showDetails having run first. Picked pictures are
 * compressed and uploaded, and their ids are kept per slot. Submit validates the form, builds a
 * PublishSupplyCSData and calls publishPresenter.editSupply; onEditSuccess then opens
 * SupplyMatchingActivity and finishes.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.CachePublishSupplyData;
import com.ralvavo.tdw.entity.ImageData;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.entity.PublishSupplyCSData;
import com.ralvavo.tdw.entity.SupplyDetailsData;
import com.ralvavo.tdw.event.LocationInfo;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

import reny.entity.other.IdTitle;
import reny.ui.activity.ChoseQualityActivity;

import fa.CityPrefs;
import app.util2.ToastUtils;

import app.util3.Logger;

import app.util2.MapHolder;

import api.HttpRequester;

import presenters.PublishSupplyPresenterImpl;
import presenterimpl.SupplyDetailsPresenterImpl;

import contract.PublishSupplyPresenter;
import presenter.SupplyDetailsPresenter;

import views.EditSupplyView;
import views.FileDeleteView;

import helper.AreaDataManager;
import app.util2.ResourceUtils;

import app.request.ImageLoader;

import listener.DebouncedClickListener;

import widget.TitleBar;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lzy.imagepicker.bean.ImageItem;
import okhttp3.Call;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 编辑供应
 */
public class EditSupplyActivity extends BaseMVPActivity implements EditSupplyView, FileDeleteView {
	protected ImageView picOne;
	protected ImageView picTwo;
	protected ImageView picThree;
	/**
	 * One entry per picture slot. Index 0, 1 and 2 match picOne to picThree and REQUEST_PIC_ONE to
	 * REQUEST_PIC_THREE. showDetails fills all three from the loaded URLs, and a slot goes back to
	 * null when its delete button is tapped or its upload fails.
	 */
	protected ImageData[] imageDataArray = new ImageData[3];
	protected PopupWindow popupWindow;
	/**
	 * The three request codes are 1501, 1502 and 1503. They are passed to startActivityForResult
	 * and then carried through compressImage into uploadImage, so the asynchronous upload callback
	 * knows which slot to update.
	 */
	private static final int REQUEST_PIC_ONE = 1500 + 1;
	private static final int REQUEST_PIC_TWO = 1500 + 2;
	private static final int REQUEST_PIC_THREE = 1500 + 3;
	/**
	 * Runs on the thread that builds the activity. On any message it shows popupWindow at the
	 * top-left corner of rootView and stores false under "pubish_supply_flag" in the "First"
	 * preferences. Returning false leaves the message marked as not handled.
	 */
	protected Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
			CityPrefs.putBoolean(context, "First", "pubish_supply_flag", false);
			return false;
		}
	});
	/**
	 * Each delete icon is made visible only once its slot holds a loaded or uploaded picture, and
	 * it is hidden again when tapped.
	 */
	protected ImageView deleteImageOne;
	/** Whether the last deleteFile call removed a file. */
	protected boolean fileDeleted;
	protected ImageView deleteImageTwo;
	protected ImageView deleteImageThree;
	protected View supplyNameView;
	protected TextView supplyNameText;
	protected TextView supplySpecText;
	protected EditText countEdit;
	protected View countUnitView;
	protected TextView countUnitText;
	protected EditText startCountEdit;
	protected View startCountUnitView;
	protected TextView startCountUnitText;
	protected EditText noInvoicePriceEdit;
	protected View noInvoicePriceUnitView;
	protected TextView noInvoicePriceUnitText;
	protected View repertoryAddressView;
	protected TextView repertoryAddressText;
	protected TextView repertoryAddressChangeText;
	protected View productionPlaceView;
	protected TextView productionPlaceText;
	protected LatLng currentLocation = LocationInfo.getInstance().getLatLng();
	/**
	 * Set from the MapActivity result (request 1401) together with the BD-09 coordinates stored in
	 * the cache.
	 */
	protected LatLng selectedLocation;
	protected String addressText;

	protected View qualityView;
	protected TextView qualityText;

	/**
	 * Each radio button's label text is the key into a MapHolder map. The check listeners turn a
	 * label into a numeric code in cachePublishData, and showDetails goes the other way to decide
	 * which button starts checked.
	 */
	protected MultiLineRadioGroup billGroup;
	protected MultiLineRadioGroup packageTypeGroup;
	protected RadioGroup locGroup;
	protected RadioGroup sendSamplesGroup;
	protected RadioGroup payTypeGroup;
	protected RadioButton billTag0Button;
	protected RadioButton billTag1Button;
	protected RadioButton billTag2Button;
	protected RadioButton billTag3Button;
	protected RadioButton locTag1Button;
	protected RadioButton locTag2Button;
	protected RadioButton locTag3Button;
	protected RadioButton sendSamplesTag0Button;
	protected RadioButton sendSamplesTag1Button;
	protected RadioButton payTypeTag1Button;
	protected RadioButton payTypeTag2Button;
	protected RadioButton payTypeTag3Button;
	protected RadioButton packageTypeTag4Button;
	protected RadioButton packageTypeTag2Button;
	protected RadioButton packageTypeTag5Button;
	protected RadioButton packageTypeTag6Button;

	protected TextView linkmanText;
	protected TextView linkmanPhoneText;
	protected TextView submitButton;

	/**
	 * The last picker result for each slot. Only the first item is ever used.
	 */
	ArrayList<ImageItem> selectedImageList1;
	ArrayList<ImageItem> selectedImageList2;
	ArrayList<ImageItem> selectedImageList3;

	private RelativeLayout specLayout;
	private RelativeLayout countLayout;
	private RelativeLayout startCountLayout;
	private RelativeLayout noInvoicePriceLayout;
	private SupplyDetailsPresenter presenter;
	/**
	 * Holds the whole form state that is sent on submit. It stays null until showDetails creates
	 * it and is set back to null in onEditSuccess.
	 */
	CachePublishSupplyData cachePublishData;

	PublishSupplyPresenter publishPresenter;
	/**
	 * Read from the "id" intent extra in initListeners. It is used both to load the details and as
	 * the id of the edited supply in the submit payload.
	 */
	String supplyId;

	@Override
	public void initListeners() {
		// Each picture slot asks for permission first. On a true result it opens ImageGridActivity
		// with that slot's request code, and the pick then arrives in handleActivityResult; on
		// false the user only gets a toast.
		picOne.setOnClickListener(new DebouncedClickListener(context, "proPicOne") {
			@Override
			public void onEventClick(View v) {
				requestPermission(new Observer() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onNext(Object result) {
						// The emitted value is cast straight to Boolean, so the permission stream
						// has to emit Boolean values.
						onResult((Boolean) result);
					}

					public void onResult(final Boolean aBoolean) {
						if (aBoolean) {
							Intent intent1 = new Intent(context, ImageGridActivity.class);
							startActivityForResult(intent1, REQUEST_PIC_ONE);
						} else {
							showToast(ResourceUtils.getString(R.string.permissionChooseImg));
						}
					}
				});

			}
		});
		// Same flow as slot one, tagged with REQUEST_PIC_TWO.
		picTwo.setOnClickListener(new DebouncedClickListener(context, "proPicTwo") {
			@Override
			public void onEventClick(View v) {
				requestPermission(new Observer() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onNext(Object result) {
						onResult((Boolean) result);
					}

					public void onResult(final Boolean aBoolean) {
						if (aBoolean) {
							Intent intent1 = new Intent(context, ImageGridActivity.class);
							startActivityForResult(intent1, REQUEST_PIC_TWO);
						} else {
							showToast(ResourceUtils.getString(R.string.permissionChooseImg));
						}
					}
				});

			}
		});
		// Same flow as slot one, tagged with REQUEST_PIC_THREE.
		picThree.setOnClickListener(new DebouncedClickListener(context, "proPicThree") {
			@Override
			public void onEventClick(View v) {
				requestPermission(new Observer() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onNext(Object result) {
						onResult((Boolean) result);
					}

					public void onResult(final Boolean aBoolean) {
						if (aBoolean) {
							Intent intent1 = new Intent(context, ImageGridActivity.class);
							startActivityForResult(intent1, REQUEST_PIC_THREE);
						} else {
							showToast(ResourceUtils.getString(R.string.permissionChooseImg));
						}
					}
				});

			}
		});
		// Clearing a slot restores the placeholder, hides the icon and empties both the id and the
		// URL in the cache. The next submit then sends an empty id for this slot.
		deleteImageOne.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg1") {
			@Override
			public void onEventClick(View v) {
				ImageLoader.load(picOne, R.mipmap.publish_supply_add_picture);
				deleteImageOne.setVisibility(View.GONE);
				imageDataArray[0] = null;
				cachePublishData.setImgId("");
				cachePublishData.setImageUrl1("");
			}
		});
		// Same reset as slot one, applied to index 1 and the second id and URL.
		deleteImageTwo.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg2") {
			@Override
			public void onEventClick(View v) {
				ImageLoader.load(picTwo, R.mipmap.publish_supply_add_picture);
				deleteImageTwo.setVisibility(View.GONE);
				imageDataArray[1] = null;
				cachePublishData.setImgId2("");
				cachePublishData.setImageUrl2("");
			}
		});
		// Same reset as slot one, applied to index 2 and the third id and URL.
		deleteImageThree.setOnClickListener(new DebouncedClickListener(this, "ivDeleteImg3") {
			@Override
			public void onEventClick(View v) {
				ImageLoader.load(picThree, R.mipmap.publish_supply_add_picture);
				deleteImageThree.setVisibility(View.GONE);
				imageDataArray[2] = null;
				cachePublishData.setImgId3("");
				cachePublishData.setImageUrl3("");
			}
		});
		// The material name is read-only on this screen. initView greys the text and hides its
		// arrow, and tapping it only shows a toast.
		supplyNameView.setOnClickListener(new DebouncedClickListener(context, "name") {
			@Override
			public void onEventClick(View v) {
				showToast("不允许修改药材名称");
			}
		});
		// Validates the visible fields and then submits the edit.
		submitButton.setOnClickListener(new DebouncedClickListener(context, "submit") {
			@Override
			public void onEventClick(View v) {
				String materialName = supplyNameText.getText().toString();
				String spec = supplySpecText.getText().toString();
				String count = countEdit.getText().toString();
				String startCount = startCountEdit.getText().toString();
				String invoicePrice = noInvoicePriceEdit.getText().toString();
				String repertoryAddress = repertoryAddressText.getText().toString();
				// The checks run in a fixed order, and only the first failing one shows its toast.
				// Nothing is submitted unless every check passes.
				if (TextUtils.isEmpty(materialName)) {
					showToast("请选择药材名称");
				} else if (TextUtils.isEmpty(spec)) {
					showToast("输入规格");
				} else if (TextUtils.isEmpty(count)) {
					showToast("请输入供应数量");
				} else if (TextUtils.isEmpty(repertoryAddress)) {
					showToast("请选择库存地");
				} else if (cachePublishData.getBillType() == -2) {
					showToast("请选择票据类型");
				} else if (!TextUtils.isEmpty(countEdit.getText().toString().trim())
						&& Integer.valueOf(countEdit.getText().toString().trim()) == 0) {
					// Reached when the trimmed amount parses to zero, for example "0" or "000".
					// The start-count check below works the same way, and the price check treats
					// "0.00" as zero through Double.valueOf.
					showToast("供应数量不能为零");
				} else if (!TextUtils.isEmpty(startCountEdit.getText().toString().trim())
						&& Integer.valueOf(startCountEdit.getText().toString().trim()) == 0) {
					showToast("起售量不能为零");
				} else if (!TextUtils.isEmpty(noInvoicePriceEdit.getText().toString().trim())
						&& Double.valueOf(noInvoicePriceEdit.getText().toString().trim()) == 0) {
					showToast("无票售价不能为零");
				} else {
					// Copies the current text into the cache so the payload reflects what is on
					// screen. The price is already kept current by the TextWatcher, and this line
					// writes the same value again.
					cachePublishData.setMaterialsName(materialName);
					cachePublishData.setStandard(spec);
					cachePublishData.setAmount(count);
					cachePublishData.setPrice(invoicePrice);
					cachePublishData.setQuantity(startCount);
					cachePublishData.setInventoryPlaceName(repertoryAddress);

					// Empty amount, start count or price become 0, and a code of -1 is given a
					// default: bill type becomes 1, quality becomes 0 and loc type becomes 3. For
					// example, billType -1 with amount "" is sent as bill 1 and amount 0. The Long
					// fields, including productPlaceId, are narrowed to int.
					final PublishSupplyCSData data = new PublishSupplyCSData(cachePublishData.getMaterialsName(),
							cachePublishData.getStandard(),
							TextUtils.isEmpty(cachePublishData.getAmount()) ? 0 : Integer
									.parseInt(cachePublishData.getAmount()),
							cachePublishData.getUnit(), cachePublishData.getInventoryPlaceName(),
							cachePublishData.getInventoryProvince(), cachePublishData.getInventoryCity(),
							cachePublishData.getInventoryArea(), cachePublishData.getLinkMan(),
							cachePublishData.getLinkTel(),
							TextUtils.isEmpty(cachePublishData.getQuantity()) ? 0 : Integer
									.parseInt(cachePublishData.getQuantity()),
							cachePublishData.getQuantityUnit(), TextUtils.isEmpty(cachePublishData.getPrice()) ? 0
									: Double.parseDouble(cachePublishData.getPrice()),
							cachePublishData.getPriceUnit(), cachePublishData.getProductPlaceName(),
							(int) cachePublishData.getProductPlaceId().longValue(),
							(int) cachePublishData.getBillType().longValue() == -1 ? 1 : (int) cachePublishData.getBillType().longValue(),
							(int) cachePublishData.getQualityType().longValue() == -1 ? 0 : (int) cachePublishData.getQualityType().longValue(),
							cachePublishData.getImgId(), (int) cachePublishData.getLocType().longValue() == -1 ? 3
									: (int) cachePublishData.getLocType().longValue(), (int) cachePublishData.getIsSendSamples().longValue(),
							(int) cachePublishData.getPayType().longValue(), (int) cachePublishData.getPakageType().longValue(),
							cachePublishData.getWgs84locsLongitude(), cachePublishData.getWgs84locsLatitude(),
							cachePublishData.getBd09locsLongitude(), cachePublishData.getBd09locsLatitude(),
							cachePublishData.getImgId2(), cachePublishData.getImgId3());
					// Ties the payload to the supply that showDetails loaded.
					data.setId(supplyId);
					// The loading indicator stays up until the presenter reports back through
					// onEditSuccess or onSpecError.
					showLoading("正在提交");
					publishPresenter.editSupply(data);
				}
			}
		});
		// Writes the price into the cache on every keystroke, so the cache always holds the raw
		// text of this field.
		noInvoicePriceEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				cachePublishData.setPrice(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Tapping a field, or its surrounding row below, brings up the soft keyboard for that
		// field.
		countEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSoftInput(countEdit);
			}
		});
		startCountEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSoftInput(startCountEdit);
			}
		});
		noInvoicePriceEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSoftInput(noInvoicePriceEdit);
			}
		});

		// The spec view is declared as a TextView but cast to EditText here, so the layout must
		// use an EditText for publish_supply_spec.
		specLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSoftInput((EditText) supplySpecText);
			}
		});
		startCountLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSoftInput(startCountEdit);
			}
		});
		noInvoicePriceLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSoftInput(noInvoicePriceEdit);
			}
		});
		countLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSoftInput(countEdit);
			}
		});

		// Looks up the checked button's label in the bill map and stores the resulting code as the
		// bill type. Once this has run, the -2 check on submit passes.
		billGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_bill_tag0:
					cachePublishData.setBillType((long) MapHolder.getBillMap().getKey(billTag0Button.getText().toString().trim()));
					break;
				case R.id.rb_bill_tag1:
					cachePublishData.setBillType((long) MapHolder.getBillMap().getKey(billTag1Button.getText().toString().trim()));
					break;
				case R.id.rb_bill_tag3:
					cachePublishData.setBillType((long) MapHolder.getBillMap().getKey(billTag3Button.getText().toString().trim()));
					break;
				case R.id.rb_bill_tag2:
					cachePublishData.setBillType((long) MapHolder.getBillMap().getKey(billTag2Button.getText().toString().trim()));
					break;
				}
			}
		});

		// Stores the loc-type code for the checked label.
		locGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				switch (checkedId) {
				case R.id.rb_loc_tag1:
					cachePublishData.setLocType((long) MapHolder.getLocTypeMap().getKey(locTag1Button.getText().toString().trim()));
					break;
				case R.id.rb_loc_tag2:
					cachePublishData.setLocType((long) MapHolder.getLocTypeMap().getKey(locTag2Button.getText().toString().trim()));
					break;
				case R.id.rb_loc_tag3:
					cachePublishData.setLocType((long) MapHolder.getLocTypeMap().getKey(locTag3Button.getText().toString().trim()));
					break;
				}
			}
		});

		// Stores the send-samples code for the checked label.
		sendSamplesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				switch (checkedId) {
				case R.id.rb_isSendSamples_tag1:
					cachePublishData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(sendSamplesTag1Button.getText()
							.toString().trim()));
					break;
				case R.id.rb_isSendSamples_tag0:
					cachePublishData.setIsSendSamples((long) MapHolder.getIsSendSamplesMap().getKey(sendSamplesTag0Button.getText()
							.toString().trim()));
					break;
				}
			}
		});
		// Stores the pay-type code for the checked label.
		payTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				switch (checkedId) {
				case R.id.rb_payType_tag1:
					cachePublishData.setPayType((long) MapHolder.getPayTypeMap().getKey(payTypeTag1Button.getText().toString()
							.trim()));
					break;
				case R.id.rb_payType_tag2:
					cachePublishData.setPayType((long) MapHolder.getPayTypeMap().getKey(payTypeTag2Button.getText().toString()
							.trim()));
					break;
				case R.id.rb_payType_tag3:
					cachePublishData.setPayType((long) MapHolder.getPayTypeMap().getKey(payTypeTag3Button.getText().toString()
							.trim()));
					break;
				}
			}
		});

		// Stores the package-type code for the checked label.
		packageTypeGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_pakageType_tag4:
					cachePublishData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(packageTypeTag4Button.getText().toString()
							.trim()));
					break;
				case R.id.rb_pakageType_tag2:
					cachePublishData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(packageTypeTag2Button.getText().toString()
							.trim()));
					break;
				case R.id.rb_pakageType_tag5:
					cachePublishData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(packageTypeTag5Button.getText().toString()
							.trim()));
					break;
				case R.id.rb_pakageType_tag6:
					cachePublishData.setPakageType((long) MapHolder.getPackageTypeMap().getKey(packageTypeTag6Button.getText().toString()
							.trim()));
					break;
				}
			}
		});
		// Details are requested only after all listeners are attached. showDetails fills the
		// form when they arrive.
		supplyId = getIntentExtras().getString("id");

		// The loading indicator covers the details request. Area data starts loading now so the
		// production-place picker can use it later.
		showLoading("加载中");
		presenter.getSupplyDetails(supplyId);
		AreaDataManager.getInstance().load(this.context);
	}

	/**
	 * Compresses the picked file with Luban at gear 3 and uploads the result under the same
	 * request code. On a compression error the user only sees a toast, while the preview keeps the
	 * local image and the slot data is left unchanged.
	 */
	private void compressImage(String filePath, final int requestCode) {
		Luban.compress(context, new File(filePath)).putGear(3).launch(new OnCompressListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(File file) {
				uploadImage(file, requestCode);
			}

			@Override
			public void onError(Throwable e) {
				ToastUtils.showShort("图片压缩出错，选择的图片可能过大");
			}
		});
	}

	/**
	 * Posts the file as the multipart form part "image" with the file name "test.jpg" to
	 * HttpRequester.getImageUrl(). A new client is built on each call, with a 10-second connect
	 * timeout and a 15-second write timeout.
	 */
	protected void uploadImage(File file, final int requestCode) {
		RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
		MultipartBody multipart = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("image", "test.jpg", fileBody).build();
		Request request = new Request.Builder()
				.url(HttpRequester.getImageUrl())
				.post(multipart)
				.build();
		OkHttpClient client =
				new OkHttpClient.Builder().connectTimeout(10 , TimeUnit.SECONDS)
						.writeTimeout(15, TimeUnit.SECONDS)
						.build();

		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.e(tag, "uploadMultiFile() e=" + e);
				// Undoes the slot: its data, cache id and URL are cleared and the placeholder is
				// shown again, even though handleActivityResult has already drawn the local
				// preview.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						switch (requestCode) {
							case REQUEST_PIC_ONE:
								imageDataArray[0] = null;
								cachePublishData.setImgId("");
								cachePublishData.setImageUrl1("");
								ImageLoader.load(picOne, R.mipmap.publish_supply_add_picture);
								break;
							case REQUEST_PIC_TWO:
								imageDataArray[1] = null;
								cachePublishData.setImgId2("");
								cachePublishData.setImageUrl2("");
								ImageLoader.load(picTwo, R.mipmap.publish_supply_add_picture);
								break;
							case REQUEST_PIC_THREE:
								imageDataArray[2] = null;
								cachePublishData.setImgId3("");
								cachePublishData.setImageUrl3("");
								ImageLoader.load(picThree, R.mipmap.publish_supply_add_picture);
								break;
						}
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				Gson gson = new GsonBuilder().serializeNulls().create();
				String bodyString = response.body().string();
				ImageData imageData;
				try {
					imageData = gson.fromJson(bodyString, ImageData.class);
				} catch (JsonParseException e) {
					imageData = null;
				}
				Log.i(tag, "uploadMultiFile() response=" + bodyString);
				// A non-2xx status, a JSON parse error, or an empty body (which Gson turns into
				// null) are all treated like a network failure.
				if (!response.isSuccessful() || imageData == null) {
					onFailure(call, new IOException("invalid upload response"));
					return;
				}
				Logger.debug(tag, imageData.getImgPath());
				Logger.debug(tag, "imageData=" + imageData.toString());
				// The slot data and cache ids are written on the callback thread. Only the icon
				// visibility change is posted to the UI thread, because the preview was already
				// drawn from the local path.
				switch (requestCode) {
					case REQUEST_PIC_ONE:
						imageDataArray[0] = imageData;
						cachePublishData.setImgId(imageData.getImgId());
						cachePublishData.setImageUrl1(imageData.getImgPath());
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								deleteImageOne.setVisibility(View.VISIBLE);
							}
						});
						break;
					case REQUEST_PIC_TWO:
						imageDataArray[1] = imageData;
						cachePublishData.setImgId2(imageData.getImgId());
						cachePublishData.setImageUrl2(imageData.getImgPath());
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								deleteImageTwo.setVisibility(View.VISIBLE);
							}
						});
						break;
					case REQUEST_PIC_THREE:
						imageDataArray[2] = imageData;
						cachePublishData.setImgId3(imageData.getImgId());
						cachePublishData.setImageUrl3(imageData.getImgPath());
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								deleteImageThree.setVisibility(View.VISIBLE);
							}
						});
						break;
				}
			}
		});
	}

	/**
	 * Treats fileName as a full path instead of a name inside app storage. Returns false, and
	 * leaves fileDeleted false, when the path is missing or is not a regular file.
	 */
	@Override
	public boolean deleteFile(String fileName) {
		fileDeleted = false;
		File f = new File(fileName);
		if (f.isFile() && f.exists()) {
			f.delete();
			fileDeleted = true;
		}
		return fileDeleted;
	}

	/**
	 * Shows a three-level province, city and district picker built from AreaDataManager. Type 2
	 * writes the choice into the production place in the cache and on screen, and type 1 only
	 * changes the picker title.
	 */
	private void showAreaPicker(final int type) {
		OptionsPickerView addCityPickerView;
				addCityPickerView = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options2, View v) {

						String region = AreaDataManager.getInstance().provinces.get(options1).getPickerViewText();
						String city = AreaDataManager.getInstance().cities.get(options1).get(option2).getPickerViewText();
						String county = AreaDataManager.getInstance().districts.get(options1).get(option2).get(options2).getPickerViewText();

						String regionId = AreaDataManager.getInstance().provinces.get(options1).getAreaId();
						String cityId = AreaDataManager.getInstance().cities.get(options1).get(option2).getAreaId();
						String countyId = AreaDataManager.getInstance().districts.get(options1).get(option2).get(options2).getAreaId();
						String showText = region;
						String realAreaId = regionId;
						long areaId = 0;
						// The deepest level whose id is not emptyAreaId wins. If the county is
						// empty but the city is not, the text becomes province plus city and the
						// id is the city id. If both are empty, only the province is used.
						if (!countyId.equals(AreaDataManager.getInstance().emptyAreaId)) {
							realAreaId = countyId;
							showText = showText + city + county;
						} else if (!cityId.equals(AreaDataManager.getInstance().emptyAreaId)) {
							realAreaId = cityId;
							showText = showText + city;
						}

						// A non-numeric id leaves areaId at 0.
						try {
							areaId = Long.parseLong(realAreaId);
						} catch (Exception e) {

						}

						switch (type) {
							case 1:
								break;
							case 2:
								cachePublishData.setProductPlaceName(showText);
								cachePublishData.setProductPlaceId(areaId);
								productionPlaceText.setText(showText);
								break;
						}
					}
				}).setTitleText(type == 1 ? "库存地" : "药材产地")
						.setSubmitColor(ResourceUtils.getColor(R.color.line))
						.setCancelColor(Color.BLACK)
						.setTitleSize(20)
						.setOutSideCancelable(true)
						.build();

		// The three lists given here are the same ones the select callback indexes with options1,
		// option2 and options2.
		addCityPickerView.setPicker(AreaDataManager.getInstance().provinces, AreaDataManager.getInstance().cities, AreaDataManager.getInstance().districts);
		addCityPickerView.show();
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		super.handleActivityResult(requestCode, resultCode, data);
		// Result code 1004 is handled as an image-picker result. Any other result code, including
		// a cancel, falls through to the request-code dispatch below.
		if (resultCode == 1004) {
			if (data != null) {
				try {
					switch (requestCode) {
					case REQUEST_PIC_ONE:
						// Only the first picked item is used. Its local path is shown at once,
						// then compressed and uploaded. An empty list does nothing, and any
						// exception in this branch is swallowed.
						selectedImageList1 = (ArrayList<ImageItem>) data
								.getSerializableExtra("extra_result_items");
						if(selectedImageList1.size() > 0){
							ImageLoader.load(picOne, selectedImageList1.get(0).path);
							compressImage(selectedImageList1.get(0).path, requestCode);
						}
						break;
					case REQUEST_PIC_TWO:
						selectedImageList2 = (ArrayList<ImageItem>) data
								.getSerializableExtra("extra_result_items");
						if(selectedImageList2.size() > 0){
							ImageLoader.load(picTwo, selectedImageList2.get(0).path);
							compressImage(selectedImageList2.get(0).path, requestCode);
						}
						break;
					case REQUEST_PIC_THREE:
						selectedImageList3 = (ArrayList<ImageItem>) data
								.getSerializableExtra("extra_result_items");
						if(selectedImageList3.size() > 0){
							ImageLoader.load(picThree, selectedImageList3.get(0).path);
							compressImage(selectedImageList3.get(0).path, requestCode);
						}
						break;
					}
				} catch (Exception e) {

				}
			} else {
				ToastUtils.showShort("没有选择图片");
			}

		} else {
			// Request codes 1301, 1302, 1303 and 1700 come from the pickers started in initView,
			// 1401 comes from MapActivity, and 1600 sets the material name from a "keyword" extra.
			// A null intent leaves the form unchanged.
			String unit;
			if (requestCode == 1301) {
				if (data == null)
					return;
				try {
					unit = data.getStringExtra("unit");
					// 1301 sets the unit of the supply amount, and 1302 below sets the unit of the
					// start count.
					countUnitText.setText(unit);
					cachePublishData.setUnit(unit);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (requestCode == 1302) {
				if (data == null)
					return;
				try {
					unit = data.getStringExtra("unit");
					startCountUnitText.setText(unit);
					cachePublishData.setQuantityUnit(unit);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (requestCode == 1303) {
				if (data == null)
					return;
				try {
					unit = data.getStringExtra("unit");
					// The label and the cache keep "元/" + unit, as the loaded supply does. For
					// example, "公斤" becomes "元/公斤".
					noInvoicePriceUnitText.setText(String.format("元/%s", unit));
					cachePublishData.setPriceUnit(String.format("元/%s", unit));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (requestCode == 1401) {
				if (data == null)
					return;
				try {
					// Picking a map point replaces the inventory place name and clears the
					// province, city and area names. Only the BD-09 coordinates are updated; the
					// WGS-84 pair keeps its loaded values.
					PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
					cachePublishData.setInventoryPlaceName(poiInfo.address);
					cachePublishData.setInventoryProvince("");
					cachePublishData.setInventoryCity("");
					cachePublishData.setInventoryArea("");
					repertoryAddressText.setText(poiInfo.address);
					selectedLocation = poiInfo.location;
					cachePublishData.setBd09locsLatitude(poiInfo.location.latitude);
					cachePublishData.setBd09locsLongitude(poiInfo.location.longitude);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (requestCode == 1600) {
				if (data == null)
					return;
				try {
					String keywordMaterialName = data.getStringExtra("keyword");
					cachePublishData.setMaterialsName(keywordMaterialName);
					supplyNameText.setText(keywordMaterialName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (requestCode == 1700) {
				if (data == null)
					return;
				try {
					// Stores the chosen quality id and shows its title.
					IdTitle idTitle = data.getParcelableExtra("idTitle");
					cachePublishData.setQualityType((long) idTitle.getId());
					qualityText.setText(idTitle.getTitle());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void initTitleBar() {
		// The title bar shows a back action and a right view.
		TitleBar titleBar = new TitleBar(context);
		titleBar.setBackEnabled();
		titleBar.showRightView();
		titleBar.setTitle("编辑供应");
		setTitleBar(titleBar);
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
		// Reuses the publish-supply layout. This method then greys and locks the name row,
		// relabels the submit button and hides the tip view.
		setContentLayout(R.layout.publish_supply, true);
		picOne = (ImageView) findViewById(R.id.iv_pic1);
		picTwo = (ImageView) findViewById(R.id.iv_pic2);
		picThree = (ImageView) findViewById(R.id.iv_pic3);
		deleteImageOne = (ImageView) findViewById(R.id.iv_delete_img1);
		deleteImageTwo = (ImageView) findViewById(R.id.iv_delete_img2);
		deleteImageThree = (ImageView) findViewById(R.id.iv_delete_img3);
		supplyNameView = findViewById(R.id.publish_supply_name);
		supplyNameText = (TextView) findViewById(R.id.publish_supply_name_text);
		supplyNameText.setTextColor(getResColor(R.color.coloraaa));
		supplySpecText = (TextView) findViewById(R.id.publish_supply_spec);
		findViewById(R.id.publish_supply_name_rimg).setVisibility(View.INVISIBLE);
		countEdit = (EditText) findViewById(R.id.publish_supply_count);
		countUnitView = findViewById(R.id.publish_supply_count_unit);
		countUnitText = (TextView) findViewById(R.id.publish_supply_count_unit_text);
		startCountEdit = (EditText) findViewById(R.id.publish_supply_start_count);
		startCountUnitView = findViewById(R.id.publish_supply_start_count_unit);
		startCountUnitText = (TextView) findViewById(R.id.publish_supply_start_count_unit_text);
		noInvoicePriceEdit = (EditText) findViewById(R.id.publish_supply_no_invoice_price);
		noInvoicePriceUnitView = findViewById(R.id.publish_supply_no_invoice_price_unit);
		noInvoicePriceUnitText = (TextView) findViewById(R.id.publish_supply_no_invoice_price_unit_text);
		repertoryAddressView = findViewById(R.id.publish_supply_repertory_address);
		repertoryAddressText = (TextView) findViewById(R.id.publish_supply_repertory_address_text);
		repertoryAddressChangeText = (TextView) findViewById(R.id.publish_supply_repertory_address_change);
		productionPlaceView = findViewById(R.id.publish_supply_production_place);
		productionPlaceText = (TextView) findViewById(R.id.publish_supply_production_place_text);
		qualityView = findViewById(R.id.publish_supply_quality);
		qualityText = (TextView) findViewById(R.id.publish_supply_quality_text);
		billGroup = (MultiLineRadioGroup) findViewById(R.id.rg_bill);
		packageTypeGroup = (MultiLineRadioGroup) findViewById(R.id.rg_pakageType);
		locGroup = (RadioGroup) findViewById(R.id.rg_loc);
		sendSamplesGroup = (RadioGroup) findViewById(R.id.rg_isSendSamples);
		payTypeGroup = (RadioGroup) findViewById(R.id.rg_payType);
		billTag0Button = (RadioButton) findViewById(R.id.rb_bill_tag0);
		billTag1Button = (RadioButton) findViewById(R.id.rb_bill_tag1);
		billTag2Button = (RadioButton) findViewById(R.id.rb_bill_tag2);
		billTag3Button = (RadioButton) findViewById(R.id.rb_bill_tag3);
		locTag1Button = (RadioButton) findViewById(R.id.rb_loc_tag1);
		locTag2Button = (RadioButton) findViewById(R.id.rb_loc_tag2);
		locTag3Button = (RadioButton) findViewById(R.id.rb_loc_tag3);
		sendSamplesTag0Button = (RadioButton) findViewById(R.id.rb_isSendSamples_tag0);
		sendSamplesTag1Button = (RadioButton) findViewById(R.id.rb_isSendSamples_tag1);
		payTypeTag1Button = (RadioButton) findViewById(R.id.rb_payType_tag1);
		payTypeTag2Button = (RadioButton) findViewById(R.id.rb_payType_tag2);
		payTypeTag3Button = (RadioButton) findViewById(R.id.rb_payType_tag3);
		packageTypeTag4Button = (RadioButton) findViewById(R.id.rb_pakageType_tag4);
		packageTypeTag2Button = (RadioButton) findViewById(R.id.rb_pakageType_tag2);
		packageTypeTag5Button = (RadioButton) findViewById(R.id.rb_pakageType_tag5);
		packageTypeTag6Button = (RadioButton) findViewById(R.id.rb_pakageType_tag6);
		linkmanText = (TextView) findViewById(R.id.publish_supply_linkman);
		linkmanPhoneText = (TextView) findViewById(R.id.publish_supply_linkman_phone);
		submitButton = (TextView) findViewById(R.id.publish_supply_submit);
		submitButton.setText("确认修改");
		specLayout = (RelativeLayout) findViewById(R.id.publish_supply_spec_rl);
		countLayout = (RelativeLayout) findViewById(R.id.publish_supply_count_rl);
		startCountLayout = (RelativeLayout) findViewById(R.id.publish_supply_start_count_rl);
		noInvoicePriceLayout = (RelativeLayout) findViewById(R.id.publish_supply_no_invoice_price_rl);

		// The three unit rows all open PublishSupplyChooseActivity with codes 1301, 1302 and 1303,
		// and handleActivityResult tells them apart by code.
		countUnitView.setOnClickListener(new DebouncedClickListener(context, "countUnit") {
			@Override
			public void onEventClick(View v) {
				launchActivityClassForResult(PublishSupplyChooseActivity.class, 1301);
			}
		});

		startCountUnitView.setOnClickListener(new DebouncedClickListener(context, "startCountUnit") {
			@Override
			public void onEventClick(View v) {
				launchActivityClassForResult(PublishSupplyChooseActivity.class, 1302);
			}
		});

		noInvoicePriceUnitView.setOnClickListener(new DebouncedClickListener(context, "noInvoicePriceUnit") {
			@Override
			public void onEventClick(View v) {
				launchActivityClassForResult(PublishSupplyChooseActivity.class, 1303);
			}
		});

		qualityView.setOnClickListener(new DebouncedClickListener(context, "quality") {
			@Override
			public void onEventClick(View v) {
				launchActivityClassForResult(ChoseQualityActivity.class, 1700);
			}
		});

		// Opens the picker only if area data has been parsed. Otherwise it starts the load again
		// and asks the user to retry.
		productionPlaceView.setOnClickListener(new DebouncedClickListener(context, "productionPlace") {
			@Override
			public void onEventClick(View v) {
				if (AreaDataManager.getInstance().getData() != null) {
					showAreaPicker(2);
				} else {
					AreaDataManager.getInstance().load(context);
					ToastUtils.showShort("正在解析城市数据，请稍后重试");
				}
			}
		});
		findViewById(R.id.tip).setVisibility(View.GONE);
	}

	@Override
	public void initPresenter() {
		// Both presenters report back to this activity. They must be created before initListeners
		// reaches its final details request.
		presenter = new SupplyDetailsPresenterImpl(this);
		publishPresenter = new PublishSupplyPresenterImpl(this);
	}

	@Override
	public void showDetails(SupplyDetailsData detailsData) {
		// Starts from a new cache each time details arrive, so any earlier edits to the cache are
		// dropped.
		cachePublishData = new CachePublishSupplyData();
		// Image ids are taken from the file names in the stored URLs by extractImageId.
		cachePublishData.setImgId(extractImageId(detailsData.getSupplyData().getImgUrl()));
		cachePublishData.setImageUrl1(detailsData.getSupplyData().getImgUrl());
		cachePublishData.setImgId2(extractImageId(detailsData.getSupplyData().getImgUrl2()));
		cachePublishData.setImageUrl2(detailsData.getSupplyData().getImgUrl2());
		cachePublishData.setImgId3(extractImageId(detailsData.getSupplyData().getImgUrl3()));
		cachePublishData.setImageUrl3(detailsData.getSupplyData().getImgUrl3());
		cachePublishData.setBd09locsLongitude(detailsData.getSupplyData().getBd09locsLongitud());
		cachePublishData.setBd09locsLatitude(detailsData.getSupplyData().getBd09locslatitud());
		cachePublishData.setAmount(String.valueOf(detailsData.getSupplyData().getAmount()));
		cachePublishData.setBillType((long) detailsData.getSupplyData().getBillType());
		cachePublishData.setIsSendSamples((long) detailsData.getSupplyData().getIsSendSamples());
		cachePublishData.setLocType(Long.valueOf(detailsData.getSupplyData().getLocType()));
		cachePublishData.setQualityType((long) detailsData.getSupplyData().getQualityType());
		cachePublishData.setPakageType((long) detailsData.getSupplyData().getPakageType());
		cachePublishData.setPayType((long) detailsData.getSupplyData().getPayType());
		cachePublishData.setInventoryArea(detailsData.getSupplyData().getInventoryCountyName());
		cachePublishData.setInventoryCity(detailsData.getSupplyData().getInventoryCityName());
		cachePublishData.setInventoryPlaceName(detailsData.getSupplyData().getInventoryPlaceName());
		cachePublishData.setInventoryProvince(detailsData.getSupplyData().getInventoryProvinceName());
		cachePublishData.setMaterialsName(detailsData.getSupplyData().getMaterialsName());
		cachePublishData.setLinkTel(detailsData.getSupplyData().getLinkTel());
		cachePublishData.setLinkMan(detailsData.getSupplyData().getLinkMan());
		cachePublishData.setPrice(String.valueOf(detailsData.getSupplyData().getPrice()));
		// Normalizes the price unit to the "元/" form. "电议" becomes "元/公斤", "公斤" becomes "元/公斤",
		// and "元/吨" is kept as it is.
		String priceUnit = detailsData.getSupplyData().getPriceUnit().trim();
		if (priceUnit.equals("电议")) {
			priceUnit = "元/公斤";
		} else if (!priceUnit.startsWith("元")) {
			priceUnit = "元/" + priceUnit;
		}
		cachePublishData.setPriceUnit(priceUnit);
		cachePublishData.setQuantity(String.valueOf(detailsData.getSupplyData().getQuantity()));
		cachePublishData.setQuantityUnit(detailsData.getSupplyData().getQuantityUnit());
		cachePublishData.setStandard(detailsData.getSupplyData().getStandard());
		cachePublishData.setUnit(detailsData.getSupplyData().getUnit());
		cachePublishData.setWgs84locsLatitude(detailsData.getSupplyData().getWgs84locsLatitud());
		cachePublishData.setWgs84locsLongitude(detailsData.getSupplyData().getWgs84locsLongitud());
		// Takes the most specific non-zero place id: the area id if set, otherwise the city id,
		// otherwise the province id. For example, area 0, city 120 and province 12 give 120.
		cachePublishData.setProductPlaceId((long) (detailsData.getSupplyData().getProductPlaceAreaId() == 0 ? (detailsData
				.getSupplyData().getProductPlaceCityId() == 0 ? detailsData.getSupplyData().getProductPlaceProvinceId()
				: detailsData.getSupplyData().getProductPlaceCityId()) : detailsData.getSupplyData()
				.getProductPlaceAreaId()));
		cachePublishData.setProductPlaceName(detailsData.getSupplyData().getProductPlaceName());

		imageDataArray[0] = new ImageData(cachePublishData.getImgId(), cachePublishData.getImageUrl1());
		imageDataArray[1] = new ImageData(cachePublishData.getImgId2(), cachePublishData.getImageUrl2());
		imageDataArray[2] = new ImageData(cachePublishData.getImgId3(), cachePublishData.getImageUrl3());

		supplyNameText.setText(cachePublishData.getMaterialsName());
		supplySpecText.setText(cachePublishData.getStandard());
		// Zero values show as empty text. An untouched empty field is then sent as 0 again on
		// submit.
		countEdit.setText(Integer.valueOf(cachePublishData.getAmount()) == 0 ? "" : cachePublishData.getAmount());// 0表示空
		countUnitText.setText(cachePublishData.getUnit());
		startCountEdit.setText(Integer.valueOf(cachePublishData.getQuantity()) == 0 ? "" : cachePublishData.getQuantity());// 0表示空
		startCountUnitText.setText(cachePublishData.getQuantityUnit());
		noInvoicePriceEdit.setText(Double.valueOf(cachePublishData.getPrice()) == 0 ? "" : cachePublishData.getPrice());// 0表示空
		noInvoicePriceUnitText.setText(cachePublishData.getPriceUnit());
		repertoryAddressText.setText(cachePublishData.getInventoryPlaceName());
		productionPlaceText.setText(cachePublishData.getProductPlaceName());
		// A quality type of -1 means none was set, so the label stays empty.
		if (cachePublishData.getQualityType() != -1) {
			qualityText.setText(MapHolder.getQualityStandardMap().getValue((int) cachePublishData.getQualityType().longValue()));
		} else {
			qualityText.setText("");
		}

		// Each button starts checked only if the bill map pairs its label with the loaded code.
		// The other groups below follow the same rule with their own maps.
		billTag0Button.setChecked(MapHolder.getBillMap().isAPair((int) cachePublishData.getBillType().longValue(), billTag0Button
				.getText().toString().trim()));

		billTag1Button.setChecked(MapHolder.getBillMap().isAPair((int) cachePublishData.getBillType().longValue(), billTag1Button
				.getText().toString().trim()));

		billTag2Button.setChecked(MapHolder.getBillMap().isAPair((int) cachePublishData.getBillType().longValue(), billTag2Button
				.getText().toString().trim()));

		billTag3Button.setChecked(MapHolder.getBillMap().isAPair((int) cachePublishData.getBillType().longValue(), billTag3Button
				.getText().toString().trim()));

		locTag1Button.setChecked(MapHolder.getLocTypeMap().isAPair((int) cachePublishData.getLocType().longValue(), locTag1Button.getText()
				.toString().trim()));

		locTag2Button.setChecked(MapHolder.getLocTypeMap().isAPair((int) cachePublishData.getLocType().longValue(), locTag2Button.getText()
				.toString().trim()));

		locTag3Button.setChecked(MapHolder.getLocTypeMap().isAPair((int) cachePublishData.getLocType().longValue(), locTag3Button.getText()
				.toString().trim()));

		sendSamplesTag0Button.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int) cachePublishData.getIsSendSamples().longValue(),
				sendSamplesTag0Button.getText().toString().trim()));

		sendSamplesTag1Button.setChecked(MapHolder.getIsSendSamplesMap().isAPair((int) cachePublishData.getIsSendSamples().longValue(),
				sendSamplesTag1Button.getText().toString().trim()));

		payTypeTag1Button.setChecked(MapHolder.getPayTypeMap().isAPair((int) cachePublishData.getPayType().longValue(), payTypeTag1Button
				.getText().toString().trim()));

		payTypeTag2Button.setChecked(MapHolder.getPayTypeMap().isAPair((int) cachePublishData.getPayType().longValue(), payTypeTag2Button
				.getText().toString().trim()));

		payTypeTag3Button.setChecked(MapHolder.getPayTypeMap().isAPair((int) cachePublishData.getPayType().longValue(), payTypeTag3Button
				.getText().toString().trim()));

		packageTypeTag4Button.setChecked(MapHolder.getPackageTypeMap().isAPair((int) cachePublishData.getPakageType().longValue(),
				packageTypeTag4Button.getText().toString().trim()));

		packageTypeTag2Button.setChecked(MapHolder.getPackageTypeMap().isAPair((int) cachePublishData.getPakageType().longValue(),
				packageTypeTag2Button.getText().toString().trim()));

		packageTypeTag5Button.setChecked(MapHolder.getPackageTypeMap().isAPair((int) cachePublishData.getPakageType().longValue(),
				packageTypeTag5Button.getText().toString().trim()));

		packageTypeTag6Button.setChecked(MapHolder.getPackageTypeMap().isAPair((int) cachePublishData.getPakageType().longValue(),
				packageTypeTag6Button.getText().toString().trim()));

		// When a token is present, the signed-in user's name and phone replace the loaded contact,
		// both on screen and in the cache that is submitted.
		if (LoginData.hasToken()) {
			linkmanText.setText(LoginData.self.getPerName());
			linkmanPhoneText.setText(LoginData.self.getPhoneNumber());
			cachePublishData.setLinkMan(LoginData.self.getPerName());
			cachePublishData.setLinkTel(LoginData.self.getPhoneNumber());
		}

		// A slot gets a preview and a delete icon only if its path is non-empty and does not end
		// in "nopic.jpg". Other slots keep the layout's default image.
		for (int i = 0; i < imageDataArray.length; i++) {
			if (!imageDataArray[i].getImgPath().endsWith("nopic.jpg")
					&& !TextUtils.isEmpty(imageDataArray[i].getImgPath())) {
				switch (i) {
				case 0:
					ImageLoader.load(picOne, imageDataArray[i].getImgPath());
					deleteImageOne.setVisibility(View.VISIBLE);
					break;
				case 1:
					ImageLoader.load(picTwo, imageDataArray[i].getImgPath());
					deleteImageTwo.setVisibility(View.VISIBLE);
					break;
				case 2:
					ImageLoader.load(picThree, imageDataArray[i].getImgPath());
					deleteImageThree.setVisibility(View.VISIBLE);
					break;
				}
			}
		}

		// Picking a new stock address needs the current location, taken from the location singleton
		// when the screen is made, which MapActivity is started with. Without one, the user only
		// gets a toast.
		repertoryAddressChangeText.setOnClickListener(new DebouncedClickListener(context, "repertoryAddressChange") {
			@Override
			public void onEventClick(View v) {
				if (currentLocation != null) {
					Intent intent = new Intent(context, MapActivity.class);
					intent.putExtra("latLng", currentLocation);
					startActivityForResult(intent, 1401);
				} else {
					showToast("正在定位中，请稍后再试");
				}
			}
		});

	}


	@Override
	public void onDetailsError(int code, String errMsg) {
		// Only a toast is shown. The form stays unfilled and cachePublishData stays null.
		showToast(errMsg);
	}

	/**
	 * Takes the last path segment and returns the part before its first dot. For example,
	 * "a/b/123.jpg" gives "123" and "a/b/nopic.jpg" gives "". A segment with no dot is returned
	 * whole.
	 */
	private String extractImageId(String url) {
		String[] strings = url.split("/");
		String imgIdSuffix = strings[strings.length - 1];
		String imgIdSuffixs[] = imgIdSuffix.split("\\.");
		if ("nopic".equals(imgIdSuffixs[0])) {
			return "";
		} else {
			return imgIdSuffixs[0];
		}
	}

	@Override
	public void onEditSuccess(int matchingBillId) {
		// Passes the edited values and the matching id from the presenter to
		// SupplyMatchingActivity, then closes this screen.
		showToast("修改成功，请稍后查看");

		getBundle().putString("Id", supplyId);
		getBundle().putInt("MBID", matchingBillId);
		getBundle().putString("MaterialsName", cachePublishData.getMaterialsName());
		getBundle().putString("Standard", cachePublishData.getStandard());
		getBundle().putString("Price", cachePublishData.getPrice());
		getBundle().putString("PriceUnit", cachePublishData.getPriceUnit());
		getBundle().putString("Amount", cachePublishData.getAmount());
		getBundle().putString("Unit", cachePublishData.getUnit());
		getBundle().putString("ProductPlaceName", cachePublishData.getProductPlaceName());
		getBundle().putString("url", cachePublishData.getImageUrl1());
		openActivity(SupplyMatchingActivity.class, getBundle());
		// The cache is released only after its values have been copied into the bundle.
		cachePublishData = null;
		finish();
	}

	@Override
	public void onSpecError(int code, String errMsg) {
		// Code 306 gets its own fixed message about the spec. Any other code shows the server's
		// message.
		if (code == 306) {
			showToast("规格包含违禁词，请修改");
		} else {
			showToast(errMsg);
		}
	}
}
