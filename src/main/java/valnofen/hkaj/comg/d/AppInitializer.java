package valnofen.hkaj.comg.d;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import valnofen.hkaj.comg.App;
import valnofen.hkaj.comg.ad.AdConfig;
import valnofen.hkaj.comg.entity.AdConfigModel;
import valnofen.hkaj.comg.entity.ApiConfig;
import valnofen.hkaj.comg.entity.ChannelIdConfig;

/**
 * Start-up work: points relative request URLs at ApiConfig.baseUrl and looks up this app's ad
 * config (ApiConfig.queryConfigByKey, keyed by the package name). A failed lookup leaves AdConfig's
 * defaults.
 */
public class AppInitializer {
    private static final String TAG = "AppInitializer";

    public static void init(App app) {
        // Must run before any request that uses a relative URL.
        RxHttp.setDefaultDomain(ApiConfig.baseUrl);
        // The lookup is asynchronous. Code that reads AdConfig early in start-up may still see the
        // defaults.
        RxHttpFormParam.postForm(ApiConfig.queryConfigByKey)
                .add("key", app.getPackageName())
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(AdConfigModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AppInitializer::apply, e -> Log.w(TAG, "ad config lookup failed: " + e.getMessage()));
    }

    /** Only a SUCCESSCODE answer counts: closeAd or vacation 1 turns ads off, obj "times" is the recognition cap. */
    static void apply(AdConfigModel model) {
        if (model.getCode() != AdConfigModel.SUCCESSCODE) {
            return;
        }
        // This only ever turns ads off; nothing here turns them back on during the run.
        if (model.getCloseAd() == 1 || model.getVacation() == 1) {
            AdConfig.adDisabled = true;
        }
        if (model.getObj() != null) {
            // Any value of "times" replaces the current cap, an empty one included.
            AdConfig.setTimes(model.getObj().get("times"));
        }
    }
}
