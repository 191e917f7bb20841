/*
 * Full-screen browser for images chosen while composing a topic, where the user can uncheck images
 * before going back. The incoming path list is reversed, and every path starts out selected in
 * selectedMap. The pager adapter, the page listener and the checkbox listener all share imageUrls,
 * currentIndex and selectedMap. On back, each path whose flag is false is removed from the picker
 * adapter's static selectedPaths list, which is how deselections reach the picker.
 */
package com.android.valmetro.feed.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.widget.ImageBowserViewPage;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import app.constants.AppConstants;
import feed.ImagePickerAdapter;

import in.srain.cube.mints.base.TitleBaseActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TopicPublishBrowseImagesActivity extends TitleBaseActivity {
    /**
     * These are the Intent extra keys for the serializable list of paths, the start index and the
     * image limit.
     */
    public static String EXTRA_IMAGES="browserImages";
    public static String EXTRA_INDEX="browserIndex";
    public static String EXTRA_MAX_IMAGES="MaxAvaiImages";

    private ImageBowserViewPage imagePager;
    private LinearLayout dotGroup;
    private CloseableReference<CloseableImage> imageRef;

    TextView doneButton;
    List<String> imageUrls;

    private TextView indexText;
    /**
     * Maps each path to whether it is still selected. Because it is keyed by path, duplicate paths
     * share one flag.
     */
    Map<String,Boolean> selectedMap = new HashMap();

    int maxImages;
    int currentIndex;
    private CheckBox selectBox;

    /**
     * The adapter is built during field initialization, before onCreate runs, so it can only read
     * views and imageUrls once the pager asks it for pages.
     */
    PagerAdapter adapter = new TopicPublishImagePagerAdapter(this);

    @Override
    protected void onCreate(Bundle todo){
        super.onCreate(todo);
        setContentView(R.layout.activity_publictopicbrowse);
        dotGroup=(LinearLayout)findViewById(R.id.dotGroup);
        indexText=(TextView) findViewById(R.id.browser_bottom_index);

        imagePager=(ImageBowserViewPage) findViewById(R.id.image_pager);
        selectBox=(CheckBox) findViewById(R.id.selected_photo_checkbox);

        Intent starter=getIntent();
        selectedMap.clear();
        if(starter!=null){
            // A missing extra gives null here, and the reverse call below then throws.
            imageUrls=(List<String>)getIntent().getSerializableExtra(EXTRA_IMAGES);
            // The reversal changes the page order, so EXTRA_INDEX counts in the reversed list: for
            // paths a, b, c, index 0 shows c.
            Collections.reverse(imageUrls);
            for(int i=0;i<imageUrls.size();i++){
                selectedMap.put(imageUrls.get(i),true);//默认都是选中的
            }
            // Falls back to AppConstants.COLUMN_COUNT when the caller sends no limit.
            maxImages=starter.getIntExtra(EXTRA_MAX_IMAGES, AppConstants.COLUMN_COUNT);
            currentIndex = starter.getIntExtra(EXTRA_INDEX, 0);
            // With only one image, no dots and no index text are shown.
            if(imageUrls.size()>1){
                for(int i=0;i<imageUrls.size();i++){
                    View dotView=LayoutInflater.from(this).inflate(R.layout.general_dot, null);
                    ImageView imgView=(ImageView)dotView.findViewById(R.id.dot_iv);
                    dotGroup.addView(dotView);
                }
                // The index is shown 1-based: start index 2 of 5 images reads 3/5.
                indexText.setText((currentIndex+1)+"/"+imageUrls.size());
            }
        }
        imagePager.setAdapter(adapter);
        imagePager.setOnPageChangeListener(new PageSelectListener());
        imagePager.setCurrentItem(currentIndex);

        doneButton=new TextView(this);
        doneButton.setTextSize(15);
        doneButton.setTextColor(getResources().getColor(R.color.main_blue_94));
        // The counter shows the number of images passed in over maxImages, for example 3/9. It is
        // set only here, so unchecking an image does not change it.
        doneButton.setText("完成(" + imageUrls.size() + "/" + maxImages + ")");
        doneButton.setGravity(Gravity.CENTER);
        mTitleHeaderBar.setCustomizedRightView(doneButton);

        selectBox.setOnCheckedChangeListener(new ImageCheckedChangeListener(this));
        mTitleHeaderBar.setRightOnClickListener(new ImageSelectDoneClickListener(this));
        mTitleHeaderBar.setLeftOnClickListener(new BackPressClickListener(this));
        imagePager.setCurrentItem(currentIndex);
    }

    class PageSelectListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeping currentIndex in sync lets the checkbox listener know which image a toggle
            // applies to.
            currentIndex = position;
            String  url=imageUrls.get(position);
            indexText.setText((currentIndex+1)+"/"+imageUrls.size());
            if(!TextUtils.isEmpty(url)){
                try{
                    // A path missing from the map makes get return null, and the unboxing throws.
                    // The catch then leaves the checkbox as it was.
                    selectBox.setChecked(selectedMap.get(url).booleanValue());
                }catch(Exception e){

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        String key;
        for (Iterator<String> iter = selectedMap.keySet().iterator(); iter.hasNext();) {
            key = iter.next();
            // Only entries flagged false are removed, so images that are still checked stay in
            // selectedPaths.
            if (!selectedMap.get(key)) {
                ImagePickerAdapter.selectedPaths.remove(key);
            }
        }
        finish();
        overridePendingTransition(0, R.anim.fade_out_center);
    }
}
