/*
 * Lets the user write a share post for one goods-times item, with a title, content and images, and
 * submit it. Each image is kept both in the images list and as a grid cell in imageContainer
 * tagged with its Uri. addImages and removeImageView change the two together and then call
 * startTracking, which shows or hides the add button. Picks arrive through onUriSelected or
 * onUrisSelected from the picker this activity registers with. The list survives recreation as Uri
 * strings that are rebuilt through addImages. onSubmit checks the form, shows a loading dialog and
 * passes everything to shareGoodsService with one callback.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.GridLayout;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.ImageSubmitListener;
import com.alnelin.townlife.databinding.ActivityCreateShareGoodsBinding;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.ShareGoodsService;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.townlife.ui.widget.AvatarPickListener;
import com.alnelin.townlife.ui.widget.AvatarPickerPopup;

import java.util.ArrayList;
import java.util.List;

public class CreateShareGoodsActivity extends BaseActivity
        implements ImageSubmitListener, AvatarPickListener{

    /**
     * Bundle key under which onSaveInstanceState stores the image Uris as strings and
     * onRestoreInstanceState reads them back.
     */
    private final String imagesKey = "images";

    /**
     * Read from the "goodsTimes" intent extra in initView and bound to the layout; onSubmit sends
     * its id with the post.
     */
    GoodsTimes goodsTimes;

    ActivityCreateShareGoodsBinding binding;

    @Override
    public void onBitmapSelected(Bitmap bitmap) {
    }

    @Override
    public void onUriSelected(Uri uri) {
        // Wraps the single pick in a list so that addImages handles single and multiple picks
        // alike.
        List<Uri> uris = new ArrayList<>();
        uris.add(uri);
        addImages(uris);
    }

    void removeImageView(View viewToRemove) {

        // The tag is the Uri set on the cell in addImages, so removing by it drops the matching
        // list entry and keeps the list and the grid in step.
        Uri tag = (Uri) viewToRemove.getTag();

        //删除实际元素
        images.remove(tag);

        //删除绑定控件
        ViewParent parent = viewToRemove.getParent();
        if (parent != null) {
            ViewGroup vg = (ViewGroup) parent;
            vg.removeView(viewToRemove);
        }

        // Rechecks the limit after the removal: going from 8 images to 7 shows the add button
        // again.
        startTracking();
    }

    @Override
    public void onUrisSelected(List<Uri> selectedUris) {
        addImages(selectedUris);
    }

    /**
     * Appends to images, then inflates one grid cell per given Uri at index 0, so the newest image
     * shows first and the add button stays last. A Uri already in the list is skipped and gets no
     * second cell.
     */
    void addImages(List<Uri> uris){
        //找出需要绑定的uri
        List<Uri> needAddUris = new ArrayList<Uri>();
        // The new Uris minus those already in images, so only images not yet attached get a cell.
        needAddUris.addAll(uris);
        needAddUris.removeAll(images);

        //添加新图片
        images.addAll(needAddUris);
        uris.removeAll(images);

        if (uris.size() > 0){
        }

        // Depends only on the list size, which is already final here; for example, 6 existing
        // images plus 2 new ones make 8 and hide the add button.
        startTracking();

        //开始绑定
        for (Uri uri : needAddUris) {
            // Not attached on inflate; the cell is added below with fresh GridLayout params.
            View imageItem = getLayoutInflater().inflate(R.layout.item_create_share_good_image, imageContainer, false);
            imageItem.setTag(uri);
            imageItem.setOnLongClickListener(longClickListener);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();

            this.imageContainer.addView(imageItem, 0, params);
            // One ThumbnailLoadTask is started per new cell, given the Uri and the cell it fills.
            new ThumbnailLoadTask(CreateShareGoodsActivity.this, uri, imageItem).execute();
        }
    }

    View.OnLongClickListener longClickListener = new ImageLongClickListener(this);

    /**
     * Shows the add button only while fewer than maxImageCount images are held: 7 keeps it
     * visible, 8 hides it.
     */
    void startTracking() {
        if (images.size() >= maxImageCount){
            addImageButton.setVisibility(View.GONE);
        } else {
            addImageButton.setVisibility(View.VISIBLE);
        }
    }

    GridLayout imageContainer;
    View addImageButton;
    EditText titleEdit, contentEdit;

    @Override
    protected void initView() {
        binding = ActivityCreateShareGoodsBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());

        //init bindings
        imageContainer = (GridLayout)findViewById(R.id.image_container);
        addImageButton = (View)findViewById(R.id.btn_share_image_add);
        titleEdit = (EditText)findViewById(R.id.title);
        contentEdit = (EditText)findViewById(R.id.content);

        // onSubmit calls goodsTimes.getId(), so this extra is expected to be present.
        goodsTimes = (GoodsTimes) getIntent().getSerializableExtra("goodsTimes");
        binding.setGoodsTimes(goodsTimes);
        binding.setActionHandler(this);

        // Prefills title and content when a ShareGoods extra is present; any exception while
        // reading it is only logged, and the fields stay empty.
        try {
            ShareGoods shareGoods = (ShareGoods) getIntent().getSerializableExtra("mSharegoods");
            if(shareGoods != null){
                titleEdit.setText(shareGoods.getTitle());
                contentEdit.setText(shareGoods.getContent());
            }
        } catch (Exception e){
            com.common.log.Logger.d("EXTRA_GOODSTIMES ======" + e.getMessage());
        }

        // The picker is created here with this activity as its listener; onActivityResult,
        // onImageAdd and state save and restore all use it.
        imagePicker = new AvatarPickerPopup(this);
        imagePicker.addListener(CreateShareGoodsActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the picker without checking the request code here.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    AvatarPickerPopup imagePicker;

    @Override
    public void onImageAdd(View view) {
        if(images.size() > maxImageCount){
            String tipText = getString(R.string.create_share_goods_max_image_count);
        } else {
            // Hands the picker's required permissions and pickImageAction to checkPermissions.
            checkPermissions(imagePicker.getRequiredPermissions(), pickImageAction);
        }
    }


    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imagePicker.restoreState(savedInstanceState);
        // images is cleared before rebuilding, so addImages treats every saved Uri as new and
        // creates a cell for each.
        if(savedInstanceState.containsKey(imagesKey)){
            List<String> temps = savedInstanceState.getStringArrayList(imagesKey);
            images.clear();
            List<Uri> uris = new ArrayList<>();
            for (String temp : temps){
                uris.add(Uri.parse(temp));
            }
            addImages(uris);
        }
    }

    Runnable pickImageAction = new ShowSharePopupRunnable(this);

    Handler handler = new CreateShareGoodsHandler(this);

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Picker state is saved first; the Uris are stored in string form and parsed back with
        // Uri.parse on restore.
        imagePicker.saveState(outState);
        List<String> temps = new ArrayList<>();
        for (Uri uri : images) {
            temps.add(uri.toString());
        }
        outState.putStringArrayList(imagesKey, (ArrayList<String>) temps);

        super.onSaveInstanceState(outState);
    }

    /**
     * Declared before images, so the list below is created with capacity 8; this is also the limit
     * startTracking checks.
     */
    private int maxImageCount = 8;
    List<Uri> images = new ArrayList<Uri>(maxImageCount);

    ShareGoodsService shareGoodsService = ServiceLocator.getShareGoodsService();

    @Override
    public void onSubmit(View view) {
        // Created up front but shown only after every check passes.
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();

        String title = titleEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();

        // Checks run in order, and the first failure shows its message and returns: non-empty
        // title, title of at least 6 characters, non-empty content, content of at least 30
        // characters, at least one image. Lengths are taken after trim, so a title of "  abc "
        // counts 3 and fails.
        if (TextUtils.isEmpty(title)) {
            //showSnackbar
            ErrorMessages.getInstance().showSnackbar("晒单主题不能为空", getWindow());
            return;
        }
        if (title.length() < 6) {
            ErrorMessages.getInstance().showSnackbar("晒单主题不能小于6个字", getWindow());
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ErrorMessages.getInstance().showSnackbar("晒单内容不能为空", getWindow());
            return;
        }
        if (content.length() < 30) {
            ErrorMessages.getInstance().showSnackbar("晒单内容不能小于30个字", getWindow());
            return;
        }

        if(images.size() == 0){
            ErrorMessages.getInstance().showSnackbar("晒单图片不能少于一张", getWindow());
            return;
        }

        // The same callback is given to the loading dialog and to the service call.
        ShareSubmitCallback callback = new ShareSubmitCallback(this);

        loadingDialogFragment.setCallback(callback);
        loadingDialogFragment.showDialog(getSupportFragmentManager());

        shareGoodsService.shareWithImages(goodsTimes.getId(), title, content, images, callback);
    }
}
