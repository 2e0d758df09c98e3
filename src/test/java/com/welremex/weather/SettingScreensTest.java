/*
 * Robolectric tests of the settings area: the screen each settings row opens, the app-market rows'
 * two outcomes, the about and feedback pages, the battery-exemption flow and its result, the
 * personalised-ad switch, and the storage permission row. The click helper clicks a view, drains
 * the main looper so posted work runs, and returns the next started activity, or null when none
 * started. Several tests set shadow state before a screen is built, such as resolvable activities,
 * a stored weather or the power manager's exemption list.
 */
package com.welremex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welremex.weather.activity.AboutUsActivity;
import com.welremex.weather.activity.BatteryWhiteListActivity;
import com.welremex.weather.activity.FeedBackActivity;
import com.welremex.weather.activity.PermissionMgrActivity;
import com.welremex.weather.activity.PersonalAdSettingActivity;
import com.welremex.weather.activity.PrivacyHtmlActivity;
import com.welremex.weather.activity.PushAndWidgetSettingActivity;
import com.welremex.weather.activity.ServiceHtmlActivity;
import com.welremex.weather.activity.SettingActivity;
import com.welremex.weather.activity.ShareActivity;
import com.welremex.weather.domain.yunyida.YunWeather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * Idling the main looper first lets clicks that post their work be seen;
     * getNextStartedActivity also removes the intent it returns, so each call sees only newer
     * starts.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String opened(Activity activity, int id) {
        // Throws NullPointerException when the click starts nothing, so rows that may not open a
        // screen go through click instead.
        return click(activity, id).getComponent().getClassName();
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int[] rows = {R.id.item_permission_mgr, R.id.item_privacy, R.id.item_service, R.id.item_share,
                R.id.item_approval, R.id.item_push_widget, R.id.item_personal_ad, R.id.item_about_us};
        // Titles follow the order of the ids above, so index i ties each row to its label.
        String[] titles = {"权限管理", "隐私政策", "用户协议", "分享天气", "评价我们", "通知栏与桌面小工具", "隐私设置", "关于我们"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(titles[i], ((TextView) setting.findViewById(rows[i]).findViewById(R.id.item_name)).getText());
        }
        assertEquals(PermissionMgrActivity.class.getName(), opened(setting, R.id.item_permission_mgr));
        assertEquals(PrivacyHtmlActivity.class.getName(), opened(setting, R.id.item_privacy));
        assertEquals(ServiceHtmlActivity.class.getName(), opened(setting, R.id.item_service));
        assertEquals(PushAndWidgetSettingActivity.class.getName(), opened(setting, R.id.item_push_widget));
        assertEquals(PersonalAdSettingActivity.class.getName(), opened(setting, R.id.item_personal_ad));
        assertEquals(AboutUsActivity.class.getName(), opened(setting, R.id.item_about_us));

        // Before any weather is stored the share row starts nothing; once Weathers.store runs it
        // opens ShareActivity with the parsed weather in the "currentWeather" extra, whose city 深圳
        // comes from the stored JSON.
        assertNull(click(setting, R.id.item_share));
        Weathers.store("多云");
        Intent share = click(setting, R.id.item_share);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("深圳", ((YunWeather) share.getSerializableExtra("currentWeather")).getCityName());
    }

    @Test
    public void marketRowsSendAMarketIntentOrANotice() {
        Intent market = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.welremex.weather"));
        // checkActivities(true) makes a start fail when no activity resolves the intent, which
        // sends the upgrade row down its toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Nothing resolves the market intent yet, so no activity is recorded and a toast appears
        // instead.
        assertNull(click(about, R.id.label_upgrade));
        assertEquals("无法打开应用市场", ShadowToast.getTextOfLatestToast());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // Registering a resolver for exactly this intent lets the approval row's market start go
        // through; only its data URI is compared.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(market.getData(), click(setting, R.id.item_approval).getData());
    }

    @Test
    public void aboutShowsTheVersionAndOpensFeedback() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version row reuses the item_name id, so its text is read from inside the row.
        assertEquals("当前版本: v1.0.0",
                ((TextView) about.findViewById(R.id.label_version).findViewById(R.id.item_name)).getText().toString());
        Intent feedback = click(about, R.id.label_feedback);
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());

        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class, feedback).setup().get();
        assertEquals("问题与意见反馈", ((TextView) page.findViewById(R.id.tv_title)).getText());
        // The feedback page loads the URL held in the "url" extra, so the expected value is taken
        // from the intent and not written out here.
        assertEquals(feedback.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        PrivacyHtmlActivity privacy = Robolectric.buildActivity(PrivacyHtmlActivity.class).setup().get();
        // The privacy page loads a bundled asset, so its URL is fixed.
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void batteryScreenAsksUntilExemptAndAnswersItsCaller() throws Exception {
        PushAndWidgetSettingActivity push = Robolectric.buildActivity(PushAndWidgetSettingActivity.class).setup().get();
        // The request intent is kept so the battery screen's result can later be delivered against
        // it.
        Intent request = click(push, R.id.item_battery);
        assertEquals(BatteryWhiteListActivity.class.getName(), request.getComponent().getClassName());

        ActivityController<BatteryWhiteListActivity> battery = Robolectric.buildActivity(BatteryWhiteListActivity.class).setup();
        Intent ask = click(battery.get(), R.id.btn_battery_white_list);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.getAction());
        // The request names this app's own package as a package: URI.
        assertEquals("package:com.welremex.weather", ask.getDataString());

        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        // With the app marked exempt, a pause and resume is what makes the battery screen finish
        // with RESULT_OK.
        shadowOf(power).setIgnoringBatteryOptimizations("com.welremex.weather", true);
        battery.pause().resume();
        assertTrue(battery.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(battery.get()).getResultCode());

        // Delivering that result to the push screen for the original request makes it answer with
        // the "已允许后台运行" toast.
        shadowOf(push).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("已允许后台运行", ShadowToast.getTextOfLatestToast());

        BatteryWhiteListActivity back = Robolectric.buildActivity(BatteryWhiteListActivity.class).setup().get();
        // Pressing back on a newly set-up battery screen leaves RESULT_CANCELED.
        back.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    @Test
    public void personalAdSwitchKeepsTheProperty() {
        PersonalAdSettingActivity personalAd = Robolectric.buildActivity(PersonalAdSettingActivity.class).setup().get();
        // A single click from the screen's initial state leaves the property true; SdkLoader
        // passes this property to AdNetwork.init as its personalised flag.
        personalAd.findViewById(R.id.switch_personal_ad).performClick();
        assertTrue(((AppApplication) RuntimeEnvironment.getApplication()).isProperty(d.w.a.SdkLoader.PERSONAL_AD_PROPERTY));
    }

    @Test
    public void permissionRowShowsTheStorageStateAndOpensAppSettings() {
        PermissionMgrActivity permissions = Robolectric.buildActivity(PermissionMgrActivity.class).setup().get();
        View row = permissions.findViewById(R.id.item_storage);
        // No storage permission is granted here, so the row shows 未允许; clicking it opens the
        // system's app details settings.
        assertEquals("未允许", ((TextView) row.findViewById(R.id.item_content)).getText());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(permissions, R.id.item_storage).getAction());
    }
}
