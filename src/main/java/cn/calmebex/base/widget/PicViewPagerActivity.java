/*
 * Shows a list of picture URLs as swipeable full-screen pages with a page counter. start packs the
 * URL list and the starting index into an Intent. onCreate reads them back, falls back to an empty
 * list or index 0 when they are unusable, and attaches a pager adapter that builds one
 * Glide-loaded ImageView per page. The counter reads the same urls list as the adapter, so both
 * always agree on the total.
 */
package cn.calmebex.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import cn.calmebex.base.R;

/**
 * Full-screen viewer for the pictures of a web page: swipe between them, "n/total" at the bottom,
 * a tap closes it. Opened on the picture the page asked for.
 */
public class PicViewPagerActivity extends AppCompatActivity {

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_INDEX = "index";

    private ArrayList<String> urls;
    private TextView indexTv;

    /**
     * An index outside the list opens the first picture.
     */
    public static void start(Context context, ArrayList<String> urls, int index) {
        // A missing context, a null list or an empty list opens nothing and gives no error.
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, PicViewPagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_INDEX, index);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_pic_view_pager);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing extra becomes an empty list, so getCount and showIndex never dereference null.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        if (index < 0 || index >= urls.size()) {
            index = 0;
        }

        indexTv = findViewById(R.id.base_pic_index_tv);
        ViewPager viewPager = findViewById(R.id.base_pic_view_pager);
        viewPager.setAdapter(new PicAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The jump to the page is not animated.
        viewPager.setCurrentItem(index, false);
        // The counter is set here directly because the listener gets no selection event when the
        // start page is already the current one, as it is for index 0.
        showIndex(index);
    }

    private void showIndex(int position) {
        // For example, position 2 of 5 pictures shows "3/5".
        indexTv.setText((position + 1) + "/" + urls.size());
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key is the ImageView itself, because instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            // The view has to be in the container before it is returned as the page.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(imageView).load(urls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This removes the same ImageView that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
