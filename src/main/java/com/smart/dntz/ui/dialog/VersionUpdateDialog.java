/*
 * Offers an app update described by a VersionBean, downloads the APK with OkDownload and starts
 * its installation. initView() decides from the minimum version whether the update is forced; a
 * forced update hides the close icon, turns cancel into exiting the process and makes the dialog
 * non-cancelable. initData() builds the download task and shows any earlier progress. Confirm acts
 * on the cached status field: it installs when the download is complete, cancels when one is
 * running and otherwise starts one, while the download listener updates the progress views. A
 * non-forced cancel records the version as ignored in preferences, and dismissing cancels the
 * download.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.ClickUtils;
import cn.calmebex.base.utils.PrefsUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.smart.trading.R;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.manager.VersionChecker;

import java.io.File;
import java.util.List;
import java.util.Map;

public class VersionUpdateDialog extends BaseDialogFragment {
    private static final String VERSION_BEAN_KEY = "version_bean";
    @BindView(R.id.iv_close)
    public ImageView mCloseIv;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_content)
    public TextView mContentTv;
    @BindView(R.id.pb_download)
    public ProgressBar mDownloadPb;
    @BindView(R.id.tv_cancel)
    public TextView mCancelTv;
    @BindView(R.id.tv_confirm)
    public TextView mConfirmTv;
    @BindView(R.id.tv_status)
    public TextView mStatusTv;
    private VersionBean versionBean;
    private boolean forceUpdate;
    /**
     * Cached download status, refreshed in updateStatusView, after each confirm click that starts
     * or cancels, and in taskEnd; onViewClicked picks its action from it.
     */
    private StatusUtil.Status status;
    private DownloadTask downloadTask;

    public static void show(VersionBean versionBean, FragmentManager fragmentManager) {
        VersionUpdateDialog dialog = new VersionUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(VERSION_BEAN_KEY, versionBean);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "VersionUpdateDialog");
    }

    /**
     * True only for a non-empty version equal to the one saveIgnoredVersion stored under
     * "ignored_version"; a null or empty version is never ignored.
     */
    public static boolean isIgnoredVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        return version.equals(PrefsUtils.getString("ignored_version", ""));
    }

    public static void clearIgnoredVersion() {
        // After this, isIgnoredVersion matches no version, because it returns false for empty
        // input and no non-empty version equals the stored value.
        PrefsUtils.putString("ignored_version", "");
    }

    private void saveIgnoredVersion() {
        if (versionBean != null && !TextUtils.isEmpty(versionBean.getCurrentVersion())) {
            PrefsUtils.putString("ignored_version", versionBean.getCurrentVersion());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_version_update;
    }

    @Override
    public void initView() {
        versionBean = (VersionBean) getArguments().getSerializable(VERSION_BEAN_KEY);
        // The update is forced only when a minimum version is present and
        // VersionChecker.compareVersion returns a positive result against "4.3.0"; with no minimum
        // version it stays optional.
        if (TextUtils.isEmpty(versionBean.getMinVersion())) {
            forceUpdate = false;
        } else {
            forceUpdate = VersionChecker.compareVersion(versionBean.getMinVersion(), "4.3.0") > 0;
        }
        if (forceUpdate) {
            mCloseIv.setVisibility(View.GONE);
            mCancelTv.setText(getString(R.string.exit_program));
        } else {
            mCloseIv.setVisibility(View.VISIBLE);
            mCancelTv.setText(getString(R.string.ignore_this));
        }
        // A forced dialog cannot be dismissed by back press or outside touch.
        setCancelable(!forceUpdate);
        mTitleTv.setText(versionBean.getTitle());
        mContentTv.setText(versionBean.getContent());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops an in-progress download when the dialog goes away; any later callbacks are handled
        // by the unbound-view check in taskEnd.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    @Override
    public void initData() {
        // The task must exist before updateStatusView asks OkDownload for its status.
        buildDownloadTask();
        updateStatusView();
    }

    private void buildDownloadTask() {
        // The name depends only on the app name and the version. A task built in a later session
        // therefore targets the same file, which lets updateStatusView find an earlier completed
        // or partial download.
        String fileName = getString(R.string.app_name) + versionBean.getCurrentVersion() + ".apk";
        String downloadUrl = versionBean.getUrl();
        File dir = ClickUtils.getDownloadDirectory(getContext());
        DownloadTask.Builder builder = new DownloadTask.Builder(downloadUrl, dir);
        builder.setFilename(fileName);
        downloadTask = builder.build();
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                // For a forced update, cancelling exits the process right after dismissing;
                // otherwise the version is remembered so that isIgnoredVersion reports it later.
                if (forceUpdate) {
                    System.exit(0);
                } else {
                    saveIgnoredVersion();
                }
                break;
            case R.id.tv_confirm:
                // Acts on the status cached at the last refresh, not on a fresh query.
                if (status == StatusUtil.Status.COMPLETED) {
                    com.jess.arms.utils.DeviceUtils.installAPK(getContext(), downloadTask.getFile());
                } else if (status == StatusUtil.Status.RUNNING) {
                    downloadTask.cancel();
                    status = StatusUtil.getStatus(downloadTask);
                    // infoReady replaced the title with the updating text; cancelling restores the
                    // version title.
                    mTitleTv.setText(versionBean.getTitle());
                } else {
                    startDownload();
                    // taskEnd refreshes the status again when this download ends.
                    status = StatusUtil.getStatus(downloadTask);
                }
                break;
            default:
                break;
        }
    }

    private void startDownload() {
        mDownloadPb.setVisibility(View.VISIBLE);
        mStatusTv.setVisibility(View.VISIBLE);
        downloadTask.enqueue(new DownloadListener4WithSpeed() {

            // Set in infoReady and read by progress to format the total size and scale the bar.
            private String totalSizeText;
            private long totalBytes = 0;

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void taskStart(@NonNull DownloadTask task) {

            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                totalBytes = info.getTotalLength();
                totalSizeText = Util.humanReadableBytes(totalBytes, true);
                // A resumed download starts the bar at its saved offset instead of zero.
                ClickUtils.setProgress(mDownloadPb, info.getTotalOffset(), totalBytes);
                mTitleTv.setText(getString(R.string.die_on_update));
                mConfirmTv.setText(getString(R.string.cancel_update));
            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator info) {
                // Status text is the downloaded size over the total size, followed by the current
                // speed in parentheses.
                String progressText = Util.humanReadableBytes(currentOffset, true) + "/" + totalSizeText;
                String speedText = progressText + "(" + info.speed() + ")";
                mStatusTv.setText(speedText);
                ClickUtils.setProgress(mDownloadPb, currentOffset, totalBytes);
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentOffset, @NonNull SpeedCalculator info) {

            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockInfo) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator model) {
                // The status is refreshed first, so it is up to date even when the views are
                // already gone.
                status = StatusUtil.getStatus(downloadTask);
                // A download cancelled by closing the dialog ends after its views are unbound.
                if (mTitleTv == null) {
                    return;
                }
                // Any end other than completion, including a cancel from the confirm button, only
                // restores the title.
                if (cause != EndCause.COMPLETED) {
                    mTitleTv.setText(versionBean.getTitle());
                    return;
                }
                mStatusTv.setText(getString(R.string.completed));
                mConfirmTv.setText(getString(R.string.install));
                // Installation starts automatically; because status is now COMPLETED, the install
                // button can start it again.
                com.jess.arms.utils.DeviceUtils.installAPK(getContext(), downloadTask.getFile());
            }
        });
    }

    private void updateStatusView() {
        status = StatusUtil.getStatus(downloadTask);
        // A file completed in an earlier session is shown as full progress with an install button;
        // for a forced update, cancel still exits.
        if (status == StatusUtil.Status.COMPLETED) {
            mDownloadPb.setProgress(mDownloadPb.getMax());
            mStatusTv.setText(getString(R.string.completed));
            mConfirmTv.setText(getString(R.string.install));
            mStatusTv.setVisibility(View.VISIBLE);
            mDownloadPb.setVisibility(View.VISIBLE);
            if (forceUpdate) {
                mCancelTv.setText(getString(R.string.exit_program));
            } else {
                mCancelTv.setText(getString(R.string.cancel));
            }
        }
        // When OkDownload holds breakpoint info for the task, the bar is set from that info's
        // offset and total length, which also covers a partial earlier download.
        BreakpointInfo info = StatusUtil.getCurrentInfo(downloadTask);
        if (info != null) {
            ClickUtils.setProgress(mDownloadPb, info.getTotalOffset(), info.getTotalLength());
        }
    }

}
