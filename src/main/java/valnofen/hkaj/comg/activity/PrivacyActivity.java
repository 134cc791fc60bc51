/*
 * Shows either the privacy policy (type 0) or the user agreement (any other type) in a WebView.
 * The choice comes from the "type" extra that start puts in. After every page load, the page's
 * setCompany and textModify scripts receive the company and app names. Each loader posts a form to
 * api/getPolicyInfo and loads a remote page when the response code is 200. On any other code or on
 * error it loads a bundled asset page. For the privacy policy it first checks a cached asset list
 * for a channel-specific file.
 */
package valnofen.hkaj.comg.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import valnofen.hkaj.comg.App;
import valnofen.hkaj.comg.base.BaseActivity;
import valnofen.hkaj.comg.entity.ChannelIdConfig;
import valnofen.hkaj.comg.entity.PolicyInfoModel;

import hjmsaj.zhiyume.chonewu.R;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance and filled once by listAssets for the process
     * lifetime.
     */
    private static List<String> assetList;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra yields 0, so the privacy policy is the default.
        int type = getIntent().getIntExtra("type", 0);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the evaluateJavascript calls made after each load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 公司名称动态替换
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });

                // 应用名称动态替换
                webView.evaluateJavascript("textModify('" + getString(org.litepal.R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });

        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
    }

    /**
     * Lists file names at the root of the assets folder. A null listing becomes an empty list, and
     * an IOException leaves an empty list that is cached, so no asset is ever reported present
     * afterwards.
     */
    private List<String> listAssets() {
        if (assetList == null) {
            try {
                String[] ss = getAssets().list("");
                assetList = Arrays.asList(ss == null ? new String[]{} : ss);
            } catch (IOException e) {
                e.printStackTrace();
                assetList = new ArrayList<>();
            }
        }
        return assetList;
    }

    /**
     * Shows a loading dialog and requests the policy page info. The observer is bound to this
     * activity's lifecycle and receives results on the main thread.
     */
    private void loadPrivacyPolicy() {
        showLoadingDialog("加载中...");
        RxHttpFormParam param = RxHttpFormParam.postForm("api/getPolicyInfo");
        param.add("umengid", "YOUR_UMENG_ID");      // 应用包名
        // The channel id lets the server pick a channel-specific page.
        param.add("channelId", ChannelIdConfig.getValue());  // 渠道ID
        param.asClass(PolicyInfoModel.class)
                .to(RxLife.asOnMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissTipDialog();
                    }

                    @Override
                    public void onNext(PolicyInfoModel response) {
                        System.out.println("onNext: " + response);
                        dismissTipDialog();
                        if (response.getCode() == 200) {
                            webView.loadUrl("https://docs.example/m/" + response.getObj().getPageUrl());
                        } else {
                            webView.loadUrl(getPolicyUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissTipDialog();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl(getPolicyUrl());
                    }
                });

    }

    /**
     * Uses the channel-specific asset only when the channel resource matches and that file exists.
     * For example, a matching channel with the file missing still gets privacy_policy.html.
     */
    private String getPolicyUrl() {
        String defChannel = App.getContext().getString(R.string.channel);
        if ("oppo".equals(defChannel) && isAssetPresent("privacy_policy_oppo.html")) {
            return "file:///android_asset/privacy_policy_oppo.html";
        } else {
            return "file:///android_asset/privacy_policy.html";
        }
    }

    /**
     * Same request as the privacy policy, but with the user-rule identifier. Its one fallback is
     * user_agreement.html, with no channel-specific variant.
     */
    private void loadUserAgreement() {
        showLoadingDialog("加载中...");
        RxHttpFormParam param = RxHttpFormParam.postForm("api/getPolicyInfo");
        param.add("umengid", "YOUR_UMENG_ID.UserRule");      // 应用包名
        param.add("channelId", ChannelIdConfig.getValue());  // 渠道ID
        param.asClass(PolicyInfoModel.class)
                .to(RxLife.asOnMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissTipDialog();
                    }

                    @Override
                    public void onNext(PolicyInfoModel response) {
                        System.out.println("onNext: " + response);
                        dismissTipDialog();
                        if (response.getCode() == 200) {
                            webView.loadUrl("https://docs.example/m/" + response.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissTipDialog();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });

    }

    /**
     * True only if the name is among the root-level asset names from listAssets.
     */
    private boolean isAssetPresent(String filename) {
        return listAssets().contains(filename);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens this screen; pass 0 for the privacy policy and any other value for the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
