package shop;

import android.content.Context;

import app.vo.ShopItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shops of the category the shop list screen shows, one page after another, and
 * whether the server has more pages. The list object is kept for the app's lifetime, so an
 * adapter built on getShopList() sees every change.
 */
public class ShopSortManager {

    private static ShopSortManager instance;

    private final List<ShopItem> shops = new ArrayList<ShopItem>();
    private boolean hasMore;

    private ShopSortManager() {
    }

    public static synchronized ShopSortManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShopSortManager();
        }
        return instance;
    }

    public List<ShopItem> getShopList() {
        return shops;
    }

    public List<ShopItem> getItems() {
        return shops;
    }

    /**
     * The first page of a category: it replaces whatever was held.
     */
    public void replaceShopList(List<ShopItem> list, String sortId) {
        shops.clear();
        shops.addAll(list);
    }

    /**
     * A further page of the category; replace drops the pages held before it.
     */
    public void appendShops(List<ShopItem> list, String sortId, boolean replace) {
        if (replace) {
            shops.clear();
        }
        shops.addAll(list);
    }

    /**
     * Whether the load-more footer should ask for another page.
     */
    public boolean getNeedsReload() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
