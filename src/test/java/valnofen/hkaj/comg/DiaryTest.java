/*
 * Walks the diary from the home page: it opens the note list from Page2Fragment, adds two notes
 * through NoteEditActivity, edits one and deletes one through the long-press dialog. The list and
 * the Log1Model rows are checked after each step. Every helper reads the shared main controller
 * and looks up NoteFragment's list afresh on each call. After each return from the editor, main is
 * paused and resumed and the looper idled before the list is read.
 */
package valnofen.hkaj.comg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import hjmsaj.zhiyume.chonewu.R;
import org.litepal.LitePal;
import valnofen.hkaj.comg.activity.NoteEditActivity;
import valnofen.hkaj.comg.entity.Log1Model;
import valnofen.hkaj.comg.fragment.NoteFragment;
import valnofen.hkaj.comg.fragment.Page2Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valnofen.hkaj.comg.TestSupport.*;

/** 首页 → 日记, the diary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DiaryTest {
    /**
     * Set at the start of the test; every helper below depends on it.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void server() throws Exception {
        serverUp();
    }

    @Test
    public void notesAreAddedNewestFirstEditedAndDeletedAfterAsking() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Row 1 of the home page's btnList opens the diary.
        tapRow(fragment(main.get().getSupportFragmentManager(), Page2Fragment.class).getView().findViewById(R.id.btnList), 1);

        addNote("早上喂了猫", true);
        addNote("下午去遛狗", false);
        assertEquals(List.of("下午去遛狗", "早上喂了猫"), contents());
        // Index 1 is the older note, the one added with an image; its stored img path must name a
        // non-empty file.
        Log1Model withImage = (Log1Model) items(list()).get(1);
        assertTrue(new File(withImage.getImg()).length() > 0);
        Date now = new Date();
        View row = ((RecyclerView) list()).findViewHolderForAdapterPosition(0).itemView;
        // The row shows the date as yyyy-MM-dd and the weekday in the default locale's short E
        // form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(now), ((android.widget.TextView) row.findViewById(R.id.date)).getText());
        assertEquals(new SimpleDateFormat("E").format(now), ((android.widget.TextView) row.findViewById(R.id.week)).getText());

        tapRow(list(), 1);
        NoteEditActivity edit = started(NoteEditActivity.class);
        assertEquals("早上喂了猫", text(edit, R.id.content));
        type(edit, R.id.content, "早上喂了猫，还换了水");
        edit.findViewById(R.id.save_btn).performClick();
        main.pause().resume();
        idle();
        assertEquals(List.of("下午去遛狗", "早上喂了猫，还换了水"), contents());
        // Editing changes the existing row rather than adding one.
        assertEquals(2, LitePal.findAll(Log1Model.class).size());

        // Answering 否 keeps both notes; 是 then removes the top one, 下午去遛狗, from both the list and
        // the database.
        longPressAndAnswer(0, "否");
        assertEquals(2, contents().size());
        longPressAndAnswer(0, "是");
        assertEquals(List.of("早上喂了猫，还换了水"), contents());
        assertEquals(1, LitePal.findAll(Log1Model.class).size());
    }

    private View list() {
        return fragment(main.get().getSupportFragmentManager(), NoteFragment.class).getView().findViewById(R.id.list1);
    }

    /**
     * Note contents in adapter order.
     */
    private List<String> contents() {
        List<String> contents = new ArrayList<>();
        for (Object note : items(list())) {
            contents.add(((Log1Model) note).getContent());
        }
        return contents;
    }

    private void addNote(String content, boolean withImage) {
        fragment(main.get().getSupportFragmentManager(), NoteFragment.class).getView().findViewById(R.id.qib_add).performClick();
        idle();
        NoteEditActivity edit = started(NoteEditActivity.class);
        assertEquals("", text(edit, R.id.content));
        // Only the first 10 characters of the time field, the yyyy-MM-dd part, are compared with
        // today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(edit, R.id.time).substring(0, 10));
        type(edit, R.id.content, content);
        if (withImage) {
            pickImage(edit);
        }
        edit.findViewById(R.id.save_btn).performClick();
        // A saved note finishes the editor.
        assertTrue(edit.isFinishing());
        main.pause().resume();
        idle();
    }

    /** Taps the picture and answers the system picker with an image. */
    static void pickImage(Activity activity) {
        activity.findViewById(R.id.add).performClick();
        // The picture tap must ask for ACTION_GET_CONTENT with a result; the reply is a content
        // URI whose stream the shadow resolver serves as three bytes.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri uri = Uri.parse("content://media/external/images/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /**
     * Long-presses the row at position, expects a dialog asking 是否删除, taps the view whose text is
     * answer, and requires the dialog to close with either answer.
     */
    private void longPressAndAnswer(int position, String answer) {
        ((RecyclerView) list()).findViewHolderForAdapterPosition(position).itemView.performLongClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否删除"));
        clickText(dialog.getWindow().getDecorView(), answer);
        idle();
        assertFalse(dialog.isShowing());
    }
}
