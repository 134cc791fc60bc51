package valnofen.hkaj.comg.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import valnofen.hkaj.comg.base.BaseActivity;

/**
 * Base of the screens that carry ads. The ad service is a plain stand-in (no network is named):
 * banners and splash slots stay empty.
 */
public abstract class AdActivity extends BaseActivity {

    /** The stand-in has no banner to load: the container stays empty. */
    protected void showBanner(ViewGroup container) {
    }

    /**
     * The splash container is not used; only the banner is shown.
     */
    protected void loadAds(FrameLayout bannerContainer, FrameLayout splashContainer) {
        showBanner(bannerContainer);
    }

    /**
     * A warning toast; showErrorTip uses the fail toast for the same view.
     */
    protected void showTip(View view, String tip) {
        showWarningToast(view, tip);
    }

    protected void showErrorTip(View view, String tip) {
        showFailToast(view, tip);
    }
}
