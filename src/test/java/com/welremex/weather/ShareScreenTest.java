/*
 * Robolectric tests of the share screen: its style banner and page dots, text sharing through a
 * chooser, and image sharing with its storage-permission step and PNG output. The share helper
 * builds the screen from an intent carrying a YunWeather parsed from Weathers.json, the same
 * record other tests store. For image sharing, setting up ImageCreatorActivity yields the chooser
 * whose stream points at a file under the external pictures directory, which the test reads back.
 */
package com.welremex.weather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welremex.weather.activity.ImageCreatorActivity;
import com.welremex.weather.activity.SettingActivity;
import com.welremex.weather.activity.ShareActivity;
import com.welremex.weather.domain.yunyida.YunWeather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {

    /**
     * The weather is put as an object extra under "currentWeather", the key ShareActivity reads it
     * from.
     */
    private static ActivityController<ShareActivity> share() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        intent.putExtra("currentWeather", new Gson().fromJson(Weathers.json("多云"), YunWeather.class));
        return Robolectric.buildActivity(ShareActivity.class, intent).setup();
    }

    private static Intent click(ShareActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the resource id the dot at position was inflated from, so selected and default dots
     * can be told apart.
     */
    private static int dotRes(ShareActivity activity, int position) {
        return shadowOf(((ImageView) activity.pageBarView.getChildAt(position)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void stylesShowInTheBannerWithOneDotEach() {
        ShareActivity activity = share().get();
        // Three styles give three banner pages and three dots, and the first dot starts selected.
        assertEquals(3, activity.viewPager.getRealCount());
        assertEquals(3, activity.pageBarView.getChildCount());
        assertEquals(R.drawable.bg_page_selected, dotRes(activity, 0));

        // The first idle lets the banner finish setting up; moving two pages on from the current
        // item, whatever its starting position, lands on the third style, so styleIndex is 2.
        shadowOf(Looper.getMainLooper()).idle();
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 2, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.styleIndex);
        assertEquals(R.drawable.bg_page_default_1, dotRes(activity, 0));
        assertEquals(R.drawable.bg_page_selected, dotRes(activity, 2));

        assertEquals(SettingActivity.class.getName(), click(activity, R.id.group_setting).getComponent().getClassName());
    }

    @Test
    public void textShareSendsTheWeatherAndClosesTheScreenAfterSevenSeconds() {
        ActivityController<ShareActivity> controller = share();
        Intent chooser = click(controller.get(), R.id.tv_share_text);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in EXTRA_TEXT of the intent wrapped inside the chooser.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Formatting Weathers.UPDATE_TIME with the same pattern and default locale makes the
        // expected time match in any time zone the test runs in.
        String published = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Weathers.UPDATE_TIME));
        // Each fragment is checked on its own; today's entry has tem1 25 and tem2 18 and shows as
        // 18℃-25℃, tomorrow's 27 and 19 as 19℃-27℃.
        for (String part : new String[] {"广东省深圳市南山区\n", published + " 发布", "多云，26℃。", "PM2.5：35，良。",
                "今天：18℃-25℃，多云", "明天：19℃-27℃，小雨", "下载地址："}) {
            assertTrue(part + " in " + text, text.contains(part));
        }
        // The stored address begins with 中国, which the share text leaves out.
        assertFalse(text.contains("中国"));

        // A resume just after sharing keeps the screen open; moving shareTime back by 7001 ms puts
        // the next resume past seven seconds, so the screen finishes.
        controller.pause().resume();
        assertFalse(controller.get().isFinishing());
        controller.get().shareTime -= 7001;
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void imageShareAsksForStorageFirst() {
        ShareActivity activity = share().get();
        click(activity, R.id.tv_share_img);
        // Without granted storage permissions a notice dialog appears before any request is made.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("友情提示", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(activity.storage_permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Reporting both permissions as denied for request code 103 produces the failure toast.
        activity.onRequestPermissionsResult(103, activity.storage_permissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限申请失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageShareWritesThePngAndSendsIt() throws Exception {
        // With both permissions granted up front, the click goes straight to ImageCreatorActivity
        // without the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShareActivity activity = share().get();
        Intent create = click(activity, R.id.tv_share_img);
        assertEquals(ImageCreatorActivity.class.getName(), create.getComponent().getClassName());

        // Setting up the creator screen writes the image and starts the chooser, which is then
        // read back from the recorded starts.
        Robolectric.buildActivity(ImageCreatorActivity.class, create).setup();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's FileProvider authority; its last segment is
        // the file name in the pictures directory.
        assertTrue(stream.toString(), stream.toString().startsWith("content://com.welremex.weather.fileprovider/"));
        byte[] header = new byte[8];
        String name = stream.getLastPathSegment();
        try (InputStream in = new FileInputStream(new java.io.File(
                activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), name))) {
            assertEquals(8, in.read(header));
        }
        // The first eight bytes are compared with the standard PNG file signature.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, header);
        assertTrue(activity.startShare);
    }
}
