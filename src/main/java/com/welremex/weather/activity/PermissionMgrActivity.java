package com.welremex.weather.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welremex.weather.R;
import com.welremex.weather.base.BaseViewActivity;

/**
 * Permission management: the storage permission that the share screen asks for, and whether it
 * is granted. The row opens the system's app-details settings.
 */
public class PermissionMgrActivity extends BaseViewActivity implements View.OnClickListener {

    private View itemStorage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_mgr);
        itemStorage = findViewById(R.id.item_storage);
        ((TextView) itemStorage.findViewById(R.id.item_name)).setText("存储权限");
        itemStorage.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every return, as the user may have changed it in the system settings.
        boolean granted = checkPermissionGranted(new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        ((TextView) itemStorage.findViewById(R.id.item_content)).setText(granted ? "已允许" : "未允许");
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }
}
