/*
 * Shows the settings screen. Each of eight row views gets a title, an optional content text and an
 * arrow, and all of them send their clicks to this activity's onClick. onCreate sets the layout
 * and status bar, fetches CityManager from BeanFactory, then fills the rows, so the row fields
 * must already be bound before initViews runs. onClick dispatches on the clicked row's id and
 * mostly opens another screen. The share row instead passes the current weather to ShareActivity,
 * and the rating row opens the app's store page.
 */
package com.welremex.weather.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fm.commons.logic.BeanFactory;
import com.welremex.weather.R;
import com.welremex.weather.base.BaseViewActivity;
import com.welremex.weather.domain.yunyida.YunWeather;
import com.welremex.weather.utils.StringUtils;

import d.s.a.StatusBarUtil;
import d.w.a.q.CityManager;

public class SettingActivity extends BaseViewActivity implements View.OnClickListener{


    @BindView(R.id.item_permission_mgr)
    public View itemPermissionMgr;
    @BindView(R.id.item_privacy)
    public View itemPrivacy;
    @BindView(R.id.item_service)
    public View itemService;
    @BindView(R.id.item_share)
    public View itemShare;
    @BindView(R.id.item_approval)
    public View itemApproval;
    @BindView(R.id.item_push_widget)
    public View itemPushAndWidget;
    @BindView(R.id.item_personal_ad)
    public View itemPersonalAd;
    @BindView(R.id.item_about_us)
    public View itemAboutUs;
    /**
     * Supplies the current weather for the share row. It is set in onCreate, so onClick depends on
     * onCreate having run.
     */
    public CityManager cityManager;

    /**
     * Overload that gives the row the fixed default content colour -6710887.
     */
    private void initItemView(View itemView, String title, String content, boolean hasArrow){
        initItemView(itemView,title,content, -6710887, hasArrow);
    }

    /**
     * Looks up item_name, item_content and item_arrow inside the row, so each row layout must
     * contain all three ids. Empty content hides the text with INVISIBLE, which keeps its space,
     * while the arrow uses GONE. Any click listener the row already had is replaced by this
     * activity.
     */
    private void initItemView(View itemView, String title, String content, int contentColor, boolean hasArrow) {
        TextView nameTv=itemView.findViewById(R.id.item_name);
        nameTv.setText(title);
        TextView contentTv=itemView.findViewById(R.id.item_content);
        if(StringUtils.isEmpty(content)){
            contentTv.setVisibility(View.INVISIBLE);
        }else{
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);
        }
        contentTv.setTextColor(contentColor);
        ImageView arrowView = itemView.findViewById(R.id.item_arrow);
        arrowView.setVisibility(hasArrow?View.VISIBLE:View.GONE);
        itemView.setOnClickListener(this);
    }

    /**
     * Every row gets empty content and an arrow, so here the content text is always invisible.
     */
    private void initViews(){
        initItemView(itemPermissionMgr,"权限管理", "", true);

        initItemView(itemPrivacy,"隐私政策", "", true);

        initItemView(itemService,"用户协议", "", true);

        initItemView(itemShare,"分享天气", "", true);

        initItemView(itemApproval,"评价我们", "", true);

        initItemView(itemPersonalAd,"隐私设置", "", true);

        initItemView(itemPushAndWidget,"通知栏与桌面小工具", "", true);

        initItemView(itemAboutUs,"关于我们", "", true);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setLightStatus(this);
        cityManager = BeanFactory.getBean(CityManager.class);
        initViews();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.item_permission_mgr:
                startActivity(new Intent(this, PermissionMgrActivity.class));
                break;
            case R.id.item_privacy:
                startActivity(new Intent(this, PrivacyHtmlActivity.class));

                break;
            case R.id.item_service:
                startActivity(new Intent(this, ServiceHtmlActivity.class));
                break;
            case R.id.item_share:
                // With no current weather the click does nothing. ShareActivity reads this object
                // back under the same "currentWeather" key in initImageStyleData.
                YunWeather yunWeather = cityManager.getCurrentWeather();
                if(yunWeather == null){
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("currentWeather", yunWeather);
                intent.setClass(getContext(), ShareActivity.class);
                startActivity(intent);
                break;
            case R.id.item_approval:
                try {
                    // The market scheme opens this package's store listing. If no app handles it,
                    // startActivity throws ActivityNotFoundException, which is shown to the user
                    // as a notice.
                    Uri uri = Uri.parse("market://details?id=" +getApplication().getPackageName());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                } catch (ActivityNotFoundException e) {
                    showNotice("无法打开应用市场");
                }
                break;
            case R.id.item_personal_ad:
                startActivity(new Intent(this,
                        PersonalAdSettingActivity.class));
                break;
            case R.id.item_push_widget:
                startActivity(new Intent(this,
                        PushAndWidgetSettingActivity.class));
                break;
            case R.id.item_about_us:
                startActivity(new Intent(this,
                        AboutUsActivity.class));
                break;
        }
    }



}
