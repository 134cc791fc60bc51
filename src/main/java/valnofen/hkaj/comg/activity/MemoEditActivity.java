/*
 * Edits one RecordModel memo. startAdd passes a day and its lunar date for a new memo, and
 * startEdit passes an existing record. When no record arrives, initViews builds a new one from the
 * two date extras, then shows the date line and fills five edit fields from the record. The save
 * button copies the fields back, stamps timeToday with the current date and time, saves through
 * LitePal and closes the screen.
 */
package valnofen.hkaj.comg.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.d.DateUtils;
import valnofen.hkaj.comg.entity.RecordModel;

import hjmsaj.zhiyume.chonewu.R;

/**
 * Writes one memo of the calendar: a new one for the picked day, or an opened one, which saves to
 * its own row. The day and its lunar date come from the calendar; timeToday is when it is saved.
 */
public class MemoEditActivity extends AdActivity {
    private RecordModel record;
    private EditText title;
    private EditText place;
    private EditText man;
    private EditText time;
    private EditText content;

    public static void startAdd(Context context, String date, String lunarDate) {
        context.startActivity(new Intent(context, MemoEditActivity.class)
                .putExtra("date", date).putExtra("dateLunar", lunarDate));
    }

    public static void startEdit(Context context, RecordModel record) {
        context.startActivity(new Intent(context, MemoEditActivity.class).putExtra("record", record));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memo_edit;
    }

    @Override
    protected void initViews() {
        // A null record means the screen was opened through startAdd; otherwise it is the record
        // passed to startEdit.
        record = (RecordModel) getIntent().getSerializableExtra("record");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(record == null ? "添加备忘" : "编辑备忘");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.addRightTextButton("保存", R.id.save_btn).setOnClickListener(view -> save());
        if (record == null) {
            record = new RecordModel();
            record.setDate(getIntent().getStringExtra("date"));
            record.setDateLunar(getIntent().getStringExtra("dateLunar"));
        }
        ((TextView) findViewById(R.id.tv_date)).setText(record.getDate() + "  农历 " + record.getDateLunar());
        title = findViewById(R.id.et_title);
        place = findViewById(R.id.place);
        man = findViewById(R.id.man);
        time = findViewById(R.id.time);
        content = findViewById(R.id.content);
        // For a new memo these getters return null, and setText(null) leaves the field empty.
        title.setText(record.getTitle());
        place.setText(record.getPlace());
        man.setText(record.getMan());
        time.setText(record.getTime());
        content.setText(record.getContent());
    }

    private void save() {
        // All five fields are overwritten on save, so a field the user cleared is stored as an
        // empty string.
        record.setTitle(title.getText().toString());
        record.setPlace(place.getText().toString());
        record.setMan(man.getText().toString());
        record.setTime(time.getText().toString());
        record.setContent(content.getText().toString());
        // Joins DateUtils' two forms with a space, giving a stamp in yyyy-MM-dd HH:mm:ss form.
        record.setTimeToday(DateUtils.getDate() + " " + DateUtils.getTime());
        record.save();
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
