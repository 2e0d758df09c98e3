/*
 * The battery row opens BatteryWhiteListActivity for a result. Only a RESULT_OK answer shows a
 * toast. Backing out, or any other result, shows nothing.
 */
package com.welremex.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welremex.weather.R;
import com.welremex.weather.base.BaseViewActivity;

/**
 * Notification and widget settings: the row asks for the battery white list, which keeps the
 * notification and widgets updating in the background.
 */
public class PushAndWidgetSettingActivity extends BaseViewActivity implements View.OnClickListener {

    /**
     * Tags the battery request so onActivityResult can match its answer.
     */
    private static final int REQUEST_BATTERY_WHITE_LIST = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_widget);
        View itemBattery = findViewById(R.id.item_battery);
        ((TextView) itemBattery.findViewById(R.id.item_name)).setText("允许后台运行");
        itemBattery.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivityForResult(new Intent(this, BatteryWhiteListActivity.class), REQUEST_BATTERY_WHITE_LIST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must hold: results for other request codes are ignored, and so is any result
        // other than RESULT_OK.
        if (requestCode == REQUEST_BATTERY_WHITE_LIST && resultCode == RESULT_OK) {
            showNotice("已允许后台运行");
        }
    }
}
