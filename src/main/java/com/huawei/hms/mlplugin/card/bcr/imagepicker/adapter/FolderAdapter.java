/*
 * Binds the rows of the folder popup, each showing a cover image, a name, a picture count and a
 * check mark on the selected row. A row tap records the new selection and rebinds every row, so
 * only that row is checked. It then forwards the position to the FolderClickListener.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePicker;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageFolder;

import java.util.List;
import java.util.Locale;

/**
 * FolderAdapter
 *
 */
public class FolderAdapter extends RecyclerView.Adapter {

    /**
     * Position of the checked row, set by the constructor and updated on each row tap.
     */
    private int selectedPosition;

    private List<ImageFolder> folders;

    private Context context;

    private FolderClickListener clickListener;

    public FolderAdapter(Context context, List<ImageFolder> folders, int selectedPosition) {
        this.context = context;
        this.folders = folders;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return folders == null ? 0 : folders.size();
    }

    @Override
    @NonNull
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.mlkit_bcr_layout_image_folder_item, null);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        ImageFolder folder = folders.get(i);
        String path = folder.getCoverPath();
        String name = folder.getName();
        int size = folder.getImages().size();
        if (!TextUtils.isEmpty(name)) {
            holder.nameView.setText(name);
        }
        // Locale.ENGLISH keeps the count format independent of the device locale, so 12 prints as
        // plain ASCII digits.
        holder.sizeView.setText(
                String.format(Locale.ENGLISH, context.getString(R.string.mlkit_bcr_image_piece), size));
        if (selectedPosition == i) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.GONE);
        }
        // 加载图片
        MLBcrCaptureConfig.IImageLoader imageLoader = ImagePicker.getInstance().getImageLoader();
        if (imageLoader != null) {
            imageLoader.loadImage(holder.coverView, path);
        }
        // The handler is attached only while binding, so a listener set later takes effect only
        // when rows are rebound.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Captures the index that was bound, not the holder's current adapter
                    // position.
                    selectedPosition = i;
                    // A full rebind makes the row that was checked before hide its check mark.
                    notifyDataSetChanged();
                    clickListener.onFolderClick(view, i);
                }
            });
        }
    }

    public void setClickListener(FolderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface FolderClickListener {
        /**
         * folder click
         */
        void onFolderClick(View view, int position);
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView nameView;
        private TextView sizeView;
        private ImageView checkView;

        public FolderViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.image_cover);
            nameView = view.findViewById(R.id.folder_name);
            sizeView = view.findViewById(R.id.image_size);
            checkView = view.findViewById(R.id.check);
        }
    }
}
