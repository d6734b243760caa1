/*
 * Pairs a purchase listing (Buy) with one quotation (Quotation). The outer class is a plain
 * holder, while the nested QuotationBean extends BaseObservable for data binding. Only BackType is
 * observable: its getter is @Bindable and its setter calls notifyPropertyChanged(BR.backType).
 * Every other setter writes its field without notifying, so bound views do not refresh for those
 * fields until they are rebound. BR is the binding class generated from @Bindable getters, so
 * BR.backType exists only while getBackType keeps its annotation and name.
 */
package com.ralvavo.tdw.entity;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;
import com.ralvavo.tdw.BR;

/**
 * Not observable itself, so replacing Buy or Quotation through the setters sends no binding
 * update.
 */
public class SellerPublishPriceDetailBean{

	public PublishPriceBuyModel Buy;
	public QuotationBean Quotation;




	public PublishPriceBuyModel getBuy() {
		return Buy;
	}
	public QuotationBean getQuotation() {
		return Quotation;
	}

	public void setBuy(PublishPriceBuyModel buy) {
		Buy = buy;
	}
	public void setQuotation(QuotationBean quotation) {
		Quotation = quotation;
	}


	/**
	 * Being a static nested class, it can be instantiated without an enclosing
	 * SellerPublishPriceDetailBean.
	 */
	public static class QuotationBean extends BaseObservable{
		/**
		 * Times, ids and links are all kept as raw Strings, and nothing here parses or validates
		 * them.
		 */
		public String BillTypeName,BuyId,Id,ImgUrl,PayTypeName,BackTime,QuotedLinkTel
		,QuotationInfo,ImgUrl2,InventoryPlaceName,LinkUserName;


		/**
		 * The flag-like fields are plain ints with no range checks.
		 */
		public int IsUserLink,IsSendSamples;

		public String BackInfo,ImgUrl3,PriceUnit,ProductPlaceName;

		public String PakageTypeName,Standard,CustomerLinkTime,BackTypeName,QualityTypeName
		,MName,QuotedTime,LocTypeName,LastLogEvent,QuotedLinkMan;

		/**
		 * BackType is the single field with change notification; Amount is not observed.
		 */
		public int BackType,Amount;



		/**
		 * Stored as given; none of these ints notifies observers when set.
		 */
		public int UnSatisfactionType,PakageType,IsCustomerLink,OpenLink;

		/**
		 * A double price, so values that have no exact binary form, such as 0.1, are approximated.
		 */
		public double Price;

		public int QuotedOrderNo;

		public String Unit,UserLinkTime,QuotedUserName;

		/**
		 * Numeric user ids, while BuyId and Id above are Strings.
		 */
		public int LinkUserId,QuotedLinkUserId;



		public int getAmount() {
			return Amount;
		}

		public String getBackInfo() {
			return BackInfo;
		}

		public String getBackTime() {
			return BackTime;
		}

		/**
		 * This annotation makes the binding compiler emit BR.backType; renaming or unannotating
		 * the getter removes that constant and breaks setBackType.
		 */
		@Bindable
		public int getBackType() {
			return BackType;
		}

		public String getBackTypeName() {
			return BackTypeName;
		}

		public String getBillTypeName() {
			return BillTypeName;
		}

		public String getBuyId() {
			return BuyId;
		}

		public String getCustomerLinkTime() {
			return CustomerLinkTime;
		}

		/**
		 * The quotation's own id, distinct from BuyId, which names the purchase listing it
		 * answers.
		 */
		public String getId() {
			return Id;
		}

		public String getImgUrl() {
			return ImgUrl;
		}

		public String getImgUrl2() {
			return ImgUrl2;
		}

		public String getImgUrl3() {
			return ImgUrl3;
		}

		public String getInventoryPlaceName() {
			return InventoryPlaceName;
		}

		public int getIsCustomerLink() {
			return IsCustomerLink;
		}

		public int getIsSendSamples() {
			return IsSendSamples;
		}

		public int getIsUserLink() {
			return IsUserLink;
		}

		public String getLastLogEvent() {
			return LastLogEvent;
		}

		public int getLinkUserId() {
			return LinkUserId;
		}

		public String getLinkUserName() {
			return LinkUserName;
		}

		public String getLocTypeName() {
			return LocTypeName;
		}

		/**
		 * Getter and setter keep the field's two-capital spelling.
		 */
		public String getMName() {
			return MName;
		}

		public int getOpenLink() {
			return OpenLink;
		}

		public int getPakageType() {
			return PakageType;
		}

		public String getPakageTypeName() {
			return PakageTypeName;
		}

		public String getPayTypeName() {
			return PayTypeName;
		}

		public double getPrice() {
			return Price;
		}

		public String getPriceUnit() {
			return PriceUnit;
		}

		public String getProductPlaceName() {
			return ProductPlaceName;
		}

		public String getQualityTypeName() {
			return QualityTypeName;
		}

		public String getQuotationInfo() {
			return QuotationInfo;
		}

		public String getQuotedLinkMan() {
			return QuotedLinkMan;
		}

		public String getQuotedLinkTel() {
			return QuotedLinkTel;
		}

		public int getQuotedLinkUserId() {
			return QuotedLinkUserId;
		}

		public int getQuotedOrderNo() {
			return QuotedOrderNo;
		}

		public String getQuotedTime() {
			return QuotedTime;
		}

		public String getQuotedUserName() {
			return QuotedUserName;
		}

		public String getStandard() {
			return Standard;
		}

		public int getUnSatisfactionType() {
			return UnSatisfactionType;
		}

		public String getUnit() {
			return Unit;
		}

		public String getUserLinkTime() {
			return UserLinkTime;
		}

		public void setAmount(int amount) {
			Amount = amount;
		}

		public void setBackInfo(String backInfo) {
			BackInfo = backInfo;
		}

		public void setBackTime(String backTime) {
			BackTime = backTime;
		}

		/**
		 * The field is assigned before notifying, so an observer that calls getBackType inside its
		 * callback sees the new value. Notification fires on every call, even when the value is
		 * unchanged.
		 */
		public void setBackType(int backType) {
			BackType = backType;
			// notify observers that the backType property changed
			 this.notifyPropertyChanged(BR.backType);
		}

		public void setBackTypeName(String backTypeName) {
			BackTypeName = backTypeName;
		}

		public void setBillTypeName(String billTypeName) {
			BillTypeName = billTypeName;
		}

		public void setBuyId(String buyId) {
			BuyId = buyId;
		}

		public void setCustomerLinkTime(String customerLinkTime) {
			CustomerLinkTime = customerLinkTime;
		}

		public void setId(String id) {
			Id = id;
		}

		public void setImgUrl(String imgUrl) {
			ImgUrl = imgUrl;
		}

		public void setImgUrl2(String imgUrl2) {
			ImgUrl2 = imgUrl2;
		}

		public void setImgUrl3(String imgUrl3) {
			ImgUrl3 = imgUrl3;
		}

		public void setInventoryPlaceName(String inventoryPlaceName) {
			InventoryPlaceName = inventoryPlaceName;
		}

		public void setIsCustomerLink(int isCustomerLink) {
			IsCustomerLink = isCustomerLink;
		}

		public void setIsSendSamples(int isSendSamples) {
			IsSendSamples = isSendSamples;
		}

		public void setIsUserLink(int isUserLink) {
			IsUserLink = isUserLink;
		}

		public void setLastLogEvent(String lastLogEvent) {
			LastLogEvent = lastLogEvent;
		}

		public void setLinkUserId(int linkUserId) {
			LinkUserId = linkUserId;
		}

		public void setLinkUserName(String linkUserName) {
			LinkUserName = linkUserName;
		}

		public void setLocTypeName(String locTypeName) {
			LocTypeName = locTypeName;
		}

		/**
		 * Here "this." is required because the parameter has the same name as the field and would
		 * otherwise shadow it.
		 */
		public void setMName(String MName) {
			this.MName = MName;
		}

		public void setOpenLink(int openLink) {
			OpenLink = openLink;
		}

		public void setPakageType(int pakageType) {
			PakageType = pakageType;
		}

		public void setPakageTypeName(String pakageTypeName) {
			PakageTypeName = pakageTypeName;
		}

		public void setPayTypeName(String payTypeName) {
			PayTypeName = payTypeName;
		}

		public void setPrice(double price) {
			Price = price;
		}

		public void setPriceUnit(String priceUnit) {
			PriceUnit = priceUnit;
		}

		public void setProductPlaceName(String productPlaceName) {
			ProductPlaceName = productPlaceName;
		}

		public void setQualityTypeName(String qualityTypeName) {
			QualityTypeName = qualityTypeName;
		}

		public void setQuotationInfo(String quotationInfo) {
			QuotationInfo = quotationInfo;
		}

		public void setQuotedLinkMan(String quotedLinkMan) {
			QuotedLinkMan = quotedLinkMan;
		}

		public void setQuotedLinkTel(String quotedLinkTel) {
			QuotedLinkTel = quotedLinkTel;
		}

		public void setQuotedLinkUserId(int quotedLinkUserId) {
			QuotedLinkUserId = quotedLinkUserId;
		}

		public void setQuotedOrderNo(int quotedOrderNo) {
			QuotedOrderNo = quotedOrderNo;
		}

		public void setQuotedTime(String quotedTime) {
			QuotedTime = quotedTime;
		}

		public void setQuotedUserName(String quotedUserName) {
			QuotedUserName = quotedUserName;
		}

		public void setStandard(String standard) {
			Standard = standard;
		}

		public void setUnSatisfactionType(int unSatisfactionType) {
			UnSatisfactionType = unSatisfactionType;
		}

		public void setUnit(String unit) {
			Unit = unit;
		}

		public void setUserLinkTime(String userLinkTime) {
			UserLinkTime = userLinkTime;
		}
	}
}
