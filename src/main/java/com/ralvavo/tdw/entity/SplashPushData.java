/*
 * Holds the list of SplashData items under PushDatas, which stays null until set.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class SplashPushData {
	public List<SplashData> PushDatas;

	public List<SplashData> getPushDatas() {
		return PushDatas;
	}

	public void setPushDatas(List<SplashData> pushDatas) {
		PushDatas = pushDatas;
	}
}
