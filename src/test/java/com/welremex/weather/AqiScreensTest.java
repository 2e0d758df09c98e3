/*
 * Robolectric tests of the air-quality details and legend screens and of AqiUtil's banding.
 * Weathers.store writes a weather record into the "weather" preferences before a screen is built,
 * so each details screen reads that record; with nothing stored the screen finishes. Checks cover
 * the AQI value, level, tint colour, tips, pollutant rows, the link to the legend, and the
 * background picked from the weather text.
 */
package com.welremex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.TextView;

import com.welremex.weather.activity.AqiDetailsActivity;
import com.welremex.weather.activity.AqiInfoActivity;

import d.w.a.u.AqiUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AqiScreensTest {

    /**
     * Each row is an included layout that repeats the same child ids, so text is read from inside
     * the given row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheStoredAqiAndOpenTheLegend() {
        // The stored AQI is 75, which AqiUtil puts in the second band (51 to 100), hence "良" and
        // the second quality colour.
        Weathers.store("小雨");
        AqiDetailsActivity details = Robolectric.buildActivity(AqiDetailsActivity.class).setup().get();

        assertEquals("75", details.tvAqiValue.getText().toString());
        assertEquals("良", details.tvAqi.getText().toString());
        // PorterDuffColorFilter compares by colour and mode, so a newly built filter can be
        // checked against the one on the image.
        assertEquals(new PorterDuffColorFilter(details.getResources().getColor(R.color.color_quality_2), PorterDuff.Mode.SRC_ATOP),
                details.imgAqi.getColorFilter());
        // The tip and update time come from the stored aqi object ("空气尚可", "08:00"), not from
        // AqiUtil.
        assertEquals("空气尚可", details.tvAqiTips.getText().toString());
        assertEquals("更新于 08:00", details.tvUpdateTime.getText().toString());
        View[] rows = {details.itemPm25, details.itemPm10, details.itemNo2, details.itemSo2, details.itemCo, details.itemO3};
        String[][] expected = {{"细颗粒物", "PM2.5", "35"}, {"可吸入颗粒物", "PM10", "60"}, {"二氧化氮", "No2", "20"},
                {"二氧化硫", "So2", "5"}, {"一氧化碳", "Co", "0.6"}, {"臭氧指数", "O3", "90"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(expected[i][0], text(rows[i], R.id.item_title_label));
            assertEquals(expected[i][1], text(rows[i], R.id.item_name));
            assertEquals(expected[i][2], text(rows[i], R.id.item_value));
        }
        // With the weather text "小雨" the cloud image is hidden.
        assertEquals(View.GONE, details.imgCloud.getVisibility());

        details.findViewById(R.id.tv_aqi_info).performClick();
        assertEquals(AqiInfoActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailsFinishWithoutAStoredWeather() {
        // No weather is stored in this test, so the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(AqiDetailsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void legendShowsEachBandWithItsTip() {
        AqiInfoActivity info = Robolectric.buildActivity(AqiInfoActivity.class).setup().get();
        View[] rows = {info.itemAqiLv1, info.itemAqiLv2, info.itemAqiLv3, info.itemAqiLv4, info.itemAqiLv5, info.itemAqiLv6};
        String[] names = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
        // One value inside each band, used to fetch that band's tip; 500 exceeds every top, so it
        // lands in the last band.
        String[] bandTops = {"50", "100", "150", "200", "300", "500"};
        // These are the texts the legend shows, compared as text rather than against AqiUtil's
        // limits.
        String[] ranges = {"0~50", "50~100", "100~150", "150~200", "200~300", "大于300"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(names[i], text(rows[i], R.id.tv_aqi_name));
            assertEquals("空气质量指数：" + ranges[i], text(rows[i], R.id.tv_aqi_info));
            assertEquals(AqiUtil.getAqiTips(bandTops[i]), text(rows[i], R.id.tv_aqi_tips));
        }
    }

    @Test
    public void aqiBandsAndNonNumbers() {
        // Each band's top and the value just above it: band counts how many tops the value
        // exceeds, so 50 gives 0 (优), 51 passes the first top and gives 1 (良), and 301 passes all
        // five and gives the last. Non-numbers and null both give an empty string.
        String[][] cases = {{"0", "优"}, {"50", "优"}, {"51", "良"}, {"100", "良"}, {"101", "轻度"}, {"150", "轻度"},
                {"151", "中度"}, {"200", "中度"}, {"201", "重度"}, {"300", "重度"}, {"301", "严重"}, {"abc", ""}, {null, ""}};
        for (String[] c : cases) {
            // The input is the assertion message, so a failure names the value that banded
            // wrongly.
            assertEquals(c[0], c[1], AqiUtil.getAqiLevel(c[0]));
        }
        assertEquals("", AqiUtil.getAqiTips("-"));
        // 50 and 51 sit either side of the first boundary, so their tips must differ.
        assertTrue(!AqiUtil.getAqiTips("50").equals(AqiUtil.getAqiTips("51")));
    }

    @Test
    public void backgroundFollowsTheWeatherText() {
        // Pairs of weather text and drawable name; 阴 and 多云 share one background.
        String[][] cases = {{"小雪", "bg_6"}, {"阴", "bg_4"}, {"多云", "bg_4"}, {"晴", "bg_1"}};
        for (String[] c : cases) {
            Weathers.store(c[0]);
            AqiDetailsActivity details = Robolectric.buildActivity(AqiDetailsActivity.class).setup().get();
            // The expected id is looked up by drawable name, and getCreatedFromResId reports which
            // resource the background was inflated from.
            assertEquals(c[0], details.getResources().getIdentifier(c[1], "drawable", details.getPackageName()),
                    shadowOf(details.bgGroup.getBackground()).getCreatedFromResId());
        }
    }
}
