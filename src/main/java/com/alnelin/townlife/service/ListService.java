/*
 * Keeps the shopping cart in a local list and mirrors changes to the server while a user is logged
 * in. Each change goes through editCartAmount, which sends the new amount when a session exists
 * and otherwise completes at once. EventBus events drive the rest: logout leads to clearing the
 * list, login pushes every held entry to the server, and AddressChangeEvent schedules a reload a
 * second later. The instance registers itself on the default EventBus in its constructor.
 */
package com.alnelin.townlife.service;

import android.os.Handler;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.api.ResponseHandler;
import com.alnelin.townlife.eventbus.events.AddressChangeEvent;
import com.alnelin.townlife.eventbus.events.BasketUpdateEvent;
import com.alnelin.townlife.eventbus.events.ExitEvent;
import com.alnelin.townlife.eventbus.events.NoticeEvent;
import com.alnelin.townlife.eventbus.events.ReloadEvent;
import com.alnelin.townlife.eventbus.events.SearchEvent;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.util.NetworkUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListService extends BaseService {

    UserService session;

    /**
     * Reported as is when offline; setCartList replaces it with the caller's list reference.
     */
    List<ShoppingCart> cartList = new ArrayList<>();

    public ListService() {
        session = ServiceLocator.getUserManager();
        EventBus.getDefault().register(this);
    }

    private String buildIdList(List<ShoppingCart> list) {
        String idList = "";

        if (list == null || list.size() == 0)
            return idList;

        for (ShoppingCart cart : list) {
            idList += cart.getCartId() + ",";
        }

        // Every id is followed by a comma, so the last one is cut: ids 3 and 7 give "3,7," and
        // then "3,7". Null or empty input returns earlier, so this never trims a zero-length
        // string.
        idList = idList.substring(0, idList.length() - 1);

        return idList;
    }

    private void flushCarts() {
        if (cartList != null && cartList.size() > 0) {
            for (ShoppingCart cart : cartList) {
                // Replays each local entry at its buy count, and ListServiceCallback ignores the
                // results. SearchEvent is posted right after the loop, without waiting for any
                // reply.
                editCartAmount(cart.getGoodsTimesId(), cart.getBuyTimes(), new ListServiceCallback(this));
            }
            EventBus.getDefault().post(new SearchEvent());
        }
    }

    public void fetchCarts(ResultCallback2<List<ShoppingCart>> callback) {
        if (NetworkUtil.isNetworkConnected(context)) {
            if (session.isLoggedIn()) {
                Map params = new HashMap<>();
                GsonCallback callback2 = new GsonCallback(callback, new CartListTypeToken(this));
                new ApiRequest(context, "http://server.example/app/snatchList/list", params, callback2, ApiConfig.getInstance()).post();
            } else {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one; CartCompleteTask runs 100 ms later instead of inline.
                new Handler().postDelayed(new CartCompleteTask(this, callback), 100);
            }
        } else {
            // Offline, the local list is reported synchronously with code 200, whatever the login
            // state.
            callback.complete(200, cartList);
        }
    }

    public void addToCart(ShoppingCart cart) {
        for (ShoppingCart temp : cartList) {
            // A matching goodsTimesId merges the counts instead of adding a second entry, and the
            // method returns here whether or not the merged count fits.
            if (temp.getGoodsTimesId().equals(cart.getGoodsTimesId())) {
                int newBuyTimes = temp.getBuyTimes() + cart.getBuyTimes();
                // The merged count must fit the remaining stock: with 2 held, 3 added, 10 total
                // and 6 already bought, 5 exceeds 4, so no request is made.
                if (newBuyTimes <= temp.getTotalTimes() - temp.getTotalBuyTimes())
                    editCartAmount(temp.getGoodsTimesId(), newBuyTimes, new BuyTimesCallback(this, temp, newBuyTimes));
                return;
            }
        }

        editCartAmount(cart.getGoodsTimesId(), cart.getBuyTimes(), new AddCartCallback(this, cart));
    }

    public void editCartAmount(Integer goodsTimesId, Integer buyTimes, ResultCallback2 callback) {
        if (session.isLoggedIn()) {
            Map params = new HashMap();
            params.put("userId", session.getLoginUser().getId());
            params.put("goodsTimesId", goodsTimesId);
            params.put("amount", buyTimes);
            ResponseHandler handler = new ResponseHandler(callback);
            new ApiRequest(context, "http://server.example/app/snatchList/edit/{goodsTimesId}", params, handler, ApiConfig.getInstance()).get();
        } else {
            // Without a session nothing is sent, and the callback runs synchronously with 200 and
            // null, just as a successful edit would report.
            callback.complete(200, null);
        }
    }

    public void addAllToCart(Collection<ShoppingCart> cartSet) {
        for (ShoppingCart cart : cartSet) {
            addToCart(cart);
        }
    }

    public void setCartList(List<ShoppingCart> list) {
        cartList = list;
        EventBus.getDefault().post(new ExitEvent());
    }

    public void deleteCarts(List<ShoppingCart> list, ResultCallback2 callback) {
        if (session.isLoggedIn()) {
            Map params = new HashMap();
            params.put("ids", buildIdList(list));
            ResponseHandler handler = new ResponseHandler(callback);
            new ApiRequest(context, "http://server.example/app/snatchList/delete", params, handler, ApiConfig.getInstance()).get();
        } else {
            new Handler().postDelayed(new NullCompleteTask(this, callback), 100);
        }
    }

    public List<ShoppingCart> getCartList() {
        return cartList;
    }

    @Subscribe
    public void onClearList(BasketUpdateEvent event) {
        if (cartList != null) {
            cartList.clear();
        }
        EventBus.getDefault().post(new ExitEvent());
    }

    @Subscribe
    public void onSubmitPay(AddressChangeEvent event) {
        new Handler().postDelayed(new CartLoadTask(this), 1000);
    }

    @Subscribe
    public void onLogout(NoticeEvent event) {
        // This instance also receives the BasketUpdateEvent posted here, in onClearList, which
        // empties the cart and posts ExitEvent.
        EventBus.getDefault().post(new BasketUpdateEvent());
    }

    @Subscribe
    public void onLogin(ReloadEvent event) {
        flushCarts();
    }

}
