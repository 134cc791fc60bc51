/*
 * Home screen that shows five bottom tabs over a non-swipeable pager of five fragments and, unless
 * ads are disabled, starts the ad flow and a banner. initViews runs the steps in a fixed order:
 * the tabs are built and added first, then the pager is filled and linked to the tab segment, and
 * then ads are started. Tab position i selects fragment i, so the tab order in initTabs and the
 * fragment order in initPager must stay in step.
 */
package valnofen.hkaj.comg;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.ad.AdConfig;
import valnofen.hkaj.comg.ad.AdManager;
import valnofen.hkaj.comg.base.BaseFragment;
import valnofen.hkaj.comg.fragment.MineFragment;
import valnofen.hkaj.comg.fragment.Page2Fragment;
import valnofen.hkaj.comg.fragment.Tab4Fragment;
import valnofen.hkaj.comg.fragment.TransFragment;
import valnofen.hkaj.comg.fragment.Zd2Fragment;

import hjmsaj.zhiyume.chonewu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Fragment instances in page order, created once in initPager and handed to the adapter, which
     * returns these same instances.
     */
    private ArrayList<BaseFragment> fragments;

    private Map<Integer, Fragment> fragmentList = new HashMap<>();


    private  void initPager(){

        // The order matches the tabs: 首页, 知识, 翻译, 技巧, 我的. Adding a fragment here without a
        // matching tab moves every later page off its tab.
        fragments = new ArrayList<>();
        fragments.add(new Page2Fragment());

        fragments.add(new Zd2Fragment());
        fragments.add(new TransFragment());

        fragments.add(new Tab4Fragment());
        fragments.add(new MineFragment());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through the tab segment.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs added in initTabs instead of rebuilding them from adapter
        // titles, which this adapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {

        // One builder is reused for all five tabs. The bold typeface, icon scale and text size set
        // once below carry over to every tab, while the drawables and text are replaced before
        // each build.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        // 10sp is converted to pixels for this screen's density and used as both the normal and
        // the selected text size.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 10), QMUIDisplayHelper.sp2px(this, 10));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);



        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab2_sel));
        tabBuilder.setText("知识");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);

        QMUITab tab2 = tabBuilder.build(this);



        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab3_sel));
        tabBuilder.setText("翻译");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab4_sel));
        tabBuilder.setText("技巧");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab5_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this,
                R.mipmap.tab5_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab5 = tabBuilder.build(this);

        // Tabs are added in pager order, and notifyDataChanged then redraws the segment with them.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.addTab(tab5);


        tabSegment.notifyDataChanged();

    }

    /**
     * Fixed adapter over the prebuilt fragment list; getCount is the list size, which is five
     * here.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the stored instance rather than creating a new fragment on each call.
            return fragments.get(i);
        }
    }

    /**
     * 广告
     */
    private void initAd() {
        // When ads are disabled, neither the full ad nor the banner is requested.
        if (AdConfig.adDisabled)
            return;

        // Only ad type 2 loads and shows an ad through the shared AdManager, but every enabled
        // type still gets the banner below.
        if (AdConfig.adType == 2){
            AdManager adManager = AdManager.getInstance();
            adManager.loadAd(this);
            adManager.showAd(false);
        }
        showBanner(bannerView);
    }

    @Override
    protected void initViews() {
        // Applies the fade-in and fade-out transition when this activity opens.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        initTabs();
        initPager();
        initAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


}
