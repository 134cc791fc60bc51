/*
 * Hosts two child pages, a calendar of memos and a note list, in a ViewPager with swiping turned
 * off. A two-column grid of title buttons is the only way to switch pages. A tapped grid position
 * is passed straight to the pager, so title order and page order must stay aligned. A feed ad is
 * shown in flFeed when the view is set up.
 */
package valnofen.hkaj.comg.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import valnofen.hkaj.comg.ad.AdFragment;
import valnofen.hkaj.comg.b.TextSelectAdapter;
import valnofen.hkaj.comg.base.BaseFragment;

import hjmsaj.zhiyume.chonewu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Page2Fragment extends AdFragment {
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Index i titles page i in fragments: 0 is CalenderFragment, 1 is NoteFragment.
     */
    private String[] titles = {"备忘录", "日记"};

    private ArrayList<BaseFragment> fragments;
    private TextSelectAdapter gridAdapter;

    @Override
    protected void initView() {
       showFeedAd(flFeed);
        gridAdapter = new TextSelectAdapter(Arrays.asList(titles));
        // Two columns put both titles on one row.
        btnList.setLayoutManager(new GridLayoutManager(activity, 2));
        btnList.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((baseAdapter, view, position) -> onTabClick(baseAdapter, view, position));
        setupPager();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page2;
    }


    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(new CalenderFragment());
        fragments.add(new NoteFragment());
        // The child fragment manager is used because the pages live inside this fragment.
        pager.setAdapter(new PageAdapter(getChildFragmentManager(), fragments));
        // With swiping off, onTabClick is the only route between pages, which keeps the grid
        // highlight in step with the pager.
        pager.setSwipeable(false);
    }


    private void onTabClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Highlights the tapped title, then jumps to the same index without a scroll animation.
        gridAdapter.selectPosition(position);
        pager.setCurrentItem(position, false);
    }


    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public PageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // The page count follows the list built in setupPager.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances each time rather than creating new ones.
            return fragments.get(position);
        }
    }
}
