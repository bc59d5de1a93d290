/*
 * Shows a list of image URLs as ViewPager pages, with one full-size ImageView per URL loaded by
 * Glide. instantiateItem creates the page view, adds it and returns it as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes the same view when the
 * pager drops the page.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<String> imageUrls;

    public ImagePagerAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, because the page count reads it
        // directly.
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // FIT_CENTER scales the whole image into the page without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        Glide.with(imageView.getContext())
                .load(imageUrls.get(position))
                .into(imageView);

        container.addView(imageView);
        // The view itself is returned as the key object, which is why isViewFromObject can compare
        // by reference.
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
