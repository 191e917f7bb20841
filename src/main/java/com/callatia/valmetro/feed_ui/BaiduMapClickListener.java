/*
 * Handles a dialog button by asking the host fragment to open the app with a fixed package name at
 * this shop's longitude and latitude, passing the shop's name and address along.
 */
package com.callatia.valmetro.feed_ui;

import android.content.DialogInterface;

import app.vo.ShopItem;

class BaiduMapClickListener implements DialogInterface.OnClickListener {

    final ActListFragment host;
    private final ShopItem shopItem;

    BaiduMapClickListener(ActListFragment host, ShopItem shopItem) {
        this.host = host;
        this.shopItem = shopItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.openBaiduMap("com.baidu.BaiduMap", shopItem.getLongitude(), shopItem.getLatitude(), shopItem.getShopName(), shopItem.getAddress());

    }
}
