/*
 * Base for screens, sharing view binding, toasts, a blocking progress dialog and a two-step
 * permission flow. setContentView binds ButterKnife fields after the layout is set. onDestroy
 * dismisses the dialog and unbinds before the superclass tears down. Permissions are first stored
 * with addPermission and then all sent by checkPermissions. Each answer is matched to its stored
 * callback by request code, and the callback is removed once called.
 */
package com.welremex.weather.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fm.commons.base.PermissionCallBack;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screen base: binds the activity's _ViewBinding on setContentView, and offers notices, a progress
 * dialog and queued permission requests.
 */
public class BaseViewActivity extends AppCompatActivity {

    /**
     * Non-null only between setContentView(int) and onDestroy; the other setContentView overloads
     * do not bind.
     */
    private Unbinder unbinder;

    /**
     * Created on the first showProgress and reused, so repeated calls update one dialog.
     */
    private ProgressDialog progressDialog;

    /** Requests queued by addPermission, by request code, until checkPermissions sends them. */
    private final Map<Integer, String[]> queuedPermissions = new LinkedHashMap<>();

    /**
     * Callbacks by request code. They are kept after sending until their answer arrives, and the
     * linked map keeps insertion order.
     */
    private final Map<Integer, PermissionCallBack> permissionCallBacks = new LinkedHashMap<>();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Bound after super.setContentView so that the layout's views already exist.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a showing dialog is not left attached to a finished
        // window.
        dismissProgress();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public void showNotice(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Not cancelable, so only dismissProgress or onDestroy can close it.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean checkPermissionGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Also true for an empty array, since no permission is missing.
        return true;
    }

    public void addPermission(String[] permissions, int requestCode, PermissionCallBack callBack) {
        // Reusing a request code replaces both the earlier permissions and the earlier callback.
        queuedPermissions.put(requestCode, permissions);
        permissionCallBacks.put(requestCode, callBack);
    }

    /** Sends the queued requests; each answer reaches its callback in onRequestPermissionsResult. */
    public void checkPermissions() {
        // Each queued code becomes its own system request, sent in the order added.
        for (Map.Entry<Integer, String[]> request : queuedPermissions.entrySet()) {
            ActivityCompat.requestPermissions(this, request.getValue(), request.getKey());
        }
        // Cleared after sending so a second call does not repeat the requests; callbacks stay
        // until answered.
        queuedPermissions.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removed so each callback fires at most once. Codes that did not come from addPermission
        // are ignored.
        PermissionCallBack callBack = permissionCallBacks.remove(requestCode);
        if (callBack == null) {
            return;
        }
        // Starts false for an empty result, which the system gives when the request is
        // interrupted. For example, [GRANTED, DENIED] gives false and [GRANTED, GRANTED] gives
        // true.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Passes the requested names as the system returned them, not only the granted ones.
        callBack.result(allGranted, Arrays.asList(permissions));
    }
}
