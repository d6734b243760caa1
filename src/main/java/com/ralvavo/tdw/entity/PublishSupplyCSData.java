/*
 * A mutable record of one supply listing, read and written either through its public fields or
 * through the matching getter and setter pairs, which touch the same state. Both constructors fill
 * every field except Id, which stays null until setId is called. The shorter constructor forwards
 * to the longer one with a stick value of 0. Location is carried twice, as WGS84 and as BD-09
 * longitude and latitude, and nothing here converts one pair into the other.
 */
package com.ralvavo.tdw.entity;

public class PublishSupplyCSData {

	/*Standard : 规格
	 * 
	 * Unit : 数量单位
	 * 
	 * InventoryPlaceName : 库存地点
	 * 
	 * InventoryProvince :　省
	 * InventoryCity：市
	 * InventoryArea：区
	 * 
	 * LinkMan : 联系人
	 * LinkTel：联系人电话
	 * 
	 * ProductPlaceName : 产地名称
	 * 
	 * ProductPlaceId：产地id
	 * 
	 * ImgId : 图片id
	 * 
	 * IsSendSamples：是否寄样
	 * 
	 * Wgs84locsLongitude ：经度
	 * 
	 * Wgs84locsLatitude ：纬度
	 * 
	 * Bd09locsLongitude：百度经度
	 * 
	 * Bd09locsLatitude：百度纬度
	 * 
	 * ImgId2 ： 图片id2
	 * 
	 * ImgId3：图片id3
	 * 
	 * Stick：是否置顶
	 * 
	 * Id : 供应id*/

	public String MaterialsName,Standard,Unit,InventoryPlaceName,InventoryProvince
	,InventoryCity,InventoryArea,LinkMan,LinkTel,QuantityUnit,PriceUnit,ProductPlaceName
	,ImgId,ImgId2,ImgId3,Id;

	/**
	 * Only Stick has an explicit initializer, but every int field starts at 0 under Java defaults
	 * anyway, and both constructors overwrite Stick.
	 */
	public int Amount,Quantity,ProductPlaceId,BillType,QualityType,LocType,PayType,PakageType
	,Stick=0;

	/**
	 * The WGS84 pair and the BD-09 pair are independent values, so a caller that changes one pair
	 * must also keep the other consistent.
	 */
	public double Price,Wgs84locsLongitude,Wgs84locsLatitude,Bd09locsLongitude,Bd09locsLatitude;

	/**
	 * Held as an int rather than a boolean, and no range is enforced here, so any int a caller
	 * passes is stored as is.
	 */
	public int IsSendSamples;

	/**
	 * The older publish and edit screens' form: without top placement (Stick stays 0).
	 */
	public PublishSupplyCSData(String materialsName, String standard, int amount,
							   String unit, String inventoryPlaceName, String inventoryProvince,
							   String inventoryCity, String inventoryArea,
							   String linkMan, String linkTel, int quantity, String quantityUnit,
							   double price, String priceUnit, String productPlaceName,
							   int productPlaceId, int billType, int qualityType, String imgId,
							   int locType, int isSendSamples, int payType, int pakageType,
							   double wgs84locsLongitude, double wgs84locsLatitude,
							   double bd09locsLongitude, double bd09locsLatitude,
							   String imgId2, String imgId3) {
		// Forwarding keeps one place that assigns fields; a field added to the longer constructor
		// must also be threaded through this call, or this form will not compile.
		this(materialsName, standard, amount, unit, inventoryPlaceName, inventoryProvince, inventoryCity,
				inventoryArea, linkMan, linkTel, quantity, quantityUnit, price, priceUnit, productPlaceName,
				productPlaceId, billType, qualityType, imgId, locType, isSendSamples, payType, pakageType,
				wgs84locsLongitude, wgs84locsLatitude, bd09locsLongitude, bd09locsLatitude, imgId2, imgId3, 0);
	}

	/**
	 * Arguments map to fields strictly by position, and several neighbours share a type (the four
	 * coordinate doubles, the run of Strings), so swapped arguments compile and store silently in
	 * the wrong fields.
	 */
	public PublishSupplyCSData(String materialsName, String standard, int amount,
							   String unit, String inventoryPlaceName, String inventoryProvince,
							   String inventoryCity, String inventoryArea,
							   String linkMan, String linkTel, int quantity, String quantityUnit,
							   double price, String priceUnit, String productPlaceName,
							   int productPlaceId, int billType, int qualityType, String imgId,
							   int locType, int isSendSamples, int payType, int pakageType,
							   double wgs84locsLongitude, double wgs84locsLatitude,
							   double bd09locsLongitude, double bd09locsLatitude,
							   String imgId2, String imgId3,int stick) {
		super();
		MaterialsName = materialsName;
		Standard = standard;
		Amount = amount;
		Unit = unit;
		InventoryPlaceName = inventoryPlaceName;
		InventoryProvince = inventoryProvince;
		InventoryCity = inventoryCity;
		InventoryArea = inventoryArea;
		LinkMan = linkMan;
		LinkTel = linkTel;
		Quantity = quantity;
		QuantityUnit = quantityUnit;
		Price = price;
		PriceUnit = priceUnit;
		ProductPlaceName = productPlaceName;
		ProductPlaceId = productPlaceId;
		BillType = billType;
		QualityType = qualityType;
		ImgId = imgId;
		LocType = locType;
		IsSendSamples = isSendSamples;
		PayType = payType;
		PakageType = pakageType;
		Wgs84locsLongitude = wgs84locsLongitude;
		Wgs84locsLatitude = wgs84locsLatitude;
		Bd09locsLongitude = bd09locsLongitude;
		Bd09locsLatitude = bd09locsLatitude;
		ImgId2 = imgId2;
		ImgId3 = imgId3;
		// The last parameter is the only one the shorter constructor fixes, passing 0.
		Stick=stick;
	}

	public int getAmount() {
		return Amount;
	}

	public double getBd09locsLatitude() {
		return Bd09locsLatitude;
	}

	public double getBd09locsLongitude() {
		return Bd09locsLongitude;
	}

	public int getBillType() {
		return BillType;
	}

	/**
	 * Returns null for objects built by either constructor until setId has run, because Id is not
	 * a constructor parameter.
	 */
	public String getId() {
		return Id;
	}

	public String getImgId() {
		return ImgId;
	}

	public String getImgId2() {
		return ImgId2;
	}

	public String getImgId3() {
		return ImgId3;
	}

	public String getInventoryArea() {
		return InventoryArea;
	}

	public String getInventoryCity() {
		return InventoryCity;
	}

	public String getInventoryPlaceName() {
		return InventoryPlaceName;
	}

	public String getInventoryProvince() {
		return InventoryProvince;
	}

	public int getIsSendSamples() {
		return IsSendSamples;
	}

	public String getLinkMan() {
		return LinkMan;
	}

	public String getLinkTel() {
		return LinkTel;
	}

	public int getLocType() {
		return LocType;
	}

	public String getMaterialsName() {
		return MaterialsName;
	}

	public int getPakageType() {
		return PakageType;
	}

	public int getPayType() {
		return PayType;
	}

	public double getPrice() {
		return Price;
	}

	public String getPriceUnit() {
		return PriceUnit;
	}

	public int getProductPlaceId() {
		return ProductPlaceId;
	}

	public String getProductPlaceName() {
		return ProductPlaceName;
	}

	public int getQualityType() {
		return QualityType;
	}

	public int getQuantity() {
		return Quantity;
	}

	public String getQuantityUnit() {
		return QuantityUnit;
	}

	public String getStandard() {
		return Standard;
	}

	/**
	 * Returns 0 unless the full constructor or setStick supplied another value.
	 */
	public int getStick() {
		return Stick;
	}

	public String getUnit() {
		return Unit;
	}

	public double getWgs84locsLatitude() {
		return Wgs84locsLatitude;
	}

	public double getWgs84locsLongitude() {
		return Wgs84locsLongitude;
	}

	public void setAmount(int amount) {
		Amount = amount;
	}

	public void setBd09locsLatitude(double bd09locsLatitude) {
		Bd09locsLatitude = bd09locsLatitude;
	}

	public void setBd09locsLongitude(double bd09locsLongitude) {
		Bd09locsLongitude = bd09locsLongitude;
	}

	public void setBillType(int billType) {
		BillType = billType;
	}

	/**
	 * The only method that assigns Id; the constructors never do.
	 */
	public void setId(String id) {
		Id = id;
	}

	public void setImgId(String imgId) {
		ImgId = imgId;
	}

	public void setImgId2(String imgId2) {
		ImgId2 = imgId2;
	}

	public void setImgId3(String imgId3) {
		ImgId3 = imgId3;
	}

	public void setInventoryArea(String inventoryArea) {
		InventoryArea = inventoryArea;
	}

	public void setInventoryCity(String inventoryCity) {
		InventoryCity = inventoryCity;
	}

	public void setInventoryPlaceName(String inventoryPlaceName) {
		InventoryPlaceName = inventoryPlaceName;
	}

	public void setInventoryProvince(String inventoryProvince) {
		InventoryProvince = inventoryProvince;
	}

	public void setIsSendSamples(int isSendSamples) {
		IsSendSamples = isSendSamples;
	}

	public void setLinkMan(String linkMan) {
		LinkMan = linkMan;
	}

	public void setLinkTel(String linkTel) {
		LinkTel = linkTel;
	}

	public void setLocType(int locType) {
		LocType = locType;
	}

	public void setMaterialsName(String materialsName) {
		MaterialsName = materialsName;
	}

	public void setPakageType(int pakageType) {
		PakageType = pakageType;
	}

	public void setPayType(int payType) {
		PayType = payType;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public void setPriceUnit(String priceUnit) {
		PriceUnit = priceUnit;
	}

	public void setProductPlaceId(int productPlaceId) {
		ProductPlaceId = productPlaceId;
	}

	public void setProductPlaceName(String productPlaceName) {
		ProductPlaceName = productPlaceName;
	}

	public void setQualityType(int qualityType) {
		QualityType = qualityType;
	}

	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

	public void setQuantityUnit(String quantityUnit) {
		QuantityUnit = quantityUnit;
	}

	public void setStandard(String standard) {
		Standard = standard;
	}

	/**
	 * Writes the same public field that the full constructor's last argument sets.
	 */
	public void setStick(int stick) {
		Stick = stick;
	}

	public void setUnit(String unit) {
		Unit = unit;
	}

	public void setWgs84locsLatitude(double wgs84locsLatitude) {
		Wgs84locsLatitude = wgs84locsLatitude;
	}

	public void setWgs84locsLongitude(double wgs84locsLongitude) {
		Wgs84locsLongitude = wgs84locsLongitude;
	}

}
