/*
 * Shows a full-width, non-cancelable notice at the top of the screen with a title and a message,
 * used to explain a permission request. The static show() and close() keep at most one instance:
 * show() closes any earlier dialog, then creates a new one with the texts in its arguments. The
 * view is inflated and bound in onCreateView(), and the window is placed at the top in onStart().
 * The texts are applied in onViewCreated(). It can only be removed by calling close() or
 * dismissing it directly.
 */
package com.smart.dntz.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;

public class InformPermissionDialog extends DialogFragment {

    /**
     * Argument keys written by show() and read in onViewCreated(); null strings are allowed and
     * simply show empty text.
     */
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_CONTENT = "key_content";
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_tip)
    public TextView mTipsTv;
    /**
     * Only the most recently shown instance is kept. Calling show() again dismisses the earlier
     * dialog before replacing the reference.
     */
    private static InformPermissionDialog instance;

    public static void show(FragmentManager manager, String title, String tips) {
        // Dismisses and drops any dialog still shown, so a second show() replaces the first
        // instead of stacking it.
        close();
        instance = new InformPermissionDialog();

        Bundle arg = new Bundle();
        arg.putString(KEY_TITLE, title);
        arg.putString(KEY_CONTENT, tips);
        instance.setArguments(arg);
        instance.show(manager, "InformPermissionDialog");
    }

    /**
     * Safe to call when nothing is shown; it does nothing while instance is null.
     */
    public static void close() {
        if(null != instance) {
            instance.dismiss();
            instance = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the theme only sets the base dialog look, since onStart() then changes the
        // window's position and size.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The window background is cleared here and again in onStart(), so the layout's own
        // background is what shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View root = inflater.inflate(R.layout.dialog_inform_permission, container, false);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // The window can be null when the dialog has no window; the layout changes are then
        // skipped.
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the window to the top of the screen, full width, with height taken from the
        // content.
        params.gravity = Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside taps do not close it; close() does.
        setCancelable(false);

        String title = getArguments().getString(KEY_TITLE);
        String tips = getArguments().getString(KEY_CONTENT);
        mTitleTv.setText(title);
        mTipsTv.setText(tips);
    }
}
