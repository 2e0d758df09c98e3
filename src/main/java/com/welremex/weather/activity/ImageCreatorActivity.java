/*
 * Renders a share card off-screen and reports the saved file to a caller. start() parks the
 * listener in a static field and launches this activity with the item as a serializable extra.
 * onCreate takes and clears the listener, then draws and saves the card. It turns the file into a
 * content Uri through the app's FileProvider and finishes without a layout of its own. The
 * listener is called on the main thread, before finish().
 */
package com.welremex.weather.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.welremex.weather.R;
import com.welremex.weather.adapter.ImageShareAdapter;
import com.welremex.weather.domain.ImgShareItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Draws a share style into a PNG in external storage's pictures folder and hands its Uri and path
 * to the listener that start() was given.
 */
public class ImageCreatorActivity extends AppCompatActivity {

    public interface ImageCreateListener {
        void onSuccess(Uri uri, String path);

        void onFailed(String reason);
    }

    /**
     * Hand-off slot between start() and onCreate. It holds one listener, so a second start()
     * before the first onCreate replaces it.
     */
    private static ImageCreateListener pendingListener;

    public static void start(Activity activity, ImgShareItem item, ImageCreateListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(activity, ImageCreatorActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageCreateListener listener = pendingListener;
        // Cleared at once, so a later launch without start() finds no listener and the old one is
        // not retained.
        pendingListener = null;
        try {
            File file = createImage((ImgShareItem) getIntent().getSerializableExtra("item"));
            // The authority is the package name plus ".fileprovider". If it does not match the
            // declared provider, or the file lies outside the provider's paths, the call throws
            // and the error reaches onFailed.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            if (listener != null) {
                listener.onSuccess(uri, file.getPath());
            }
        } catch (Exception e) {
            if (listener != null) {
                // String.valueOf turns a null message into the text "null", so the listener never
                // receives null.
                listener.onFailed(String.valueOf(e.getMessage()));
            }
        }
        // Runs on both success and failure, so this screen never stays open.
        finish();
    }

    /** Lays out item_share_image for the item at screen width and writes it as a PNG. */
    private File createImage(ImgShareItem item) throws IOException {
        View view = getLayoutInflater().inflate(R.layout.item_share_image, null);
        ImageShareAdapter.bindItem(view, item);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDimensionPixelSize(R.dimen.share_image_height);
        // The inflated view is detached, so it must be measured and laid out by hand before
        // draw(). Both specs are EXACTLY so the card fills the bitmap. For example, a 1080 px wide
        // screen and a 400 px dimen give a 1080 by 400 PNG.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Fails when external storage is unavailable, or when the folder neither exists nor can be
        // created.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IOException("external storage is not available");
        }
        // The millisecond timestamp keeps file names distinct between calls, as
        // weather_share_<ms>.png.
        File file = new File(dir, "weather_share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so quality 100 has no effect. A false return means the image was
            // not written.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot encode the image");
            }
        }
        return file;
    }
}
