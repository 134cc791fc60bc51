/*
 * Builds the settings-style page: it shows a feed ad and routes taps on its entries to the advice
 * screen or to one of two PrivacyActivity pages. It also toggles the personalised-ad switch in
 * AdSettings. The switch icon is read from AdSettings at creation and is then flipped together
 * with the setting on each tap.
 */
package valnofen.hkaj.comg.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.activity.AdviceActivity;
import valnofen.hkaj.comg.activity.PrivacyActivity;
import valnofen.hkaj.comg.ad.AdFragment;
import valnofen.hkaj.comg.ad.AdSettings;

import hjmsaj.zhiyume.chonewu.R;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    @Override
    protected void initView() {
        // The icon mirrors the stored setting at creation, so it matches what the toggle in
        // viewClick will read.
        qib_user_notice.setImageResource(AdSettings.isPersonalizedEnabled()?R.mipmap.icon_set_notice_open:R.mipmap.icon_set_notice_close);
        showFeedAd(flFeed);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * One handler serves every bound id; it tells them apart through view.getId().
     */
    @OnClick({R.id.qib_user_notice,R.id.tv_provider,R.id.qib_advice,R.id.qib_private,R.id.qib_user})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.qib_advice:
                Intent intent=new Intent(activity, AdviceActivity.class);
                startActivity(intent);
                break;
            case R.id.qib_private:
                // Both privacy entries open PrivacyActivity and differ only in the int passed, 0
                // here and 1 for qib_user.
                PrivacyActivity.start(activity,0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(activity,1);
                break;
            case R.id.qib_user_notice:
                // Reads the current value, then writes its opposite; the icon and toast describe
                // the new state. For example, enabled becomes disabled, the icon shows close and
                // the "已关闭" toast appears.
                if (AdSettings.isPersonalizedEnabled()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSettings.setPersonalizedEnabled(false);
                    Toast.makeText(activity,"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSettings.setPersonalizedEnabled(true);
                    Toast.makeText(activity,"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }



}
