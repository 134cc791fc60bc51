/*
 * About screen with a title bar whose back button closes it, and a version label that is set to a
 * fixed string.
 */
package valnofen.hkaj.comg.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.base.BaseActivity;

import hjmsaj.zhiyume.chonewu.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        // The left button closes the screen with finish, which returns to the screen that opened
        // it.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);

        version.setText("V1.2");
    }

    private void onBackClick(View view) {
        finish();
    }

}
