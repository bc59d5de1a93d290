/*
 * Shows the device's pictures in a grid with an optional camera tile and lets the user switch
 * folders through a popup. It returns the chosen or newly captured image path to its caller under
 * the "mlplugin.imagepicker" extra. Folders are loaded by a MediaLoadTask handed to TaskExecutor.
 * FolderLoadListener then moves to the UI thread, fills the images list with the first folder and
 * builds the folder popup. ImageAdapter reads the same images list object, so it is only ever
 * changed in place and followed by notifyDataSetChanged. Scrolling fades in a date label for the
 * first visible picture and fades it out when scrolling stops.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.util.DisplayUtils;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImageLoadCallback;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePicker;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePickerProvider;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImageUtils;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.MediaLoadTask;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.TaskExecutor;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.adapter.FolderAdapter;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.adapter.ImageAdapter;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageFolder;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageItem;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.view.FolderPopupWindow;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.view.LoadingDialog;
import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * ImagePickerActivity
 *
 */
public class ImagePickerActivity extends BaseActivity
        implements FolderAdapter.FolderClickListener, ImageAdapter.ImageClickListener {

    /**
     * 照片展示区域
     */
    private RecyclerView recyclerView;

    /**
     * Built in initViews over the same images list object, so edits to that list appear after a
     * notify call.
     */
    private ImageAdapter adapter;

    private GridLayoutManager layoutManager;

    /**
     * 文件夹窗口
     */
    private FolderPopupWindow folderWindow;

    /**
     * 文件夹列表
     */
    private List<ImageFolder> folders;

    /**
     * 照片列表
     */
    private List<ImageItem> images;

    /**
     * 加载文件夹弹框
     */
    private LoadingDialog loadingDialog;

    /**
     * 顶部显示时间的文字
     */
    private TextView timeView;

    /**
     * Each new fade cancels the one before it, so two animators never drive the label's alpha
     * together.
     */
    private ObjectAnimator fadeAnimator;

    /**
     * Records which way the label is fading, so repeated scroll state changes in the same
     * direction do not restart the animation.
     */
    private boolean timeVisible;

    /**
     * 拍摄照片保存路径
     */
    private String capturePath;

    /**
     * 拍摄照片标题前缀
     */
    private static final String IMAGE_PREFIX = "IMG";

    private TextView folderNameView;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the one openCamera uses, so only a successful capture reaches this
        // branch. The media scanner broadcast makes the new file visible to gallery queries before
        // its path is returned.
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            Intent media_intent =
                    new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + capturePath));
            sendBroadcast(media_intent);
            Intent intent = new Intent();
            intent.putExtra("mlplugin.imagepicker", capturePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // BridgeActivity reports this RESULT_CANCELED with code 16.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListeners uses folderNameView and recyclerView, which only initViews assigns, so
        // initViews must already have run by this point.
        initListeners();
        loadFolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MLBcrCaptureConfig.IImageLoader imageLoader = ImagePicker.getInstance().getImageLoader();
        if (imageLoader != null) {
            // Frees images that the shared loader cached for the grid cells and the folder covers.
            imageLoader.clearMemoryCache();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the grid whenever the screen comes back to the foreground, for example after the
        // camera activity.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        timeView = findViewById(R.id.imageTime);
        folderNameView = findViewById(R.id.folders);
        recyclerView = findViewById(R.id.recyclerView);

        int size[] = ImageUtils.getScreenSize(this);
        int count = DisplayUtils.dpToPx(this, 100);

        // The column count is the screen width divided by 100dp in pixels, rounded. For example, a
        // 1080 px wide screen at 3x density gives 1080 / 300 = 3.6, so 4 columns.
        int span = Math.round((float) size[0] / count);
        layoutManager = new GridLayoutManager(this, span);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(60);
        // 绑定适配器
        images = new ArrayList<>();
        adapter = new ImageAdapter(this, images);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

        loadingDialog = new LoadingDialog(this);
        // The dialog stays up until FolderLoadListener dismisses it.
        loadingDialog.show();
    }

    private void initListeners() {
        findViewById(R.id.back)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setResult(Activity.RESULT_CANCELED);
                                finish();
                            }
                        });
        final View actionBar = findViewById(R.id.actionBar);
        // folderWindow stays null until at least one folder has loaded, so taps before that do
        // nothing.
        folderNameView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (folderWindow != null) {
                            folderWindow.show(actionBar);
                        }
                    }
                });
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        Log.i("onScrollStateChanged", "newState = "  + newState);
                        // Dragging or flinging shows the date label, and returning to idle fades
                        // it out.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 空闲
                            fadeOutTime();
                        } else {
                            // 触摸滚动/快速滚动
                            fadeInTime();
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        updateTimeText();
                    }
                });
    }

    private void fadeOutTime() {
        if (timeVisible) {
            timeVisible = false;
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            fadeAnimator =
                    ObjectAnimator.ofFloat(timeView, "alpha", 1, 0).setDuration(875);
            fadeAnimator.start();
        }
    }

    private void fadeInTime() {

        if (!timeVisible) {
            timeVisible = true;
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            fadeAnimator =
                    ObjectAnimator.ofFloat(timeView, "alpha", 0, 1).setDuration(475);
            fadeAnimator.start();
        }
    }

    private void updateTimeText() {
        // NO_POSITION occurs when the grid has no laid-out cells.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position != RecyclerView.NO_POSITION) {
            // getPictureItem maps the camera tile at position 0 to the first picture, so the label
            // still gets a date when the tile is the first visible cell.
            ImageItem picture = adapter.getPictureItem(position);
            if (picture != null) {
                String label =
                        ImageUtils.formatDateLabel(getApplicationContext(), picture.getDateTaken());
                timeView.setText(label);
            }
        }
    }

    /**
     * 调用照相功能
     */
    private void openCamera() {
        File file = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!file.exists()) {
            boolean isMkdir = file.mkdir();
            SmartLog.e("ImagePickerActivity", "showCamera mkdir = " + isMkdir);
        }
        try {
            // The name uses the current time in milliseconds, IMG_<millis>.jpg, inside the
            // external Pictures directory.
            capturePath =
                    file.getCanonicalPath() + "/" + IMAGE_PREFIX + "_" + System.currentTimeMillis() + ".jpg";
        } catch (IOException e) {
            SmartLog.e("ImagePickerActivity", "showCamera e = " + e.getMessage());
        }
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri outputUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outputUri =
                    FileProvider.getUriForFile(
                            this,
                            ImagePickerProvider.getAuthority(this),
                            new File(capturePath));
        } else {
            outputUri = Uri.fromFile(new File(capturePath));
        }

        try {
            i.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // If no camera app can handle the intent, the error is logged and the picker stays
            // open.
            startActivityForResult(i, 4);
        } catch (ActivityNotFoundException ex) {
            SmartLog.e("ImagePickerActivity", "ActivityNotFoundException e = " + ex.getMessage());
        }
    }

    /**
     * 加载文件夹数据
     */
    public void loadFolders() {
        MediaLoadTask loadTask = new MediaLoadTask(this, new FolderLoadListener());
        TaskExecutor.getInstance().execute(loadTask);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mlkit_bcr_activity_image_picker;
    }

    @Override
    public void onImageClick(View view, int position) {
        // With the camera tile on, grid position n maps to images index n - 1. For example,
        // tapping position 3 returns images.get(2).
        boolean camera = ImagePicker.getInstance().getEnabled();
        if (camera) {
            if (position == 0) {
                openCamera();
                return;
            }
            position--;
        }
        Intent i = new Intent();
        i.putExtra("mlplugin.imagepicker", images.get(position).getPath());
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onFolderClick(View view, int position) {
        // position indexes this.folders, which is the same list object the popup adapter was
        // given.
        ImageFolder folder = folders.get(position);
        String name = folder.getName();
        if (!TextUtils.isEmpty(name)) {
            folderNameView.setText(name);
        }
        // The list is cleared and refilled rather than replaced, because ImageAdapter holds this
        // same object.
        images.clear();
        images.addAll(folder.getImages());
        adapter.notifyDataSetChanged();
        // popup关闭
        folderWindow.dismiss();
    }

    public class FolderLoadListener implements ImageLoadCallback {

        private FolderLoadListener() {}

        @Override
        public void onImagesLoaded(final List<ImageFolder> folders) {
            // runOnUiThread runs the block directly on the main thread or posts it there, so views
            // and adapters are only touched on the main thread.
            runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            // With no folders, only the dialog is dismissed, and the folder popup
                            // is never created.
                            if (ImageUtils.isNotEmpty(folders)) {
                                images.addAll(folders.get(0).getImages());
                                adapter.notifyDataSetChanged();

                                // The folders are copied, so later changes to the loader's list
                                // cannot shift the positions used by onFolderClick.
                                ImagePickerActivity.this.folders = new ArrayList<>(folders);
                                folderWindow =
                                        new FolderPopupWindow(ImagePickerActivity.this, ImagePickerActivity.this.folders);
                                folderWindow.setAnimationStyle(R.style.mlkitBcrImageFolderAnimator);
                                // The activity becomes the popup adapter's listener, so a folder
                                // tap ends in onFolderClick.
                                folderWindow.getAdapter().setClickListener(ImagePickerActivity.this);
                            }
                        }
                    });
        }
    }
}
