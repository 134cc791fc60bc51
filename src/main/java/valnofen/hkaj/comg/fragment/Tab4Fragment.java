/*
 * Shows a feed ad and a list of articles from Article1Model.getData(). Tapping an article stores
 * it and calls showAd. handlePending, posted from onPostEnter, then opens DetailActivity and
 * clears the stored selection.
 */
package valnofen.hkaj.comg.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import valnofen.hkaj.comg.activity.DetailActivity;
import valnofen.hkaj.comg.activity.TransActivity;
import valnofen.hkaj.comg.ad.AdFragment;
import valnofen.hkaj.comg.b.Article2Adapter;
import valnofen.hkaj.comg.entity.Article1Model;

import hjmsaj.zhiyume.chonewu.R;

public class Tab4Fragment extends AdFragment {
    private Article2Adapter adapter;
    private Article1Model selectedArticle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private int type = -1;

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is filled once from Article1Model.getData(); nothing reloads it afterwards.
        adapter = new Article2Adapter(Article1Model.getData());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(((baseAdapter, view, i) -> onItemClick(baseAdapter, view, i)));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void onPostEnter() {
        // Queues handlePending on flFeed's UI thread so it runs after the current callback
        // returns.
        flFeed.post(() -> handlePending());
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Kept until handlePending runs.
        selectedArticle = adapter.getItem(position);
        showAd();
    }

    private void handlePending() {
        // A stored article takes precedence over a pending type.
        if (selectedArticle != null) {
            DetailActivity.start(context, selectedArticle);
        } else if (type!=-1) {
            Intent intent=new Intent(activity, TransActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }
        // Both fields are reset after each run, so a repeat onPostEnter opens nothing.
        type = -1;
        selectedArticle = null;
    }


}
