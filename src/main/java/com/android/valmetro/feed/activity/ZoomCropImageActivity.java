/*
 * Full-screen crop screen that shows the image from the EXTRA_IN_URI Uri in a ClipImageLayout and
 * reads the target File from EXTRA_OUT_URI. The cancel and save buttons hand off to separate
 * listeners, and the save listener also receives the clip layout. The title bar is hidden.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.android.valmetro.R;
import com.android.zhiliao.feed.widget.ClipImageLayout;

import in.srain.cube.mints.base.TitleBaseActivity;

import java.io.File;

public class ZoomCropImageActivity extends TitleBaseActivity {
    public static final String EXTRA_IN_URI="INTENT_IN_URI";
    public static final String EXTRA_OUT_URI="INTENT_OUT_URI";
    File outputFile;
    @Override
    protected void onCreate(Bundle todo){
        super.onCreate(todo);
        setFullScreen();
        setContentView(R.layout.pic_crop_bg);
        // The out extra is read as a serializable File, not a Uri, so callers must put a File
        // under this key.
        outputFile=(File)getIntent().getSerializableExtra(EXTRA_OUT_URI);
        final ClipImageLayout mClipImageLayout = (ClipImageLayout) findViewById(R.id.clipImageLayout);
        findViewById(R.id.cancle).setOnClickListener(new ZoomCropCloseClickListener(this));
        findViewById(R.id.save).setOnClickListener(new CropConfirmClickListener(this, mClipImageLayout));
        mTitleHeaderBar.setVisibility(View.GONE);
        mClipImageLayout.setImageURI((Uri)getIntent().getParcelableExtra(EXTRA_IN_URI));
    }


    class CropTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object... params) {
            return cropInBackground((Bitmap[]) params);
        }

        protected Void cropInBackground(Bitmap... bitmaps) {
            return null;
        }
    }
}
