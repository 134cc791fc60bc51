/*
 * Hosts Zd1Fragment in a bare FragmentActivity and checks it against DataRepository's 猫 category.
 * It covers the banner, the five tabs, the grid of 90, switching categories by tab and the preview
 * that a tapped picture opens. Expected titles are read from DataRepository by index, so the tests
 * follow the data.
 */
package valnofen.hkaj.comg;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import hjmsaj.zhiyume.chonewu.R;
import lib.image.preview.ImagePreviewActivity;
import valnofen.hkaj.comg.data.DataRepository;
import valnofen.hkaj.comg.entity.DataModel;
import valnofen.hkaj.comg.fragment.Zd1Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valnofen.hkaj.comg.TestSupport.*;

/** The gallery page, added to a plain FragmentActivity as nothing in the app places it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class GalleryTest {

    @BeforeClass
    public static void server() throws Exception {
        serverUp();
    }

    private static View gallery() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists when it is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Zd1Fragment()).commitNow();
        idle();
        return fragment(host.getSupportFragmentManager(), Zd1Fragment.class).getView();
    }

    /**
     * Idles first so the row at position is rebound with the current selection before its title is
     * read.
     */
    private static boolean selected(View tabs, int position) {
        idle();
        return ((RecyclerView) tabs).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title).isSelected();
    }

    @Test
    public void tabsSwitchTheGridCategory() {
        View page = gallery();
        List<DataModel> cats = DataRepository.byCategory("猫");
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        assertEquals(5, banner.getRealCount());
        // The banner begins at the sixth 猫 entry (index 5).
        assertEquals(cats.get(5).title, ((DataModel) banner.getAdapter().getData(0)).title);
        View tabs = page.findViewById(R.id.checkList);
        assertEquals(List.of("热门", "治愈", "可爱", "景色", "浪漫"), items(tabs));
        assertTrue(selected(tabs, 0));
        assertEquals(90, items(page.findViewById(R.id.rv)).size());
        // The grid begins at the eleventh 猫 entry (index 10).
        assertEquals(cats.get(10).title, ((DataModel) items(page.findViewById(R.id.rv)).get(0)).title);

        tapRow(tabs, 3);
        // Tab 3, 景色, shows 风景 entries starting from the same index 10 and moves the selection off
        // tab 0.
        assertEquals(DataRepository.byCategory("风景").get(10).title, ((DataModel) items(page.findViewById(R.id.rv)).get(0)).title);
        assertTrue(selected(tabs, 3));
        assertFalse(selected(tabs, 0));
        tapRow(tabs, 1);
        // Tab 1, 治愈, fills the grid so that its last item, index 89, is typed 动物.
        assertEquals("动物", ((DataModel) items(page.findViewById(R.id.rv)).get(89)).types);
    }

    @Test
    public void tappedPictureOpensItsPreview() {
        View page = gallery();
        // Grid row 2 maps to 猫 index 12, the offset of 10 plus 2; the preview also gets showDown
        // and dragClose set.
        tapRow(page.findViewById(R.id.rv), 2);
        ImagePreviewActivity preview = started(ImagePreviewActivity.class);
        assertEquals(DataRepository.byCategory("猫").get(12).path, preview.getIntent().getStringExtra("image"));
        assertTrue(preview.getIntent().getBooleanExtra("showDown", false));
        assertTrue(preview.getIntent().getBooleanExtra("dragClose", false));
    }
}
