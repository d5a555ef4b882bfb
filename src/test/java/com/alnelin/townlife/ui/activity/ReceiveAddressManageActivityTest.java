/*
 * Drives the receive-address screens in Robolectric from login to the server's reply: openManage
 * logs in and opens the address list from My account, and each test then acts on views and reads
 * rows or Snackbar text back. Listing, setting the default, deleting behind a Snackbar
 * confirmation, adding with the three-level region picker, editing, and the save form's field
 * checks are all covered. Replies arrive later, so every read comes after a settle or a waitFor
 * condition. Each account starts with its own addresses: 13800000001 has two, 13800000002 one and
 * 13800000003 none.
 */
package com.alnelin.townlife.ui.activity;

import android.app.Activity;
import android.support.design.R.id;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;


import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Managing receive addresses, adding, editing and deleting one, the region picker. */
public class ReceiveAddressManageActivityTest extends AppTest {

    /** Logs in, then opens the address list from My account. */
    static ReceiveAddressManageActivity openManage(String phone, String password) throws Exception {
        logInByService(phone, password);
        // My account is built on its own rather than reached through the main tabs; the address
        // list opens from its rl_address_manage row.
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        account.findViewById(R.id.rl_address_manage).performClick();
        ReceiveAddressManageActivity manage = next(account, ReceiveAddressManageActivity.class);
        // The tests read the list only after the adapter exists, that is once the addresses have
        // been loaded.
        waitFor(() -> manage.adapter != null);
        return manage;
    }

    static ListView list(ReceiveAddressManageActivity manage) throws Exception {
        // Settling first lets rows be laid out after the adapter changes, so getChildAt returns
        // the current rows rather than stale ones.
        settle(50);
        return manage.mListViewAddress;
    }

    static String text(View root, int viewId) {
        return ((TextView) root.findViewById(viewId)).getText().toString();
    }

    static String snackbar(Activity activity) throws Exception {
        settle(50);
        // The Snackbar text id comes from the design library's R, which is why that R's id class
        // is imported; null means no Snackbar is showing.
        View text = activity.getWindow().getDecorView().findViewById(id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Taps the row showing this name in the picker's current level. */
    static void tap(SelectAddressActivity picker, String name) throws Exception {
        settle(50);
        ListView list = picker.findViewById(R.id.list_view);
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are built through the adapter with no convertView rather than taken from the
            // laid-out children, so rows scrolled off screen are matched as well.
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(text(row, R.id.tv_address_name))) {
                // The click carries the adapter's own item id, so the picker gets the same
                // arguments as a real tap.
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                settle(50);
                return;
            }
        }
        // Failing with the missing name shows which level of the picker lacked it.
        throw new AssertionError("no " + name);
    }

    /**
     * The names go in level order, province, then city, then zone, because each tap loads the next
     * level of the same picker.
     */
    static void pickRegion(Activity form, String... names) throws Exception {
        form.findViewById(R.id.ll_province_city_zone).performClick();
        SelectAddressActivity picker = next(form, SelectAddressActivity.class);
        for (String name : names) {
            tap(picker, name);
        }
        settle(50);
        // Tapping the zone level ends the pick, so the picker must be finishing.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void listsSetsTheDefaultAndDeletesOnlyAfterConfirming() throws Exception {
        ReceiveAddressManageActivity manage = openManage("13800000001", "123456");
        ListView list = list(manage);
        // The first row is the default, shown both as the list's checked position and as the
        // selected default icon.
        assertEquals(2, list.getCount());
        assertEquals("世纪大道 100 号", text(list.getChildAt(0), R.id.tv_add_detail));
        assertEquals(0, list.getCheckedItemPosition());
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_is_def_add).isSelected());

        // a tap on the second row makes it the default; the server lists the default first
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The list is refetched after the tap, so the check waits until the former second address,
        // 中山路 8 号, is shown in row 0.
        waitFor(() -> "中山路 8 号".equals(text(list(manage).getChildAt(0), R.id.tv_add_detail)));
        assertEquals(0, list(manage).getCheckedItemPosition());
        assertTrue(list(manage).getChildAt(0).findViewById(R.id.iv_is_def_add).isSelected());
        assertFalse(list(manage).getChildAt(1).findViewById(R.id.iv_is_def_add).isSelected());

        // delete asks first; only the Snackbar's action deletes
        list(manage).getChildAt(1).findViewById(R.id.ll_delete).performClick();
        assertEquals("确定删除该地址？", snackbar(manage));
        // After 300 ms the count is still 2, which proves the delete tap alone removed nothing.
        settle(300);
        assertEquals(2, list(manage).getCount());
        manage.findViewById(id.snackbar_action).performClick();
        // Only the Snackbar's action deletes, leaving the new default as the single row.
        waitFor(() -> list(manage).getCount() == 1);
        assertEquals("中山路 8 号", text(list(manage).getChildAt(0), R.id.tv_add_detail));
    }

    @Test
    public void addsAnAddressWhichBecomesTheDefaultWhenItIsTheFirst() throws Exception {
        // This account starts with no addresses, so the new one is the first.
        ReceiveAddressManageActivity manage = openManage("13800000003", "pass99");
        assertEquals(0, list(manage).getCount());
        manage.findViewById(R.id.fl_right).performClick();
        AddReceiveAddressActivity add = next(manage, AddReceiveAddressActivity.class);
        ((TextView) add.findViewById(R.id.et_receiver)).setText("王老五");
        ((TextView) add.findViewById(R.id.et_tel)).setText("13700000003");
        pickRegion(add, "浙江省", "杭州市", "西湖区");
        // The region label joins the three names with no separator.
        assertEquals("浙江省杭州市西湖区", text(add.getWindow().getDecorView(), R.id.tv_pcz));
        ((TextView) add.findViewById(R.id.et_address_detail)).setText("文三路 9 号");
        add.findViewById(R.id.btn_save_address).performClick();
        // Both must hold: the form closes after saving, and the list reloads with the new row.
        waitFor(() -> add.isFinishing() && list(manage).getCount() == 1);
        View row = list(manage).getChildAt(0);
        assertEquals("王老五", text(row, R.id.tv_receiver));
        assertEquals("文三路 9 号", text(row, R.id.tv_add_detail));
        // A first address becomes the default without being asked to.
        assertTrue(row.findViewById(R.id.iv_is_def_add).isSelected());
    }

    @Test
    public void editsAnAddressThenDeletesItFromTheEditor() throws Exception {
        ReceiveAddressManageActivity manage = openManage("13800000002", "abc123");
        list(manage).getChildAt(0).findViewById(R.id.ll_edit).performClick();
        EditReceiveAddressActivity edit = next(manage, EditReceiveAddressActivity.class);
        // The editor fills its fields from the server, so the check waits for the region label
        // before reading the receiver.
        waitFor(() -> "北京市北京市海淀区".equals(text(edit.getWindow().getDecorView(), R.id.tv_pcz)));
        assertEquals("李小红", text(edit.getWindow().getDecorView(), R.id.et_receiver));
        ((TextView) edit.findViewById(R.id.et_tel)).setText("13900000002");
        ((TextView) edit.findViewById(R.id.et_address_detail)).setText("中关村大街 2 号");
        edit.findViewById(R.id.btn_save_address).performClick();
        // Waiting on the new phone in row 0 shows that the list was refetched after the save.
        waitFor(() -> edit.isFinishing() && "13900000002".equals(text(list(manage).getChildAt(0), R.id.tv_tel)));
        assertEquals("中关村大街 2 号", text(list(manage).getChildAt(0), R.id.tv_add_detail));

        list(manage).getChildAt(0).findViewById(R.id.ll_edit).performClick();
        EditReceiveAddressActivity again = next(manage, EditReceiveAddressActivity.class);
        // Reopening shows the saved phone, so the edit reached the server.
        waitFor(() -> "13900000002".equals(text(again.getWindow().getDecorView(), R.id.et_tel)));
        // In the editor the top bar's right button deletes, again behind the same Snackbar
        // question.
        again.findViewById(R.id.fl_right).performClick();
        assertEquals("确定删除该地址？", snackbar(again));
        again.findViewById(id.snackbar_action).performClick();
        // The account had one address, so deleting it from the editor empties the list.
        waitFor(() -> again.isFinishing() && list(manage).getCount() == 0);
    }

    @Test
    public void picksProvinceThenCityThenZoneFromTheLocalTables() throws Exception {
        ReceiveAddressManageActivity manage = openManage("13800000003", "pass99");
        manage.findViewById(R.id.fl_right).performClick();
        AddReceiveAddressActivity add = next(manage, AddReceiveAddressActivity.class);
        add.findViewById(R.id.ll_province_city_zone).performClick();
        SelectAddressActivity picker = next(add, SelectAddressActivity.class);
        settle(50);
        // The picker's title names the current level, here provinces.
        assertEquals("选择省份", text(picker.getWindow().getDecorView(), R.id.tv_left));
        // The province table holds 31 entries.
        assertEquals(31, ((ListView) picker.findViewById(R.id.list_view)).getCount());
        tap(picker, "江苏省");
        assertEquals("选择城市", text(picker.getWindow().getDecorView(), R.id.tv_left));
        // Choosing 江苏省 swaps in its 13 cities.
        assertEquals(13, ((ListView) picker.findViewById(R.id.list_view)).getCount());
        // The left button goes back up one level, so the next tap is again among provinces.
        picker.findViewById(R.id.ll_left).performClick();
        tap(picker, "广东省");
        tap(picker, "深圳市");
        assertEquals("选择区县", text(picker.getWindow().getDecorView(), R.id.tv_left));
        tap(picker, "南山区");
        settle(50);
        assertTrue(picker.isFinishing());
        // The add form shows the picked names joined together.
        assertEquals("广东省深圳市南山区", text(add.getWindow().getDecorView(), R.id.tv_pcz));
    }

    @Test
    public void saveChecksTheFieldsInOrderBeforeSending() throws Exception {
        ReceiveAddressManageActivity manage = openManage("13800000001", "123456");
        manage.findViewById(R.id.fl_right).performClick();
        AddReceiveAddressActivity add = next(manage, AddReceiveAddressActivity.class);
        View save = add.findViewById(R.id.btn_save_address);
        save.performClick();
        // Checks run in order, so an empty form reports the receiver first.
        assertEquals("请输入收货人", snackbar(add));
        ((TextView) add.findViewById(R.id.et_receiver)).setText("张小明");
        // Each is refused: empty, ten digits, a number starting 12, and twelve digits.
        for (String tel : new String[]{"", "1380000000", "12800000000", "138000000011"}) {
            ((TextView) add.findViewById(R.id.et_tel)).setText(tel);
            save.performClick();
            // The tried number is the assertion message, so a failure names it.
            assertEquals(tel, "请输入正确的手机号", snackbar(add));
        }
        ((TextView) add.findViewById(R.id.et_tel)).setText("19912345678");
        ((TextView) add.findViewById(R.id.et_address_detail)).setText("某路 1 号");
        save.performClick();
        // With 19912345678 (eleven digits starting 199) accepted, the region is the next check
        // that fails.
        assertEquals("请选择省市区", snackbar(add));
        assertFalse(add.isFinishing());

        // the editor makes the same checks; its region comes filled from the server
        list(manage).getChildAt(0).findViewById(R.id.ll_edit).performClick();
        EditReceiveAddressActivity edit = next(manage, EditReceiveAddressActivity.class);
        waitFor(() -> !text(edit.getWindow().getDecorView(), R.id.tv_pcz).isEmpty());
        ((TextView) edit.findViewById(R.id.et_address_detail)).setText("");
        edit.findViewById(R.id.btn_save_address).performClick();
        assertEquals("请输入详细地址", snackbar(edit));
        settle(300);
        assertFalse(edit.isFinishing());
        // Nothing was sent: the editor stays open and the list still holds both addresses.
        assertEquals(2, list(manage).getCount());
    }
}
