/*
 * Checks that layouts and strings from the generated R class load under the test runner.
 * LoadingDialog must inflate a progress bar followed by a text view holding its loading text.
 * TimeUtils must choose the right relative-time wording for a few past instants.
 */
package com.android.valmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.robolectric.RuntimeEnvironment;

import in.srain.cube.views.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.valmetro.util.TimeUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void loadingDialogInflatesItsLayoutThroughGeneratedR() {
        LoadingDialog dialog = new LoadingDialog(RuntimeEnvironment.getApplication(), "");
        dialog.show();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        // The dialog's layout root is the first child of the content frame, and its children are
        // checked in order.
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof ProgressBar);
        assertEquals("加载中…", ((android.widget.TextView) root.getChildAt(1)).getText().toString());
        dialog.dismiss();
        // A second dismiss of a dialog that is already dismissed must not throw.
        dialog.dismiss();
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    @Test
    public void relativeTimeGoesFromJustNowToMinutesToHours() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.formatRelativeTime(now - 10_000));
        // Five minutes plus one second lands inside the minutes range rather than on its edge.
        assertEquals("5分钟前", TimeUtils.formatRelativeTime(now - 5 * 60_000 - 1000));
        // Ninety minutes gives the one-hour text, so a partial hour is not rounded up to two.
        assertEquals("1小时前", TimeUtils.formatRelativeTime(now - 90 * 60_000));
    }
}
