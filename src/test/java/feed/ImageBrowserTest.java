/*
 * Tests the full-screen image browser opened from a feed post with two pictures. An author
 * publishes the post, a reader opens the feed, and the second thumbnail is decoded into Fresco's
 * memory cache so the browser has a bitmap to show. A click opens the browser, a long press saves
 * the picture and a tap closes it. The cache entry must exist before the browser asks for the
 * picture, and the long press is sent only after the current page holds a drawable.
 */
package feed;

import static feed.FeedFixture.emptyCache;
import static feed.FeedFixture.feedList;
import static feed.FeedFixture.feedTab;
import static feed.FeedFixture.index;
import static testsupport.AppTestSupport.login;
import static testsupport.AppTestSupport.mainTab;
import static testsupport.AppTestSupport.newUser;
import static testsupport.AppTestSupport.post;
import static feed.FeedFixture.row;
import static feed.FeedFixture.waitAnimated;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.server;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.FindTabActivity;
import com.android.valmetro.feed.activity.BrowserImagesActivity;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.valmetro.core.view.photoview.PhotoView;

import java.io.File;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.ShadowSandboxAuthority.class)
public class ImageBrowserTest {

    /**
     * Fresco fetches and decodes nothing on the JVM (native memory): the picture is decoded here
     * and put into Fresco's bitmap memory cache through its own cache API, as its fetch would.
     */
    static void cacheDecoded(String url, byte[] bytes) {
        // Decodes with Android's BitmapFactory, which Robolectric supports.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The bitmap is wrapped at full quality with rotation 0.
        CloseableImage image = new CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(),
                ImmutableQualityInfo.FULL_QUALITY, 0);
        // The key is derived from an ImageRequest for the same URL string the view will request,
        // so its lookup finds this entry; any other form of the URL would miss.
        ImagePipelineFactory.getInstance().getBitmapCountingMemoryCache().cache(
                DefaultCacheKeyFactory.getInstance().getBitmapCacheKey(ImageRequest.fromUri(url)),
                CloseableReference.of(image));
    }

    /** A picture of the nine-grid opens the browser on it; a long press saves it into the
     *  app's image folder; a tap closes the browser. */
    @Test
    public void picturesOpenFullScreenAndALongPressSavesOne() throws Exception {
        server();
        emptyCache();
        post(newUser("摄影师"), new JSONObject().put("text", "两张图")
                .put("images", new JSONArray().put("seed/banner.png").put("seed/channel.png")));
        login(newUser("读者"));
        FindTabActivity feed = feedTab(mainTab());
        waitAnimated(() -> index(feedList(feed), "两张图") >= 0);
        // The adapter's item gives the thumbnail URLs the app itself computed from the post, not
        // the raw seed paths.
        TopicVo topic = (TopicVo) feedList(feed).getAdapter().getItem(index(feedList(feed), "两张图"));
        // Thumbnail index 1 is the second posted image, so its bytes are the server's copy of
        // seed/channel.png.
        cacheDecoded(topic.getThumbs().get(1), server().file("seed/channel.png"));

        ViewGroup grid = (ViewGroup) row(feedList(feed), "两张图").findViewById(R.id.iv_ngrid_layout);
        // Clicking the second tile opens the browser on that picture, hence the index text "2/2".
        grid.getChildAt(1).performClick();
        BrowserImagesActivity browser = FeedFixture.next(feed, BrowserImagesActivity.class);
        assertEquals("2/2", ((TextView) browser.findViewById(R.id.browser_bottom_index)).getText().toString());

        // Waits for the cached bitmap to reach the view before any touch is sent.
        waitAnimated(() -> currentPhoto(browser).getDrawable() != null);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no UP; idling the main looper for a second lets the
        // long-press timeout fire and show the menu.
        currentPhoto(browser).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View menu = browser.findViewById(R.id.pop_layout);
        assertEquals(View.VISIBLE, menu.getVisibility());
        ((ViewGroup) menu).getChildAt(0).performClick();   // 保存图片
        // Saved files go to valmetro/Image under external storage; exactly one file shows this
        // single save wrote there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "valmetro/Image").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        // Choosing the menu entry also hides the menu.
        assertEquals(View.GONE, menu.getVisibility());

        ((android.support.v4.view.ViewPager) browser.findViewById(R.id.image_pager)).setCurrentItem(0);
        // Paging to the first picture updates the index text to "1/2"; the pager is then set back
        // to the second page, the one with the decoded bitmap.
        assertEquals("1/2", ((TextView) browser.findViewById(R.id.browser_bottom_index)).getText().toString());
        ((android.support.v4.view.ViewPager) browser.findViewById(R.id.image_pager)).setCurrentItem(1);
        PhotoView shown = currentPhoto(browser);
        // The tap lands at the centre of the shown photo.
        float x = shown.getWidth() / 2f, y = shown.getHeight() / 2f;
        now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, make a tap rather than a long press; the
        // second-long idle lets the delayed tap handling run before finishing is checked.
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(browser.isFinishing());
    }

    /** The page shown now: the pager's current item. */
    static PhotoView currentPhoto(BrowserImagesActivity browser) {
        // The pager keeps neighbouring pages as children, so child order does not tell which is
        // current; a PhotoView with a drawable is taken, which here is the only picture that was
        // cached.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) browser.findViewById(R.id.image_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            PhotoView p = FeedFixture.find(pager.getChildAt(i), PhotoView.class);
            if (p != null && p.getDrawable() != null) {
                return p;
            }
        }
        // Falls back to the first PhotoView found in the pager, for example before a drawable
        // arrives; the waitAnimated at the caller keeps polling until one does.
        return FeedFixture.find(pager, PhotoView.class);
    }
}
