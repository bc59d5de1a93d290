/*
 * Builds a DialogFragment from four strings kept in its arguments bundle, so they survive
 * recreation. onViewCreated binds them to the layout's views and wires both buttons to the
 * listener field. onStart makes the window background transparent and sizes the window. The
 * listener lives only in a field, so a recreated instance reports clicks only after a setter runs
 * again.
 */
package cn.calmebex.base.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.calmebex.base.R;

/**
 * Two-button question dialog: title, content, a confirm and a cancel button. An empty title or
 * content is hidden, an empty cancel text leaves only the confirm button. Either button closes
 * the dialog and then tells the listener; closing it with back or outside touch tells nobody.
 */
public class ConfirmDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_CONTENT = "content";
    private static final String ARG_CONFIRM = "confirm";
    private static final String ARG_CANCEL = "cancel";

    /**
     * Null until one of the three setters runs. Until then, a click only dismisses the dialog.
     */
    private ConfirmDialogListener listener;

    public interface ConfirmDialogListener {
        void onConfirm();

        /**
         * Empty by default, so a caller that only cares about confirmation implements onConfirm
         * alone.
         */
        default void onCancel() {
        }
    }

    /**
     * Null or empty strings are accepted. onViewCreated hides those views, except confirm, which
     * falls back to the system OK label.
     */
    public static ConfirmDialog newInstance(String title, String content, String confirmText, String cancelText) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        args.putString(ARG_CONFIRM, confirmText);
        args.putString(ARG_CANCEL, cancelText);
        dialog.setArguments(args);
        return dialog;
    }

    public static ConfirmDialog create(String title, String content, String confirmText, String cancelText) {
        return newInstance(title, content, confirmText, cancelText);
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setConfirmListener(ConfirmDialogListener listener) {
        setListener(listener);
    }

    public void setConfirmDialogListener(ConfirmDialogListener listener) {
        setListener(listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform title bar, leaving the layout's own title view as
        // the only title. Theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_dialog_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An instance made with the constructor instead of newInstance has no arguments. Every
        // text then reads null and is hidden, while confirm shows OK.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView titleTv = view.findViewById(R.id.base_confirm_title_tv);
        TextView contentTv = view.findViewById(R.id.base_confirm_content_tv);
        TextView confirmTv = view.findViewById(R.id.base_confirm_ok_tv);
        TextView cancelTv = view.findViewById(R.id.base_confirm_cancel_tv);

        bindText(titleTv, args.getString(ARG_TITLE));
        bindText(contentTv, args.getString(ARG_CONTENT));
        bindText(cancelTv, args.getString(ARG_CANCEL));
        String confirmText = args.getString(ARG_CONFIRM);
        // Confirm is never hidden. For example, newInstance(t, c, "", null) shows an OK button
        // alone, since the cancel view is gone.
        confirmTv.setText(TextUtils.isEmpty(confirmText) ? getString(android.R.string.ok) : confirmText);

        confirmTv.setOnClickListener(v -> {
            // Unlike dismiss(), this does not throw when the click arrives after the activity has
            // saved its state.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        cancelTv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // With the window's own background transparent, only the layout's background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen width, truncated to whole pixels: 1080 px gives 864.
            // The height follows the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden title or button takes no space.
     */
    private static void bindText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
