/*
 * Records which supply category is being queried and maps that type to a display title. getTitle
 * fills a SparseArray with the four titles on its first call and reuses it afterwards. titleArr is
 * transient, so after deserialization it is null and is rebuilt on the next call. QG (4) has no
 * title entry, so for QG or any other unmapped type getTitle returns null.
 */
package com.ralvavo.tdw.entity;

import android.util.SparseArray;

import java.io.Serializable;

public class SupplyCategoryInfo implements Serializable {
	
	public static final String KEY="SupplyCategoryInfo.KEY";
	// 供应分类查询类型(0-周边货，1-现货供应，2-产地直供，3-全部）
	public static final int ZB=0,XH=1,ZG=2,ALL=3,QG=4;
	
	
	public transient SparseArray<String> titleArr;
	public int SelType=ALL;
	
	public SupplyCategoryInfo(int sel_type){
		SelType=sel_type;
	}
	
	/**
	 * 
	 * @return 供应分类查询类型(0-周边货，1-现货供应，2-产地直供，3-全部）
	 */
    public int getSelType(){
    	return SelType;
    }
    
    /**
     * Keys are appended in ascending order, 0 to 3, which matches how SparseArray.append expects
     * keys to grow. The lookup then uses SelType, so SelType 1 gives "现货供应".
     */
    public String getTitle(){
    	if(titleArr==null){
    		titleArr= new SparseArray<String>();
    		titleArr.append(ZB, "周边货");
    		titleArr.append(XH, "现货供应");
    		titleArr.append(ZG, "产地直供");
    		titleArr.append(ALL, "供应信息");
    	}
    	return titleArr.get(getSelType());
    }
}
