/*
 * Holds fixed references to the views of the activity_buy_details layout and two bindable
 * variables, and offers static factories that inflate that layout or attach to an already inflated
 * one. The factory overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which ask ViewDataBinding to build the binding and then
 * cast the result to this type. The constructor only stores the view references it is handed and
 * links the included toolbar binding. Setting presenter and viewModel is abstract, so moving data
 * into views is the job of a concrete subclass. Callers reach views through the public final
 * fields once inflate or bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import app.presenter.BuyDetailPresenter;
import app.state.BuyDetailModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and assigned exactly once in the constructor, so a binding stays tied
 * to the views of the one tree it was built from, whatever data is later set.
 */
public abstract class ActivityBuyDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * Unlike its neighbours this field is the binding of an included layout, not a view; it is the
   * only one the constructor passes to setContainedBinding.
   */
  @NonNull
  public final ViewMarkBinding includeToolbar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final RoundLinearLayout rllDeposit;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final RoundLinearLayout rllSubmit;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final RoundLinearLayout rllAction;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvShip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTrack;

  /**
   * The field named presenter has type BuyDetailModel, while viewModel below has type
   * BuyDetailPresenter; the getters and abstract setters keep this pairing, so callers must match
   * values by type, not by name.
   */
  @Bindable
  public BuyDetailModel presenter;

  @Bindable
  public BuyDetailPresenter viewModel;

  /**
   * _localFieldCount goes straight to the ViewDataBinding base as the number of observable local
   * fields it tracks; the view arguments come in the same order as the fields and are assigned one
   * by one with no null checks.
   */
  public ActivityBuyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, CircleImageView civAvatar, LinearLayout llAddress,
      LinearLayout llProduct, LinearLayout llCoupon, LinearLayout llDelivery,
      LinearLayout llInvoice, LinearLayout llRemark, LinearLayout llPayType, LinearLayout llTotal,
      ViewMarkBinding includeToolbar, LinearLayout llBottom, LinearLayout llPrice,
      LinearLayout llTime, LinearLayout llStatus, LinearLayout llSeller, LinearLayout llBuyer,
      LinearLayout llAgreement, LinearLayout llContact, LinearLayout llPromo,
      RoundLinearLayout rllDeposit, LinearLayout llFee, LinearLayout llCredit, LinearLayout llExtra,
      RoundLinearLayout rllSubmit, LinearLayout llDetail, LinearLayout llNote, LinearLayout llTrack,
      RoundLinearLayout rllAction, RecyclerView rvImages, RecyclerView rvSpecs, Toolbar toolbar,
      RoundTextView tvBuy, TextView tvTitle, RoundTextView tvEdit, RoundTextView tvCancel,
      TextView tvPrice, TextView tvCount, RoundTextView tvConfirm, TextView tvDate,
      TextView tvOrderNo, TextView tvPayTime, TextView tvSeller, TextView tvBuyer,
      RoundTextView tvPay, TextView tvTotal, TextView tvDiscount, TextView tvTax, TextView tvShip,
      TextView tvAddress, RoundTextView tvSubmit, TextView tvStatus, TextView tvRemark,
      TextView tvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.civAvatar = civAvatar;
    this.llAddress = llAddress;
    this.llProduct = llProduct;
    this.llCoupon = llCoupon;
    this.llDelivery = llDelivery;
    this.llInvoice = llInvoice;
    this.llRemark = llRemark;
    this.llPayType = llPayType;
    this.llTotal = llTotal;
    this.includeToolbar = includeToolbar;
    // Registers this binding as the container of the included toolbar binding, tying that child to
    // this parent; it has to come after the assignment above because it is passed the field just
    // set.
    setContainedBinding(this.includeToolbar);
    this.llBottom = llBottom;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.llStatus = llStatus;
    this.llSeller = llSeller;
    this.llBuyer = llBuyer;
    this.llAgreement = llAgreement;
    this.llContact = llContact;
    this.llPromo = llPromo;
    this.rllDeposit = rllDeposit;
    this.llFee = llFee;
    this.llCredit = llCredit;
    this.llExtra = llExtra;
    this.rllSubmit = rllSubmit;
    this.llDetail = llDetail;
    this.llNote = llNote;
    this.llTrack = llTrack;
    this.rllAction = rllAction;
    this.rvImages = rvImages;
    this.rvSpecs = rvSpecs;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
    this.tvEdit = tvEdit;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvSeller = tvSeller;
    this.tvBuyer = tvBuyer;
    this.tvPay = tvPay;
    this.tvTotal = tvTotal;
    this.tvDiscount = tvDiscount;
    this.tvTax = tvTax;
    this.tvShip = tvShip;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
    this.tvStatus = tvStatus;
    this.tvRemark = tvRemark;
    this.tvTrack = tvTrack;
  }

  public abstract void setPresenter(@Nullable BuyDetailModel presenter);

  public abstract void setViewModel(@Nullable BuyDetailPresenter viewModel);

  /**
   * Returns whatever the field currently holds, which is null until something assigns it.
   */
  @Nullable
  public BuyDetailModel getPresenter() {
    return presenter;
  }

  @Nullable
  public BuyDetailPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Builds a fresh, unattached tree: the call chain ends with a null parent and attachToRoot
   * false, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityBuyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_buy_details and creates the concrete binding for it; the
    // cast only succeeds when that layout maps to a subclass of this type.
    return (ActivityBuyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_details, null, false, component);
  }

  @NonNull
  public static ActivityBuyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters and the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBuyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one; the view is
   * expected to be the root of activity_buy_details.
   */
  public static ActivityBuyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type.
    return (ActivityBuyDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_buy_details);
  }
}
