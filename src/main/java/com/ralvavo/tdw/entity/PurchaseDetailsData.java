/*
 * Combines one purchase listing with the viewer-specific collect flag, an H5 page URL and a
 * quotation count. Java serialization of this object succeeds only if a non-null BuyData is itself
 * serializable.
 */
package com.ralvavo.tdw.entity;

import java.io.Serializable;

public class PurchaseDetailsData implements Serializable{
	
	
	/*BuyData:采购信息
	 * 
	 * 
	 * IsCollect：收藏状态
	 * 
	 * H5Url：h5路径
	 * 
	 * QuotationCount：报价数
	 * 
	 * */
	public PublishPriceBuyModel BuyData;
	public boolean IsCollect;
	public String H5Url;
	public int QuotationCount;
	
	
	public PublishPriceBuyModel getBuyData() {
		return BuyData;
	}

	public String getH5Url() {
		return H5Url;
	}

	public int getQuotationCount() {
		return QuotationCount;
	}

	
	/**
	 * The getter takes the boolean "is" prefix in front of a field already named IsCollect.
	 */
	public boolean isIsCollect() {
		return IsCollect;
	}

	public void setBuyData(PublishPriceBuyModel buyData) {
		BuyData = buyData;
	}

	public void setH5Url(String h5Url) {
		H5Url = h5Url;
	}

	public void setIsCollect(boolean isCollect) {
		IsCollect = isCollect;
	}

	public void setQuotationCount(int quotationCount) {
		QuotationCount = quotationCount;
	}
	
}
