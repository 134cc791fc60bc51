package valnofen.hkaj.comg.ad;

import android.widget.FrameLayout;

import valnofen.hkaj.comg.base.BaseFragment;

/**
 * Base of every page. initView() and init() run each time the page's view is made. showAd() plays
 * the interstitial before a pending action; the ad service is a plain stand-in, so the ad counts
 * as closed at once: onAdClosed(), then onPostEnter(), where the pages run their action.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * initView() runs before init(), so init() can use the views it sets up.
     */
    @Override
    protected void initViews() {
        initView();
        init();
    }

    protected void initView() {
    }

    protected void init() {
    }

    /**
     * Both callbacks run at once, inside this call and in this order. The pending action therefore
     * runs before showAd() returns.
     */
    protected void showAd() {
        onAdClosed();
        onPostEnter();
    }

    /** Called when the interstitial is closed. */
    protected void onAdClosed() {
    }

    /** Called after the ad flow has finished. */
    protected void onPostEnter() {
    }

    /** The stand-in has no feed ad to load: the container stays empty. */
    protected void showFeedAd(FrameLayout container) {
    }

    /**
     * The loading text reuses the tip dialog, and hideLoading() dismisses that same dialog.
     */
    protected void showLoading(String tip) {
        showTip(tip);
    }

    protected void hideLoading() {
        dismissTipDialog();
    }
}
