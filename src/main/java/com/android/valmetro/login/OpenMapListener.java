/*
 * Dialog click handler that passes the stored shop's longitude, latitude, name and address,
 * together with the map app's package name, to ProtocolActivity.openBaiduMap. Which item was
 * tapped is ignored.
 */
package com.android.valmetro.login;

import android.content.DialogInterface;

import app.vo.ShopItem;

class OpenMapListener implements DialogInterface.OnClickListener {

	OpenMapListener(ProtocolActivity activity, ShopItem mapInfo) {
		protocolActivity = activity;
		this.mapInfo = mapInfo;
	}

	private final ProtocolActivity protocolActivity;

	private final ShopItem mapInfo;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		protocolActivity.openBaiduMap("com.baidu.BaiduMap", mapInfo.getLongitude(), mapInfo.getLatitude(), mapInfo.getShopName(), mapInfo.getAddress());
	}
}
