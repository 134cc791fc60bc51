/*
 * Drives AddJiLuActivity under Robolectric, with serverUp run once before the class. Each save
 * call builds a fresh activity, types the title and taps save. One test checks that an empty title
 * is refused with a toast and no stored JuluModel. The other counts SaveModel events on the
 * default EventBus and reads the JuluModel and Tab2Model rows back through LitePal.
 */
package valnofen.hkaj.comg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hjmsaj.zhiyume.chonewu.R;
import valnofen.hkaj.comg.activity.AddJiLuActivity;
import valnofen.hkaj.comg.d.DateUtils;
import valnofen.hkaj.comg.entity.JuluModel;
import valnofen.hkaj.comg.entity.SaveModel;
import valnofen.hkaj.comg.entity.Tab2Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valnofen.hkaj.comg.TestSupport.*;

/** AddJiLuActivity saves a record with today's date and time, one Tab2Model a day. */
@RunWith(RobolectricTestRunner.class)
public class AddRecordTest {
    /**
     * Counts SaveModel events while registered; JUnit makes a new instance per test, so it starts
     * at zero.
     */
    private int saved;

    @BeforeClass
    public static void server() throws Exception {
        serverUp();
    }

    @Subscribe
    public void onSaved(SaveModel event) {
        saved++;
    }

    private AddJiLuActivity save(String title) {
        AddJiLuActivity activity = Robolectric.buildActivity(AddJiLuActivity.class).setup().get();
        type(activity, R.id.et_title, title);
        click(activity.findViewById(R.id.save_btn));
        return activity;
    }

    @Test
    public void emptyTitleIsRefused() {
        AddJiLuActivity activity = save("");
        assertEquals("请输入记录~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(LitePal.findAll(JuluModel.class).isEmpty());
    }

    @Test
    public void recordsAreSavedWithOneDayEntry() {
        // Unregistered in finally so a failed assertion does not leave this instance subscribed.
        EventBus.getDefault().register(this);
        try {
            assertTrue(save("遛狗").isFinishing());
            assertTrue(save("喂猫").isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(2, saved);
        // Newest id first, so index 0 is the second save, 喂猫.
        List<JuluModel> records = LitePal.order("id desc").find(JuluModel.class);
        assertEquals("喂猫", records.get(0).getTitle());
        assertEquals(DateUtils.getDate(), records.get(0).getDate());
        assertTrue(records.get(0).getTime().matches("\\d\\d:\\d\\d:\\d\\d"));
        List<Tab2Model> days = LitePal.findAll(Tab2Model.class);
        // Two records saved on the same day must share one Tab2Model row.
        assertEquals(1, days.size());
        assertEquals(DateUtils.getDate(), days.get(0).date);
    }
}
