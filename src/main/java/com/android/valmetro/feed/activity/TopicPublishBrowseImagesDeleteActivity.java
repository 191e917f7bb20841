/*
 * Browses the images queued for a new topic and lets the user delete the current one after a
 * confirmation dialog. The image list comes from the PageCache singleton, not the intent; the
 * intent only supplies the start index and the image limit. The pager adapter and the delete
 * listeners share imageStore and currentIndex. The title shows the 1-based position over
 * PageCache.countLoadedPages(). Going back posts a CloseActivity message on the app event bus
 * before finishing.
 */
package com.android.valmetro.feed.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.feed.support.PageCache;
import com.android.valmetro.feed.support.UploadImageInfo;
import com.android.valmetro.widget.ImageBowserViewPage;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import app.constants.AppConstants;
import app.event.EventBus;

import in.srain.cube.mints.base.TitleBaseActivity;

import java.util.HashMap;
import java.util.Map;

public class TopicPublishBrowseImagesDeleteActivity extends TitleBaseActivity{
    public static String EXTRA_IMAGES="browserImages";
    public static String EXTRA_INDEX="browserIndex";
    public static String EXTRA_MAX_IMAGES="MaxAvaiImages";

    private ImageBowserViewPage imagePager;
    private LinearLayout dotGroup;
    private CloseableReference<CloseableImage> imageRef;
    /**
     * Singleton page store, used both to fill selectedMap and to count pages for the title.
     */
    PageCache imageStore;
    private TextView deleteButton;
    /**
     * Keyed by the cached page objects; each page starts flagged true.
     */
    private Map<UploadImageInfo,Boolean>selectedMap=new HashMap<>();

    private int maxImages;
    int currentIndex;
    private TextView indexText;

    PagerAdapter adapter = new TopicPublishDeleteImagePagerAdapter(this);

    @Override
    protected void onCreate(Bundle todo){
        super.onCreate(todo);
        setContentView(R.layout.activity_publictopicbrowse);
        dotGroup=(LinearLayout)findViewById(R.id.dotGroup);
        indexText=(TextView)findViewById(R.id.browser_bottom_index);
        imagePager=(ImageBowserViewPage) findViewById(R.id.image_pager);
        // Hides the bottom bar of the shared layout, since this screen shows the position in the
        // title instead.
        findViewById(R.id.id_bottom_ly).setVisibility(View.GONE);
        Intent starter=getIntent();
        imageStore =PageCache.getInstance();
        selectedMap.clear();
        if(starter!=null){
           for(int i=0;i<imageStore.getPages().size();i++){
               selectedMap.put(imageStore.getPages().get(i),true);
           }
            maxImages=starter.getIntExtra(EXTRA_MAX_IMAGES, AppConstants.COLUMN_COUNT);
            currentIndex = starter.getIntExtra(EXTRA_INDEX, 0);
        }

        imagePager.setAdapter(adapter);
        imagePager.setOnPageChangeListener(new PageSelectListener());
        imagePager.setCurrentItem(currentIndex);

        deleteButton=new TextView(this);
        deleteButton.setText(R.string.delete);
        deleteButton.setTextColor(getResources().getColor(R.color.main_blue_94));
        deleteButton.setGravity(Gravity.CENTER);
        mTitleHeaderBar.setCustomizedRightView(deleteButton);
        // With start index 1 and four loaded pages, the title reads 2/4.
        mTitleHeaderBar.setTitle((currentIndex+1)+"/"+imageStore.countLoadedPages());

        mTitleHeaderBar.setRightOnClickListener(new DeleteImageClickListener(this));
        mTitleHeaderBar.setLeftOnClickListener(new BackButtonClickListener(this));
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
            currentIndex = position;
            // While no pages are loaded, the title keeps its last text instead of showing a zero
            // count.
            if(imageStore.countLoadedPages()>0){
                mTitleHeaderBar.setTitle((currentIndex+1)+"/"+imageStore.countLoadedPages());
            }
        }
    }

    final void showDeleteConfirm(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage("要删除这张照片吗？");
        // The positive button carries the cancel label and only dismisses. The negative button
        // carries the confirm label and runs DeleteImageConfirmListener.
        builder.setPositiveButton(getString(R.string.cancel), new DismissDialogClickListener2(this));
        builder.setNegativeButton(getString(R.string.confirm), new DeleteImageConfirmListener(this));
        // The dialog is not cancelable, so back or a tap outside cannot close it; one of the two
        // buttons must be chosen.
        builder.setCancelable(false);
        AlertDialog dialog=builder.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ServerHandlerMessage mess = new ServerHandlerMessage();
        mess.setName("CloseActivity");
        // The message carries only the name CloseActivity; each subscriber on the bus decides how
        // to react.
        EventBus.getBus().post(mess);
        finish();
        overridePendingTransition(R.anim.radar_left_right_in,R.anim.radar_left_right_out );
    }
}
