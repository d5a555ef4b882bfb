/*
 * Robolectric tests for share posts, each driven through the screens a person would use. One goes
 * from the home shortcut to the newest shares and a post's detail. One goes from a goods period's
 * info screen to that goods' shares. Others go from the Mine tab's list of my shares to the create
 * screen, covering its checks, and to a rejected post's re-edit. TestServer.store() is shared
 * server state: tests read stored posts from it, and the rejection test changes a review state and
 * restores it in a finally block so later tests see the original. The helpers cover the entry to
 * my shares, login, album picking and reading the validation message.
 */
package com.alnelin.townlife.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.TestServer;
import com.alnelin.ui.widget.PullToRefreshXGridView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share posts: the newest, of one goods, a post's detail, my posts, creating one. */
public class ShareGoodsTest extends AppTest {

    @Test
    public void newestSharesListTheApprovedPostAndOpenItsDetail() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.navitem_share_goods).performClick();
        ShareGoodsNewestActivity newest = next(main, ShareGoodsNewestActivity.class);
        // The newest list loads asynchronously, so the post's title must appear before its row,
        // the title's parent, is tapped.
        waitFor(() -> withText(newest, "话费卡到手了") != null);
        ((View) withText(newest, "话费卡到手了").getParent()).performClick();

        ShareGoodsDetailActivity detail = next(newest, ShareGoodsDetailActivity.class);
        waitFor(() -> withText(detail, "话费卡到手了") != null);
        assertNotNull(withText(detail, "第一次参与就中了，话费卡已经充上了，客服发货很快，感谢平台，下次继续参与！"));
        // Expects two entries in the detail screen's adapter once the post has loaded.
        assertEquals(2, detail.adapter.getCount());
    }

    @Test
    public void sharesOfOneGoodsOpenFromItsPeriod() throws Exception {
        MainActivity main = startApp();
        android.widget.GridView grid = ((PullToRefreshXGridView) main.findViewById(R.id.main_gridview)).getRefreshableView();
        // Scrolls the home grid to position 10 so the 50-yuan card is laid out and its text can be
        // found and tapped.
        grid.setSelection(10);
        waitFor(() -> withText(main, "话费充值卡 50 元") != null);
        clickable(withText(main, "话费充值卡 50 元")).performClick();
        GoodsInfoActivity info = next(main, GoodsInfoActivity.class);
        // The info screen fills goodsId after its own load, and the share link needs it, so the
        // test waits for id 10 first.
        waitFor(() -> Integer.valueOf(10).equals(info.goodsId));
        // what the list header's "晒单分享" link calls (that header is not laid out on this host yet)
        info.onShareGoodsClick(null);

        GoodsShareListActivity shares = next(info, GoodsShareListActivity.class);
        waitFor(() -> withText(shares, "话费卡到手了") != null);
        // The goods' share list must hold exactly one post, the approved one shown on the newest
        // list.
        assertEquals(1, ((ListView) shares.findViewById(R.id.pulltorefresh_view).findViewById(android.R.id.list)).getAdapter().getCount());
    }

    @Test
    public void myShareListShowsEachWinningWithItsReviewState() throws Exception {
        MyShareGoodsListActivity mine = myShares(login());
        waitFor(() -> withText(mine, "校验成功") != null);
        assertNotNull(withText(mine, "话费卡到手了"));
        assertNotNull(withText(mine, "立即晒单"));
        // One row per winning: the verified post, and the rows still offering "share now", four in
        // all.
        assertEquals(4, ((ListView) mine.findViewById(android.R.id.list)).getAdapter().getCount());
    }

    @Test
    public void createsAPostWithTitleContentAndPhotosThenListsItAsWaitingForReview() throws Exception {
        MyShareGoodsListActivity mine = myShares(login());
        waitFor(() -> withText(mine, "电饭煲 4L") != null);
        // the "share now" button of the won period's row
        View row = clickable(withText(mine, "电饭煲 4L"));
        // Searching inside row rather than the whole screen picks that period's own "share now"
        // button among several identical ones.
        withText(row, "立即晒单").performClick();
        CreateShareGoodsActivity create = next(mine, CreateShareGoodsActivity.class);

        pickPhotos(create, 2);
        // Two picked photos leave three children in the image container, one more than the photos.
        assertEquals(3, create.imageContainer.getChildCount());
        create.titleEdit.setText("电饭煲收到啦");
        create.contentEdit.setText("煮饭很香，预约功能很好用，早上起来就有热粥喝，真心感谢这个平台！");
        withText(create, "提交").performClick();
        // The create screen finishes once the server accepts the post, which is the signal that
        // submission is done.
        waitFor(create::isFinishing);

        // Reads the stored post for period 601 from the server store and checks two of its fields.
        int[] post = TestServer.store().shareOf(601);
        assertEquals(1, post[1]);
        assertEquals(2, post[2]);
        // After create finishes, the list shows the new title and the waiting-for-review label;
        // the test waits because the list refreshes after returning.
        waitFor(() -> withText(mine, "电饭煲收到啦") != null && withText(mine, "待审核") != null);
    }

    @Test
    public void createChecksTitleContentAndPhotoCountInOrder() throws Exception {
        MyShareGoodsListActivity mine = myShares(login());
        waitFor(() -> withText(mine, "坚果礼盒") != null);
        withText(clickable(withText(mine, "坚果礼盒")), "立即晒单").performClick();
        CreateShareGoodsActivity create = next(mine, CreateShareGoodsActivity.class);

        create.titleEdit.setText("坚果好吃");
        // Each call fixes only the field the previous message named, which proves the order:
        // title, then content, then photos. "坚果好吃" is 4 characters and is refused; "坚果礼盒到了" is 6
        // and passes.
        assertEquals("晒单主题不能小于6个字", submit(create));
        create.titleEdit.setText("坚果礼盒到了");
        create.contentEdit.setText("六种坚果都很新鲜");
        // An 8-character content is refused. The next content is exactly 30 characters counting
        // its punctuation, which passes the content check and leaves the photo count as the next
        // failure.
        assertEquals("晒单内容不能小于30个字", submit(create));
        create.contentEdit.setText("六种坚果都很新鲜，包装也好，送人自己吃都合适，下次还来参与！");
        assertEquals("晒单图片不能少于一张", submit(create));

        // the album may hand back more than 8: the add button goes, the server refuses them
        pickPhotos(create, 9);
        // With nine photos in the container the add button is hidden rather than disabled.
        assertEquals(View.GONE, create.addImageButton.getVisibility());
        assertEquals("图片数量超过上限", submit(create));
        // shareOf returns null when no post is stored for a period, so this proves the refused
        // submission left nothing behind for 901.
        assertNull(TestServer.store().shareOf(901));
    }

    @Test
    public void aRejectedPostIsLabelledAndItsDetailOffersToShareAgain() throws Exception {
        // Changes post 1's review state so the list shows the failed-check label. The finally
        // block sets it back to 2 even when an assertion fails, since the store outlives this
        // test.
        TestServer.store().review(1, 3);
        try {
            MyShareGoodsListActivity mine = myShares(login());
            waitFor(() -> withText(mine, "校验失败") != null);
            clickable(withText(mine, "话费卡到手了")).performClick();
            ShareGoodsDetailActivity detail = next(mine, ShareGoodsDetailActivity.class);
            waitFor(() -> withText(detail, "编辑") != null);

            clickable(withText(detail, "编辑")).performClick();
            CreateShareGoodsActivity again = next(detail, CreateShareGoodsActivity.class);
            // Tapping edit on a rejected post finishes the detail screen and opens create
            // pre-filled with the old title and the period id 1001.
            assertTrue(detail.isFinishing());
            assertEquals("话费卡到手了", again.titleEdit.getText().toString());
            assertEquals(Integer.valueOf(1001), again.goodsTimes.getId());
        } finally {
            TestServer.store().review(1, 2);
        }
    }

    private MyShareGoodsListActivity myShares(MainActivity main) {
        main.findViewById(R.id.rl_share_goods_list).performClick();
        return next(main, MyShareGoodsListActivity.class);
    }

    /** Picks photos from the album as a person would: add button, "album", the gallery's answer. */
    private void pickPhotos(CreateShareGoodsActivity create, int count) throws Exception {
        // Grants the picker's required permissions up front, so tapping add goes straight to the
        // source choice instead of stopping at a permission request.
        shadowOf(create).grantPermissions(create.imagePicker.getRequiredPermissions());
        create.addImageButton.performClick();
        create.imagePicker.getContentView().findViewById(R.id.tv_album).performClick();
        // The album choice starts an activity for a result; its exact intent is handed back to
        // receiveResult below so the activity matches the answer to its request.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        // Builds one ClipData with an item per file: the first item creates it and later ones are
        // appended. With count 0, clip would stay null.
        for (int i = 0; i < count; i++) {
            File file = new File(create.getCacheDir(), "photo-" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A real 40×30 PNG is written to each file so the picked URIs decode as images.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) clip = new ClipData("photos", new String[]{"image/png"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, data);
        // Lets the activity process the result and add the thumbnails before the caller checks
        // them.
        settle(100);
    }

    /**
     * Clicks submit and returns the message the app shows in its snackbar. Under Robolectric's
     * legacy graphics the window reports itself not visible, so MessageHelper logs the message
     * instead of showing it: it is read from the log.
     */
    private static String submit(CreateShareGoodsActivity create) throws Exception {
        // Clears the log so a message from an earlier submit can't be matched.
        ShadowLog.clear();
        withText(create, "提交").performClick();
        // A one-element array lets the lambda below store the found message, since lambdas can
        // only capture effectively final locals.
        String[] message = new String[1];
        waitFor(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogs())
                if (item.msg.startsWith("showMessage faild")) message[0] = item.msg.substring(item.msg.lastIndexOf("? ") + 2);
            return message[0] != null;
        });
        return message[0];
    }

    private MainActivity login() throws Exception {
        // Logs in the fixed test account through the Mine tab and returns the main screen for the
        // next tap.
        return logInThroughMineTab(startApp(), "13800000001", "123456");
    }
}
