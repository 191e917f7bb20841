package in.srain.cube.views.banner;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import app.net.JsonNode;

/**
 * Fills a SliderBanner from the server's banner list: one page per banner showing its "image".
 * Each page's tag is the banner's "link" JSON ({type, page, args}), which the click listener reads.
 */
public class SliderBannerController {

    private final SliderBanner sliderBanner;
    private final List<JsonNode> banners = new ArrayList<JsonNode>();
    private View.OnClickListener onBannerClickListener;

    private final BannerAdapter adapter = new BannerAdapter() {

        @Override
        public View getView(LayoutInflater inflater, int position) {
            JsonNode banner = banners.get(position);
            SimpleDraweeView imageView = new SimpleDraweeView(inflater.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            imageView.setImageURI(Uri.parse(banner.getString("image")));
            imageView.setTag(banner.getNode("link"));
            imageView.setOnClickListener(onBannerClickListener);
            return imageView;
        }

        @Override
        public int getCount() {
            return banners.size();
        }
    };

    public SliderBannerController(SliderBanner sliderBanner) {
        this.sliderBanner = sliderBanner;
    }

    public void setOnBannerClickListener(View.OnClickListener listener) {
        this.onBannerClickListener = listener;
    }

    /**
     * Shows the given banners (a JSON array) and starts playing them.
     */
    public void play(JsonNode bannerList) {
        banners.clear();
        banners.addAll(bannerList.asList());
        sliderBanner.setAdapter(adapter);
        sliderBanner.setDotNum(banners.size());
        sliderBanner.beginPlay();
    }
}
