/*
 * Shows the account settings screen: the avatar, nickname, cache size and logout button are filled
 * from the current user, and each row routes its click to another screen, a dialog or an action.
 * Changing the avatar is a chain of callbacks. The portrait dialog picks gallery or camera, and a
 * runtime-permission request runs first. The picker or camera result comes back through
 * onActivityResult, UCrop crops the image, the cropped file is uploaded, and the returned URL goes
 * to the presenter. The camera path relies on launchCamera storing imageFileName so that
 * queryUriForImage can find the same MediaStore row afterwards.
 */
package com.smart.dntz.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.smart.trading.R;
import com.smart.dntz.constant.UploadType;
import com.smart.dntz.di.component.DaggerSettingsComponent;
import com.smart.dntz.manager.FileUploadManager;
import com.smart.dntz.manager.UserManager;
import com.smart.trading.analyse.EventLogger;
import com.smart.dntz.mvp.presenter.SettingsPresenter;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.ui.dialog.ReplacePortraitDialog;
import com.smart.dntz.utils.CacheUtils;
import com.smart.dntz.utils.ContactPermissionChecker;
import cn.calmebex.base.utils.ClickUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.ConfirmDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;

import app.di.SettingsModule;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import app.contract.FeedbackContract;

import com.smart.dntz.event.UserInfoUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity extends BaseActivity<SettingsPresenter> implements FeedbackContract.FeedbackView {

    /**
     * Created by whichever permission request runs first, then reused by later requests.
     */
    private RxPermissions rxPermissions;
    /**
     * Display name of the MediaStore row created by the last camera launch. The camera result
     * looks the photo up by this name, so it must be set before the camera activity starts.
     */
    private String imageFileName;
    /**
     * Request codes that let onActivityResult tell the gallery picker result from the camera
     * result; UCrop reports with its own request code.
     */
    private static final int PHOTO_REQUEST_GALLERY = 101;
    private static final int PHOTO_REQUEST_CAMERA = 102;
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_clear_cache)
    public TextView mClearCacheTv;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_exit_login)
    public TextView mExitLoginTv;
    @Inject
    public SettingsPresenter presenter;

    /**
     * Starts the screen with no extras; everything it shows is read from UserManager in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.settings_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                // pickImageFromGallery allows one selection, so the list holds the single chosen
                // image and only the first entry is cropped.
                List<Uri> uris = Matisse.obtainResult(data);
                startCrop(uris.get(0));
            } else if (requestCode == PHOTO_REQUEST_CAMERA) {
                // The camera wrote into the MediaStore row made in launchCamera, which is found
                // again by display name. If that lookup returns null, nothing is cropped.
                Uri uri = queryUriForImage();
                if (uri != null) {
                    startCrop(uri);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The output is the cache-dir file URI built in startCrop, so getPath yields a
                // real file path to upload.
                Uri resultUri = UCrop.getOutput(data);
                Logger.d(resultUri);
                FileUploadManager fileUploadManager = new FileUploadManager();
                // Uploads under the profile-photo type; the URL the listener receives is passed to
                // updateAvatar.
                fileUploadManager.uploadFile(this, UploadType.PROFILE_PHOTO.name(), new File(resultUri.getPath()));
                fileUploadManager.setListener((url) -> updateAvatar(url));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        Glide.with(this).load(UserManager.getInstance().getUser().getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(mAvatarIv);
        mNickNameTv.setText(UserManager.getInstance().getUser().getNickname());
    }

    @OnClick({R.id.nick_name_layout, R.id.modify_login_password_layout, R.id.clear_cache_layout, R.id.iv_back
            , R.id.close_your_account_layout, R.id.tv_exit_login, R.id.about_us_layout
            , R.id.avatar_layout, R.id.real_name_authentication_layout, R.id.follow_order_setting_layout
            , R.id.shipping_address_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.avatar_layout:
                // The dialog only reports which source was chosen. Each choice starts its own
                // permission request before any picker or camera opens.
                ReplacePortraitDialog.show(getSupportFragmentManager(), new ReplacePortraitDialog.PortraitDialogListener() {
                    @Override
                    public void onPhotoAlbumChoose() {
                        requestGalleryAccess(SettingsActivity.this);
                    }

                    @Override
                    public void onPhotoUpload() {
                        requestCameraAccess(SettingsActivity.this);
                    }
                });
                break;
            case R.id.nick_name_layout:
                ChangeUserNameActivity.start(this);
                break;
            case R.id.real_name_authentication_layout:
                // Besides opening the certification screen, this row logs an analytics event.
                NameCertificationActivity.navigate();
                EventLogger.logEvent("用户信息-实名");
                break;
            case R.id.follow_order_setting_layout:
                // Follow-order settings and the password change need a logged-in user; otherwise
                // the login screen is opened instead.
                if (UserManager.getInstance().isLoggedIn()) {
                    FollowOrderSettingActivity.start(SettingsActivity.this);
                } else {
                    LoginActivity.navigateToLogin("我的-设置-跟单");
                }
                break;
            case R.id.shipping_address_layout:
                // The address editor is a web page opened at a configured server path, with a
                // localized title.
                AgentWebActivity.start(ServerConfig.UrlPaths.updateAddressUrl, getString(R.string.shipping_address));
                break;
            case R.id.modify_login_password_layout:
                if (UserManager.getInstance().isLoggedIn()) {
                    ModifyLoginPasswordActivity.start(this);
                } else {
                    LoginActivity.navigateToLogin("我的-设置-修改密码");
                }
                break;
            case R.id.clear_cache_layout:
                // The cache is cleared only after confirmation. The size label is then recomputed
                // so it shows what remains.
                ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.sure_to_clear_cache), "", getString(R.string.confirm), getString(R.string.cancel));
                dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        CacheUtils.clearCache(SettingsActivity.this);
                        mClearCacheTv.setText(CacheUtils.getCacheSize(SettingsActivity.this));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
                break;
            case R.id.about_us_layout:
                AboutUsActivity.start(SettingsActivity.this);
                break;
            case R.id.close_your_account_layout:
                CloseAccountActivity.start(this);
                break;
            case R.id.tv_exit_login:
                // Logout also needs confirmation, and afterwards the screen closes rather than
                // refreshing itself.
                ConfirmDialog dialog2 = ConfirmDialog.newInstance(getString(R.string.sure_to_logout), "", getString(R.string.confirm), getString(R.string.cancel));
                dialog2.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        UserManager.getInstance().logout();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog2.show(getSupportFragmentManager(), "ConfirmCancelDialog");

                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (UserManager.getInstance().isLoggedIn()) {
            mExitLoginTv.setVisibility(View.VISIBLE);
        } else {
            mExitLoginTv.setVisibility(View.GONE);
        }
        mTitleTv.setText(R.string.setting);
        mNickNameTv.setText(UserManager.getInstance().getUser().getNickname());
        Glide.with(this).load(UserManager.getInstance().getUser().getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(mAvatarIv);
        mClearCacheTv.setText(CacheUtils.getCacheSize(this));
    }

    /**
     * 此方法必须重写,用于提供Activity所需要的依赖,先调用Dagger生成注入相关类的代码
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component plus a module given this activity, then
        // injects the presenter field that updateAvatar relies on.
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Static entry used from the portrait dialog callback; it only forwards to the instance
     * request.
     */
    public static void requestGalleryAccess(SettingsActivity activity) {
        activity.requestStoragePermissions();
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermissions() {
        // While storage permission is denied, an explanation dialog is shown alongside the system
        // prompt; onStoragePermissionResult closes it.
        boolean denied = ContactPermissionChecker.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (denied) {
            InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于获取本地照片更换头像");
        }
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // requestEachCombined emits one combined Permission, and the handler decides between
        // opening the picker and pointing to settings.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> SettingsActivity.this.onStoragePermissionResult(permission));
    }

    public static void requestCameraAccess(SettingsActivity activity) {
        activity.requestCameraPermissions();
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermissions() {
        // Picks one explanation dialog by which permission is denied: both, camera only, or
        // storage only. None is shown when both are already granted.
        boolean permissionCamera = ContactPermissionChecker.isPermissionDenied(this, Manifest.permission.CAMERA);
        boolean permissionRead = ContactPermissionChecker.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCamera && permissionRead) {
            InformPermissionDialog.show(getSupportFragmentManager(), "相机和读取手机存储使用权限说明:", "用于拍照更换头像场景");
        } else if (permissionCamera) {
            InformPermissionDialog.show(getSupportFragmentManager(), "相机使用权限说明:", "用于拍照更换头像等场景");
        } else if (permissionRead) {
            InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于拍照后保存本地照片更换头像");
        }
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // The two permissions are merged into one result, so the camera opens only when both are
        // granted.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> SettingsActivity.this.onCameraPermissionResult(permission));
    }

    private void startCrop(@NonNull Uri uri) {
        // Each crop writes a new timestamped JPEG in the app's cache dir, so repeated crops never
        // overwrite an earlier file.
        Uri destUri = Uri.fromFile(new File(this.getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(getResources().getColor(R.color.zhihu_primary));
        options.setStatusBarColor(getResources().getColor(R.color.zhihu_primary_dark));
        options.setToolbarWidgetColor(Color.WHITE);
        // Crops to a square capped at 800 by 800 pixels. Bottom controls are hidden and a circular
        // dimmed layer matches the round avatar.
        UCrop.of(uri, destUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options)
                .start(this);
    }

    /**
     * Returns the content URI of the first MediaStore image whose display name equals
     * imageFileName. It returns null when there is no match or the query throws.
     */
    private Uri queryUriForImage() {
        try {
            ContentResolver contentResolver = getContentResolver();
            // Only _ID is fetched because the URI is rebuilt from it; for example, id 42 gives
            // EXTERNAL_CONTENT_URI with /42 appended.
            Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DISPLAY_NAME + "=? ",
                    new String[]{imageFileName},
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                return imageUri;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void launchCamera() {
        // Creates the Pictures folder on external storage if absent; the photo itself is written
        // through MediaStore below.
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The timestamped name also serves as the key queryUriForImage searches for after the
        // camera returns.
        imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg";

        //保存到媒体库
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        ContentResolver contentResolver = this.getContentResolver();
        // Inserting the row first gives the camera a content URI to write the photo into via
        // EXTRA_OUTPUT.
        Uri outputMediaFileUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputMediaFileUri);
        startActivityForResult(cameraIntent, PHOTO_REQUEST_CAMERA);
    }

    /**
     * Closes the explanation dialog, then opens the camera if access was granted. If access is
     * denied and the system will no longer show a rationale, a dialog offers to open the app
     * settings. A denial that still allows a rationale does nothing further.
     */
    private void onCameraPermissionResult(Permission permission) throws Exception {
        InformPermissionDialog.close();
        Logger.d(permission.toString());
        if (permission.granted) {
            launchCamera();
        } else if (!permission.shouldShowRequestPermissionRationale) {
            ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.tips), getString(R.string.permission_setting_prompt, "「相机」和「存储」"), getString(R.string.permission_setting_open), getString(R.string.cancel));
            dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    ClickUtils.openAppSettings(SettingsActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }

    /**
     * Same handling as the camera result, but a grant opens the gallery picker and the settings
     * prompt names storage only.
     */
    private void onStoragePermissionResult(Permission permission) throws Exception {
        InformPermissionDialog.close();
        Logger.d(permission.toString());
        if (permission.granted) {
            pickImageFromGallery();
        } else if (!permission.shouldShowRequestPermissionRationale) {
            ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.tips), getString(R.string.permission_setting_prompt, "「存储」"), getString(R.string.permission_setting_open), getString(R.string.cancel));
            dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    ClickUtils.openAppSettings(SettingsActivity.this);
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }

    /**
     * 修改头像
     */
    private void updateAvatar(String portraitUrl) {
        // Called from the upload listener with the uploaded file's URL; the presenter handles
        // saving it.
        presenter.updateProfilePhoto(portraitUrl);
    }

    /**
     * The picker's result returns to onActivityResult under PHOTO_REQUEST_GALLERY, with thumbnails
     * loaded through Glide.
     */
    private void pickImageFromGallery() {
        // Gallery picker limited to one JPEG or PNG; in-picker capture is off, the camera has its own entry.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG)
                        )
                .theme(R.style.Matisse_Zhihu)
                .countable(false)
                .capture(false)
                .maxSelectable(1)
                .gridExpectedSize(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .forResult(PHOTO_REQUEST_GALLERY);
    }


}
