package com.huawei.hms.mlplugin.card.bcr.imagepicker.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImageUtils;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.adapter.FolderAdapter;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageFolder;

import java.util.List;

/**
 * Drop-down list of image folders under the action bar; the first folder starts checked, as the
 * grid first shows it.
 */
public class FolderPopupWindow extends PopupWindow {

    private FolderAdapter adapter;

    public FolderPopupWindow(Context context, List<ImageFolder> folders) {
        super(context);
        // Inflated without a parent because the window sets its own width and height below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.mlkit_bcr_layout_folder_popup, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.folderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 0 is the index of the checked folder.
        adapter = new FolderAdapter(context, folders, 0);
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // At most about half the screen high, so a long folder list scrolls inside the window.
        setHeight(ImageUtils.getScreenSize(context)[1] / 2);
        // A background lets a touch outside or back dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Focusable so the window gets the back key; with outside touch on, a tap outside
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public FolderAdapter getAdapter() {
        return adapter;
    }

    public void show(View anchor) {
        // Shows below the anchor's bottom-left corner; the anchor must be attached to a window.
        showAsDropDown(anchor);
    }
}
