/*
 * Feeds the picker grid from a list of image items, optionally preceded by a camera tile.
 * ImagePicker's enabled flag controls that tile. When it is on, position 0 has view type 1 and
 * each later position p shows items[p - 1]. When it is off, positions map straight to items.
 * Clicks are forwarded with the raw grid position, so listeners must apply the same offset.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePicker;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImageUtils;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * ImageAdapter
 *
 */
public class ImageAdapter extends RecyclerView.Adapter {
    private List<ImageItem> items;

    private Context context;

    private ImageClickListener clickListener;

    public ImageAdapter(Context context, List<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Unlike getItem, this shifts position 0 to 1 before subtracting the offset, so the camera
     * tile resolves to the first picture. For example, positions 0 and 1 both give items.get(0).
     */
    public ImageItem getPictureItem(int position) {
        boolean enabled = ImagePicker.getInstance().getEnabled();
        if (enabled && position == 0) {
            position++;
        }
        // Returns null on an empty list; without the camera tile, positions map directly to items.
        return ImageUtils.isEmpty(items) ? null : items.get(enabled ? position - 1 : position);
    }

    @Override
    public int getItemCount() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // An empty list still shows the lone camera tile when enabled. Otherwise the count is the
        // items plus one tile, so 10 items give 11.
        return ImageUtils.isEmpty(items)
                ? imagePicker.getEnabled() ? 1 : 0
                : imagePicker.getEnabled() ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the camera tile and type 2 is a picture.
        return ImagePicker.getInstance().getEnabled()
                ? position == 0 ? 1 : 2
                : 2;
    }

    @Override
    @NonNull
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    public ImageItem getItem(int position) {
        if (ImagePicker.getInstance().getEnabled()) {
            // Returns null for the camera tile, and onBindViewHolder never passes that null to
            // bindImage.
            return position == 0 ? null : items.get(position - 1);
        } else {
            return items.get(position);
        }
    }

    @NonNull
    public BaseItemViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 1 gets a plain holder with only itemRoot. Any other type gets a PictureViewHolder,
        // which the ImageViewHolder cast in onBindViewHolder relies on.
        if (viewType == 1) {
            View view =
                    LayoutInflater.from(context).inflate(R.layout.mlkit_bcr_layout_image_picker_item_camera, null);
            return new BaseItemViewHolder(view);
        } else {
            View view =
                    LayoutInflater.from(context).inflate(R.layout.mlkit_bcr_layout_image_picker_item_image, null);
            return new PictureViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        BaseItemViewHolder baseItemViewHolder = (BaseItemViewHolder) viewHolder;
        int type = getItemViewType(position);
        ImageItem item = getItem(position);
        if (type == 2) {
            ImageViewHolder holder = (ImageViewHolder) baseItemViewHolder;
            bindImage(holder, item);
        }
        // The listener is read while binding, so setClickListener must come before the grid binds,
        // as it does in ImagePickerActivity.initViews.
        if (this.clickListener != null) {
            baseItemViewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onImageClick(view, position);
                }
            });
        }
    }

    private void bindImage(ImageViewHolder holder, ImageItem item) {
        String path = item.getPath();
        MLBcrCaptureConfig.IImageLoader imageLoader = ImagePicker.getInstance().getImageLoader();
        // Without a configured loader, the cell is left without an image.
        if (imageLoader != null) {
            imageLoader.loadImage(holder.imageView, path);
        }
    }

    public void setClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * ImageClickListener
     *
     */
    public interface ImageClickListener {
        /**
         * imageClick
         */
        void onImageClick(View view, int position);
    }

    public class BaseItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemRoot;

        public BaseItemViewHolder(View view) {
            super(view);
            itemRoot = view.findViewById(R.id.itemRoot);
        }
    }

    public class ImageViewHolder extends BaseItemViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }

    public final class PictureViewHolder extends ImageViewHolder {
        public PictureViewHolder(View view) {
            super(view);
        }
    }
}
