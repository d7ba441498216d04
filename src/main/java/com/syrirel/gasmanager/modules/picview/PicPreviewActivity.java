/*
 * Reads a list of picture paths and a starting index from the Intent, then shows the pictures in a
 * ViewPager whose adapter builds one ImageView per page and loads it with Glide. A page listener
 * keeps the index text in step with the current page. getPaths and show are protected so a
 * subclass can supply its own list.
 */
package com.syrirel.gasmanager.modules.picview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of pictures (paths or URLs in "extra.DATA"), opened at "extra.POSITION";
 * swipe between them.
 */
public class PicPreviewActivity extends BaseActivity {

    protected ViewPager pager;
    protected TextView indexTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_preview);
        pager = findViewById(R.id.pic_pager);
        indexTv = findViewById(R.id.pic_index_tv);
        findViewById(R.id.pic_index_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        show(getPaths(), getIntent().getIntExtra("extra.POSITION", 0));
    }

    protected List<String> getPaths() {
        ArrayList<String> paths = getIntent().getStringArrayListExtra("extra.DATA");
        // A missing extra gives an empty list, so the pager shows no pages instead of failing on
        // null.
        return paths == null ? new ArrayList<String>() : paths;
    }

    protected void show(final List<String> paths, int position) {
        // The adapter keeps a reference to paths and reads its size on every call, so the list
        // must not change while it is shown unless the adapter is told.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page is
                // matched to its view by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PicPreviewActivity.this).load(paths.get(i)).placeholder(R.drawable.holder).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The page index is 0-based and the text shows it 1-based; for example, the second
                // of five pictures reads 2/5.
                indexTv.setText((i + 1) + "/" + paths.size());
            }
        });
        // A position of -1 (the clicked file was no picture) opens the first one.
        int start = position < 0 || position >= paths.size() ? 0 : position;
        // The text is set by hand below because selecting the page the pager already shows, such
        // as item 0 at the start, fires no onPageSelected.
        pager.setCurrentItem(start);
        // With no paths the text stays empty instead of reading 1/0.
        indexTv.setText(paths.isEmpty() ? "" : (start + 1) + "/" + paths.size());
    }
}
