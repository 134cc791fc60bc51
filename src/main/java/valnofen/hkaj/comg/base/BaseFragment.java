/*
 * Base for QMUI fragments that inflates getLayoutId, binds views and calls initViews every time a
 * view is created. initData runs only after the first view, guarded by the needsInit flag. The
 * class keeps a loading tip dialog for showTip and forwards results carrying the shared permission
 * request code to onSystemPermissionBack. onDestroy ends any EventBus subscription and cancels the
 * dialogs it holds.
 */
package valnofen.hkaj.comg.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog loadingDialog;

    protected Context context;
    protected FragmentActivity activity;
    private QMUITipDialog tipDialog;
    /**
     * Cleared after the first initData call and never set again, so a rebuilt view skips initData.
     */
    private boolean needsInit = true;

    protected abstract int getLayoutId();

    //Layout 初始化
    @Override
    protected View onCreateView() {
        // activity and context are refreshed on each view creation, before initViews can use them.
        activity = getActivity();
        context = getContext();
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        initViews();
        return root;
    }


    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (needsInit) {
            initData();
            needsInit = false;
        }
    }

    protected void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }


    /**
     * 视图控件初始化
     */
    protected void initViews() {
    }


    /**
     * 数据初始化，仅在首次视图创建后执行
     */
    protected void initData() {
    }



    protected void showTip(String tip) {
        // Dismisses any earlier tip dialog before replacing it.
        dismissTipDialog();
        // getActivity is used as the dialog context, so this needs the fragment to be attached.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
    }


    /**
     * 权限跳转回来的回调，子类有需要重写就是了
     * 该回调是，在进行系统权限跳转回来时被调用，
     * 具体见Activity的该回调
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the same request code as BaseActivity, so fragments react to the permission
        // screen's return too.
        if (requestCode == BaseActivity.REQUEST_CODE_GO_SYS_PERMISSION)
            onSystemPermissionBack();
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // Both dialog fields are cancelled and cleared so neither outlives the fragment.
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
