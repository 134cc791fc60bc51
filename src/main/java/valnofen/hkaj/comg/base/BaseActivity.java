/*
 * Base for QMUI activities that runs a fixed setup order in onCreate: status bar mode, enter
 * transition, initBeforeContent, the layout from getLayoutId, view binding and finally initViews.
 * It also offers three kinds of short tip dialog that dismiss themselves after one second, a
 * loading dialog kept in tipDialog until dismissTipDialog, a back transition on finish, and a hook
 * for the return from the system permission screen. onDestroy undoes any EventBus subscription and
 * cancels the dialogs it still holds.
 */
package valnofen.hkaj.comg.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import hjmsaj.zhiyume.chonewu.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * appContext and activity both hold this activity; they are set in onCreate before any
     * subclass hook runs and are null until then.
     */
    protected Context appContext;
    protected BaseActivity activity;
    /**
     * toastDialog keeps only the latest success, warning or fail toast, while tipDialog holds the
     * loading dialog.
     */
    private QMUITipDialog toastDialog;
    private QMUITipDialog tipDialog;

    /**
     * Skips dialogs that are already closed, so a toast dismissed earlier is not dismissed twice.
     */
    private void dismissToast(QMUITipDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * 获得XML布局页面Id
     *
     * @return xml布局资源Id
     */
    protected abstract int getLayoutId();

    protected void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }


    /**
     * 数据初始化，在Activity初始化完成后执行
     */
    protected abstract void initViews();



    /**
     * 是否需要启动全面屏, 默认开启
     *
     * @return if true, will be fullscreen
     */
    public boolean isImmersive() {
        return true;
    }


    /**
     * Empty hook that runs before setContentView, for work that must happen before the layout is
     * set.
     */
    protected void initBeforeContent() {
    }

    /**
     * 吐司，1秒后自动消失
     *
     * @param view  view
     * @param tip 内容
     */
    protected void showFailToast(View view, String tip) {
        // Builds a new dialog on every call, so toasts shown within one second of each other stack
        // until each one's timer ends.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(tip);
        toastDialog = builder.create();
        toastDialog.show();
        // Each toast is dismissed after 1000 ms through the given view, even when a later toast
        // has replaced the field.
        QMUITipDialog dialog = toastDialog;
        view.postDelayed(() -> dismissToast(dialog), 1000);
    }

    protected void showLoadingDialog(String tip) {
        // Dismisses the earlier loading dialog before replacing it.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
    }

    /**
     * 吐司，1秒后自动消失
     *
     * @param view  view
     * @param tip 内容
     */
    protected void showWarningToast(View view, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(tip);
        toastDialog = builder.create();
        toastDialog.show();
        QMUITipDialog dialog = toastDialog;
        view.postDelayed(() -> dismissToast(dialog), 1000);
    }

    /**
     * 吐司，1秒后自动消失
     *
     * @param view  view
     * @param tip 内容
     */
    protected void showSuccessToast(View view, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tip);
        toastDialog = builder.create();
        toastDialog.show();
        QMUITipDialog dialog = toastDialog;
        view.postDelayed(() -> dismissToast(dialog), 1000);
    }



    /**
     * 权限跳转回来的回调，子类有需要重写就是了
     * 该回调是，在进行系统权限跳转回来时被调用，
     * 具体见Activity的该回调
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // The back animation is set after super.finish so it applies to this closing transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * Results carrying this request code trigger onSystemPermissionBack, both here and in
     * BaseFragment.
     */
    public static final int REQUEST_CODE_GO_SYS_PERMISSION = 1025;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GO_SYS_PERMISSION)
            onSystemPermissionBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isImmersive picks the status bar mode: true, the default, gives light mode, and false
        // gives dark mode.
        if (isImmersive()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        appContext = this;
        activity = this;

        // The enter animation is set before the content view and pairs with the back animation in
        // finish.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        initBeforeContent();
        setContentView(getLayoutId());
        // Binding needs the layout set just above, so it must follow setContentView.
        ButterKnife.bind(this);
        // initViews runs last, once all views are bound.
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Unregistering only when registered lets subclasses that never subscribe share this code.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The dialogs are cancelled and their references dropped so none outlive the activity.
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
