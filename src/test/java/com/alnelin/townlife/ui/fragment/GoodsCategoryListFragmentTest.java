/*
 * Robolectric tests for goods categories and the ten-yuan zone, opened from the home shortcuts.
 * The category list shows the ten-yuan entry before the server's categories; tapping it or a
 * category opens a goods search screen with a flag or category id. The search shows a count and an
 * "add all" button that fills the shopping cart. The ten-yuan zone lists only its goods. The
 * h2000dp qualifier makes the screen 2000dp tall, giving the lists room to lay out their rows.
 * texts() yields a view tree's texts each followed by "|".
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.GoodsCategoryListActivity;
import com.alnelin.townlife.ui.activity.GoodsSearchActivity;
import com.alnelin.townlife.ui.activity.GoodsTenYuanActivity;
import com.alnelin.townlife.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods categories, the goods of a category with "add all", the ten-yuan zone. */
@Config(qualifiers = "h2000dp")
public class GoodsCategoryListFragmentTest extends AppTest {

    MainActivity main;

    void start() throws Exception {
        main = startApp();
    }

    /**
     * Collects the goods-times id of each entry in the shopping cart, in cart order.
     */
    static List<Integer> cart() {
        List<Integer> ids = new ArrayList<>();
        for (ShoppingCart cart : ServiceLocator.getListService().getCartList()) {
            ids.add(cart.getGoodsTimesId());
        }
        return ids;
    }

    @Test
    public void categoriesListTheTenYuanZoneAndTheServersCategories() throws Exception {
        start();
        main.findViewById(R.id.navitem_category).performClick();
        GoodsCategoryListActivity categories = next(main, GoodsCategoryListActivity.class);
        View list = categories.findViewById(R.id.pulltorefresh_view);
        waitFor(() -> texts(list).contains("其他商品"));
        // The exact string fixes both content and order: the ten-yuan entry first, then the
        // server's categories, each followed by "|".
        assertEquals("十元专区|手机数码|电脑办公|家用电器|食品饮料|其他商品|", texts(list));

        clickText(list, "十元专区");
        GoodsSearchActivity tenYuan = next(categories, GoodsSearchActivity.class);
        // The ten-yuan entry opens the search screen with isTenyuan set, not the zone activity.
        assertTrue(tenYuan.getIntent().getBooleanExtra("isTenyuan", false));
        View result = tenYuan.findViewById(R.id.pulltorefresh_view);
        waitFor(() -> texts(result).contains("坚果礼盒"));
        assertTrue(texts(result), texts(result).contains("移动电源"));
    }

    @Test
    public void goodsOfACategoryAreCountedAndAllAddedToTheList() throws Exception {
        start();
        main.findViewById(R.id.navitem_category).performClick();
        GoodsCategoryListActivity categories = next(main, GoodsCategoryListActivity.class);
        View list = categories.findViewById(R.id.pulltorefresh_view);
        waitFor(() -> texts(list).contains("食品饮料"));
        clickText(list, "食品饮料");
        GoodsSearchActivity search = next(categories, GoodsSearchActivity.class);
        // The food and drink entry passes category id 4 to the search screen.
        assertEquals(4, search.getIntent().getIntExtra("categoryId", -1));
        View result = search.findViewById(R.id.pulltorefresh_view);
        waitFor(() -> texts(result).contains("东北大米 10kg"));
        // texts joins with "|", so the separators are removed before comparing the count message.
        assertEquals("“结果”共3件商品", texts(search.findViewById(R.id.tv_message)).replace("|", ""));
        // Each result row shows its name, total needed and remaining, in that order.
        assertTrue(texts(result), texts(result).contains("绿茶礼盒|总需人次200|剩余50|"));

        search.findViewById(R.id.btn_all_add_to_list).performClick();
        settle(100);
        // containsAll passes even if the cart held other goods before; the three ids must all be
        // present after "add all".
        assertTrue(cart().toString(), cart().containsAll(java.util.Arrays.asList(1201, 803, 902)));
    }

    @Test
    public void theTenYuanZoneListsOnlyTenYuanGoods() throws Exception {
        start();
        main.findViewById(R.id.navitem_ten_yuan).performClick();
        GoodsTenYuanActivity zone = next(main, GoodsTenYuanActivity.class);
        View list = zone.findViewById(R.id.pulltorefresh_view);
        waitFor(() -> texts(list).contains("坚果礼盒"));
        // Exactly two goods in the zone, each row ending with its add-to-list button.
        assertEquals("移动电源|总需人次120|剩余100|加入清单|坚果礼盒|总需人次100|剩余70|加入清单|", texts(list));
        clickText(list, "坚果礼盒");
        // Tapping a row starts an activity whose goodstimes_id extra is that goods' period id,
        // 902.
        assertEquals(902, org.robolectric.Shadows.shadowOf(zone).getNextStartedActivity().getIntExtra("goodstimes_id", -1));
    }
}
