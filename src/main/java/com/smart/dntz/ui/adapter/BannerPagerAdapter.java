/*
 * Feeds banner images to a ViewPager. Each page is inflated on demand, its image is loaded through
 * Glide, and a tap on the image passes that page's banner to an optional listener. The page view
 * itself is the key object returned to the pager, so comparing by identity is enough to match
 * views to keys, and destroying a page just detaches that view. The banner list is read only when
 * pages are counted or created.
 */
package com.smart.dntz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.calmebex.base.utils.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.trading.R;
import com.smart.dntz.bean.BannerBean;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<BannerBean> banners;
    /**
     * May stay null, in which case banner taps are ignored.
     */
    private OnBannerClickListener listener;

    public interface OnBannerClickListener {
        void onBannerClick(BannerBean banner);
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    private void notifyBannerClicked(BannerBean banner, View view) {
        if (listener != null) {
            listener.onBannerClick(banner);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner, container, false);
        ImageView imageView = itemView.findViewById(R.id.iv_banner);
        // The page has to be added to the container here, because the pager only keeps the
        // returned key.
        container.addView(itemView);

        BannerBean banner = banners.get(position);

        // CenterCrop runs first, so the 8dp corner radius (converted to pixels) is cut from the
        // cropped image rather than the original.
        Glide.with(container.getContext())
                .load(banner.getMainPhoto())
                .transform(
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(8.0F))
                        )
                )
                .into(imageView);
        // The lambda captures this page's banner, so each page reports its own banner.
        imageView.setOnClickListener(v -> notifyBannerClicked(banner, v));
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
