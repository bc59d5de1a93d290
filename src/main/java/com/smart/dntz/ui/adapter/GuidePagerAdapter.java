/*
 * Pager adapter with one page per image URL. instantiateItem builds a fresh full-size ImageView,
 * adds it to the container, starts a Glide load and returns the view itself as the page key.
 * destroyItem removes that view again. A null list gives zero pages.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Guide pages: one full-screen picture per image URL.
 */
public class GuidePagerAdapter extends PagerAdapter {
    private final ArrayList<String> images;

    public GuidePagerAdapter(ArrayList<String> images) {
        // The caller's list is kept as given; null becomes an empty list.
        this.images = images == null ? new ArrayList<>() : images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key is its own ImageView, so the pager matches views by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The load runs asynchronously; the page stays blank until the picture arrives.
        Glide.with(imageView).load(images.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem.
        container.removeView((View) object);
    }
}
