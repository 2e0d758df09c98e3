/*
 * Banner adapter that inflates one item_share_image per page. Filling is delegated to the static
 * bindItem, so the same code can also fill a detached view. The holder adds nothing to
 * RecyclerView.ViewHolder.
 */
package com.welremex.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welremex.weather.R;
import com.welremex.weather.domain.ImgShareItem;
import com.welremex.weather.domain.yunyida.YunCondition;
import com.welremex.weather.domain.yunyida.YunWeather;
import com.welremex.weather.utils.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import d.w.a.u.AqiUtil;

import java.util.List;

/**
 * The share screen's banner pages: one item_share_image per style.
 */
public class ImageShareAdapter extends BannerAdapter<ImgShareItem, ImageShareAdapter.ShareHolder> {

    private final Context context;

    public ImageShareAdapter(Context context, List<ImgShareItem> items) {
        super(items);
        this.context = context;
    }

    @Override
    public ShareHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the page gets the parent's layout
        // params and the banner adds the view itself.
        return new ShareHolder(LayoutInflater.from(context).inflate(R.layout.item_share_image, parent, false));
    }

    @Override
    public void onBindView(ShareHolder holder, ImgShareItem item, int position, int size) {
        // Position and size are unused; the item alone decides the page's content.
        bindItem(holder.itemView, item);
    }

    /**
     * Fills an item_share_image view: the item's background with its weather's address,
     * temperature, weather text and AQI level. ImageCreatorActivity draws the same view.
     */
    public static void bindItem(View view, ImgShareItem item) {
        view.setBackgroundResource(item.getBgResId());
        // Precondition: the item's weather must be non-null, since it is dereferenced without a
        // check.
        YunWeather weather = item.getCityWeather();
        ((TextView) view.findViewById(R.id.tv_share_address))
                .setText(StringUtils.isEmpty(weather.getAddress()) ? weather.getCityName() : weather.getAddress());
        YunCondition condition = weather.getCondition();
        // Without a condition, the temperature, weather and AQI views are left unchanged.
        if (condition != null) {
            ((TextView) view.findViewById(R.id.tv_share_temp)).setText(condition.getTem() + "℃");
            ((TextView) view.findViewById(R.id.tv_share_weather)).setText(condition.getWea());
            ((TextView) view.findViewById(R.id.tv_share_aqi)).setText("空气" + AqiUtil.getAqiLevel(condition.getAir()));
        }
    }

    public static class ShareHolder extends RecyclerView.ViewHolder {

        public ShareHolder(View itemView) {
            super(itemView);
        }
    }
}
