/*
 * Shows two article lists: a horizontal row from Article1Model.getData2() and a vertical list of
 * fifty DataRepository articles loaded off the UI thread. A tap in either list stores the item and
 * shows an ad. onAdClosed then opens the matching detail screen and clears the stored items.
 */
package valnofen.hkaj.comg.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import valnofen.hkaj.comg.activity.ArticleDetailActivity;
import valnofen.hkaj.comg.activity.AskActivity;
import valnofen.hkaj.comg.activity.DetailActivity;
import valnofen.hkaj.comg.ad.AdFragment;
import valnofen.hkaj.comg.b.Article3Adapter;
import valnofen.hkaj.comg.b.ArticleAdapter;
import valnofen.hkaj.comg.data.DataRepository;
import valnofen.hkaj.comg.entity.Article1Model;
import valnofen.hkaj.comg.entity.DataModel;
import hjmsaj.zhiyume.chonewu.R;

import java.util.List;

public class Zd2Fragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private Article1Model article1Model;
    private Article3Adapter adapter;
    private ArticleAdapter articleAdapter;
    private DataModel dataModel;
    private List<DataModel> dataModelList;
    /**
     * Starts at 1, so the first ad close with no stored item opens AskActivity. onAdClosed then
     * sets it to -1, so this happens at most once.
     */
    private int action = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd2;
    }

    private void loadData() {
        // Takes entries 10 to 59, fifty articles; articles() must return at least 60 or subList
        // throws. This runs on the worker thread started in init, so runOnUiThread hands showData
        // to the UI thread.
        dataModelList = DataRepository.articles().subList(10, 60);
        activity.runOnUiThread(() -> showData());
    }

    private void showData() {
        articleAdapter.setList(dataModelList);
    }

    @Override
    protected void init() {

        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Article3Adapter(Article1Model.getData2());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            article1Model = adapter.getItem(position);
            showAd();
        });
        rv1.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter = new ArticleAdapter();
        rv1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            dataModel = articleAdapter.getItem(position);
            showAd();
        });

        // The post delays starting the thread until the UI queue reaches it; the load itself then
        // runs on a new Thread.
        flFeed.post(() -> new Thread(() -> {
            loadData();
        }).start());
    }

    @Override
    protected void onAdClosed() {

        flFeed.post(()->{
            // A vertical-list article wins over a row item when both are set. All three fields are
            // cleared after every close, so each tap opens at most one screen.
            if (dataModel != null) {
                ArticleDetailActivity.start(context, dataModel);
            } else if (article1Model != null) {
                DetailActivity.start(getContext(), article1Model);
            } else if (action != -1) {
                AskActivity.start(context, 1);
            }
            action = -1;
            article1Model = null;
            dataModel = null;
        });

    }
}
