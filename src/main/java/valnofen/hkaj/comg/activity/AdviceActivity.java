/*
 * Feedback screen with two text fields. Submitting closes it with a success toast when either
 * field holds text; otherwise it shows a prompt and stays open.
 */
package valnofen.hkaj.comg.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.ad.AdActivity;

import hjmsaj.zhiyume.chonewu.R;

public class AdviceActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent2)
    EditText etContent2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        // The back button gets the top_bar_left_image id and just finishes the activity.
        topBar.addLeftImageButton(R.mipmap.icon_black_back,R.id.top_bar_left_image).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {

        finish();
    }

    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit){
            String content = etContent.getText().toString();
            String content2 = etContent2.getText().toString();
            // Both fields are trimmed, so whitespace counts as empty: "  " and "" keeps the screen
            // open, while "a" and "" submits. Only this check reads the text.
            if (content.trim().isEmpty() && content2.trim().isEmpty()) {
                Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();

            }else {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }
}
