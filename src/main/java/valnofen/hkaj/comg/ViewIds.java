/*
 * Collects resource ids from R.id into static constants so the screens can name them from one
 * place; each field holds the R.id value of the same name, fixed when the class loads.
 */
package valnofen.hkaj.comg;

import hjmsaj.zhiyume.chonewu.R;

/**
 * The view ids that the camera, recognition and player screens look up by hand.
 */
public final class ViewIds {
    /**
     * topBar and topbar are two separate ids that differ only in case: NoteEditActivity binds
     * topBar, while AskActivity and the other screens here look up topbar.
     */
    public static final int topBar = R.id.topBar;
    public static final int topbar = R.id.topbar;
    public static final int texture_view = R.id.texture_view;
    public static final int tv_permission = R.id.tv_permission;
    public static final int qib_start = R.id.qib_start;
    public static final int qib_photograph = R.id.qib_photograph;
    public static final int qib_switch = R.id.qib_switch;
    public static final int qib_album = R.id.qib_album;
    public static final int qib_flash = R.id.qib_flash;
    public static final int camera_focus_view = R.id.camera_focus_view;
    public static final int iv_recognition = R.id.iv_recognition;
    public static final int recycler_recognition = R.id.recycler_recognition;
    public static final int fl_banner_container = R.id.fl_banner_container;
    public static final int fl_splash_container = R.id.fl_splash_container;
    public static final int ib_play = R.id.ib_play;
    public static final int iv_head = R.id.iv_head;
    public static final int sb_idiom = R.id.sb_idiom;
    public static final int tv_time1 = R.id.tv_time1;
    public static final int tv_time2 = R.id.tv_time2;

    /**
     * No instances are made; the class only holds constants.
     */
    private ViewIds() {
    }
}
