/*
 * Edits one Log1Model diary note in views that ButterKnife binds through @BindView. initViews
 * takes the note from the "note" extra, or makes a new one dated now, then fills the title,
 * content and time. It also registers a media picker whose result sets the note's image path and
 * redraws the picture. save copies only the title and content back, saves the note through LitePal
 * and closes the screen; the date and image path stay as already set.
 */
package valnofen.hkaj.comg.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParams;

import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.entity.Log1Model;

import hjmsaj.zhiyume.chonewu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes one diary note: a new one (dated now) or an opened one, which saves to its own row.
 * Tapping the picture picks an image for the note.
 */
public class NoteEditActivity extends AdActivity {
    /**
     * These fields stay null until ButterKnife binds them, and initViews relies on that binding
     * having already run.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private Log1Model note;
    private ActivityResultLauncher<MediaPickerParams> pickLauncher;

    /** A null note starts a new one. */
    public static void start(Context context, Log1Model note) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        intent.putExtra("note", note);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_edit;
    }

    @Override
    protected void initViews() {
        note = (Log1Model) getIntent().getSerializableExtra("note");
        topBar.setTitle(note == null ? "写日记" : "编辑日记");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.addRightTextButton("保存", R.id.save_btn).setOnClickListener(view -> save());
        if (note == null) {
            note = new Log1Model();
            note.setDate(new Date());
        }
        et_title.setText(note.getTitle());
        et_content.setText(note.getContent());
        // Shows the note's own date in yyyy-MM-dd HH:mm form; for an opened note this is its
        // stored date, not the current time.
        time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(note.getDate()));
        showImage();
        // The launcher is registered during setup because registerForActivityResult must be called
        // before the activity reaches STARTED.
        pickLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isPicked()) {
                // Only the first picked item is used, and only its path is stored in the note.
                note.setImg(result.getResultData().get(0).getPath());
                showImage();
            }
        });
        add.setOnClickListener(view -> pickLauncher.launch(new MediaPickerParams().pickImage()));
        showBanner(bannerView);
    }

    private void showImage() {
        // With no image chosen yet, the view keeps the picture its layout gives it.
        if (note.getImg() != null) {
            Glide.with(this).load(note.getImg()).placeholder(R.mipmap.ic_empty).into(add);
        }
    }

    private void save() {
        note.setTitle(et_title.getText().toString());
        note.setContent(et_content.getText().toString());
        note.save();
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
