/*
 * Lists every saved Log1Model note, newest first, and routes add, open and delete actions. Add and
 * item taps store a pending request and call showAd. handlePending, posted from onPostEnter, later
 * opens NoteEditActivity and clears that request. A long press asks for confirmation, then deletes
 * the note from LitePal and from the adapter. onResume reloads the whole list so edits made
 * elsewhere show up.
 */
package valnofen.hkaj.comg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.chad.library.adapter.base.BaseQuickAdapter;

import valnofen.hkaj.comg.activity.NoteEditActivity;
import valnofen.hkaj.comg.ad.AdFragment;
import valnofen.hkaj.comg.b.NoteAdapter;
import valnofen.hkaj.comg.entity.Log1Model;

import hjmsaj.zhiyume.chonewu.R;

import java.util.List;

import org.litepal.LitePal;

public class NoteFragment extends AdFragment {
    private NoteAdapter adapter;
    /**
     * Latest query result, also handed to the adapter.
     */
    private List<Log1Model> notes;
    @BindView(R.id.qib_add)
    ImageView qibAdd;
    @BindView(R.id.list1)
    RecyclerView list1;
    /**
     * 1 means a new note is pending, -1 means nothing pending.
     */
    private int action = -1;
    private Log1Model selectedNote = null;

    @Override
    protected void initView() {
        qibAdd.setOnClickListener(view -> onAddClick(view));
        list1.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NoteAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(((baseAdapter, view, i) -> onItemClick(baseAdapter, view, i)));
        adapter.setOnItemLongClickListener(((baseAdapter, view, i) -> onItemLongClick(baseAdapter, view,i)));
        adapter.setEmptyView(R.layout.empty_layout);
        loadNotes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    protected void onPostEnter() {
        super.onPostEnter();
        list1.post(() -> handlePending());
    }


    // action == 1 opens an empty note; otherwise the selected note is opened
    private void handlePending() {
        if (action == 1) {
            // Passing null rather than a note asks NoteEditActivity for a new note.
            NoteEditActivity.start(context, null);
        } else {
            if (selectedNote != null) {
                NoteEditActivity.start(context, selectedNote);
            }
        }
        // Cleared after every run, so a later onPostEnter without a new tap opens nothing.
        selectedNote = null;
        action = -1;
    }

    private void loadNotes() {
        // Loads all notes with no filter, in descending id order.
        notes = LitePal.order("id desc").find(Log1Model.class);
        adapter.setList(notes);
    }

    private void onAddClick(View view) {
        action = 1;
        showAd();

    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        selectedNote = adapter.getItem(position);
        showAd();
    }

    /**
     * Returning true consumes the long press, so the item click handler does not also run.
     */
    private boolean onItemLongClick(BaseQuickAdapter baseAdapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder=new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("是否删除这该条相册记录吗？");
        // The "否" action only closes the dialog.
        builder.addAction("否",(builderDlg,dialogActionIndex)->{builderDlg.dismiss();});
        // The confirm button takes the negative style; the delete uses the position captured
        // when the long press happened.
        builder.addAction(0,"是",QMUIDialogAction.ACTION_PROP_NEGATIVE,
                (builderDlg, dialogActionIndex) -> deleteNote(position, builderDlg, dialogActionIndex));
        builder.show();
        return true;
    }

    private void deleteNote(int position,QMUIDialog builderDlg,int dialogActionIndex){
        // The note is read at the captured position, deleted from the database by id, then removed
        // from the adapter, so the list updates without a reload.
        Log1Model note=adapter.getItem(position);
        LitePal.delete(Log1Model.class,note.getId());
        adapter.removeAt(position);
        Toast.makeText(activity,"删除成功",Toast.LENGTH_SHORT).show();
        builderDlg.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, covering notes saved in NoteEditActivity.
        loadNotes();
    }
}
