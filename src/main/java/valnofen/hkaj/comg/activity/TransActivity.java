/*
 * Hosts TransFragment in fl_container under a top bar with a title and a back button.
 */
package valnofen.hkaj.comg.activity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.fragment.TransFragment;

import hjmsaj.zhiyume.chonewu.R;

/**
 * The cat/dog translator (TransFragment) as a screen of its own.
 */
public class TransActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trans;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("猫狗翻译");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // After a recreate the fragment manager restores the fragment it already holds, so a new
        // one is added only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new TransFragment()).commit();
        }
    }
}
