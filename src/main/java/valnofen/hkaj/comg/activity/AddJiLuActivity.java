/*
 * Screen for adding a dated record. The save button checks the typed title, makes sure a Tab2Model
 * row exists for today, stores a JuluModel with today's date and time, then closes the screen and
 * posts a SaveModel event for listeners.
 */
package valnofen.hkaj.comg.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.d.DateUtils;
import valnofen.hkaj.comg.entity.JuluModel;
import valnofen.hkaj.comg.entity.SaveModel;
import valnofen.hkaj.comg.entity.Tab2Model;

import hjmsaj.zhiyume.chonewu.R;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AddJiLuActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_addjilu;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("添加记录");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View view){
            finish();
    }



    /**
     * The binding class wires this method only to save_btn, so the id check matches every click
     * that reaches it.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.save_btn){
            String title = et_title.getText().toString();
            if (TextUtils.isEmpty(title)){
                Toast.makeText(activity, "请输入记录~", Toast.LENGTH_SHORT).show();
                return;

            }
            // Keeps one Tab2Model per date. The first save of a day finds no row and creates one,
            // and a second save that day finds one row and skips this step.
            if (LitePal.where("date=?", DateUtils.getDate()).find(Tab2Model.class).size() == 0) {
                Tab2Model data = new Tab2Model();
                data.date = DateUtils.getDate();
                data.save();
            }
            JuluModel model=new JuluModel();
            model.setTitle(title);
            model.setDate(DateUtils.getDate());
            model.setTime(DateUtils.getTime());
            model.save();

           finish();
            // Subscribers learn about the new record through this event, not through an activity
            // result.
            EventBus.getDefault().post(new SaveModel());
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();

        }

    }
}
