/*
 * Shows a picture gallery: a looping banner of five cat images, a row of five category labels, and
 * a three-column grid filled from DataRepository for the chosen category. Tapping a banner or grid
 * image stores its path and shows an ad. onAdClosed then posts afterAd, which opens that path in
 * ImagePreviewer and clears it. path and action carry the tap through to the ad-closed step.
 */
package valnofen.hkaj.comg.fragment;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.youth.banner.Banner;

import valnofen.hkaj.comg.activity.PhotographActivity;
import valnofen.hkaj.comg.activity.TransActivity;
import valnofen.hkaj.comg.ad.AdFragment;
import valnofen.hkaj.comg.b.BannerImageAdapter;
import valnofen.hkaj.comg.b.ImageAdapter;
import valnofen.hkaj.comg.b.TextSelectAdapter;
import valnofen.hkaj.comg.data.DataRepository;
import valnofen.hkaj.comg.decoration.GridSpaceDecoration;
import valnofen.hkaj.comg.entity.DataModel;
import hjmsaj.zhiyume.chonewu.R;
import lib.image.preview.ImagePreviewer;
import lib.ui.util.display.DisplayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Zd1Fragment extends AdFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Display labels for the tab row; the click handler in init sets the repository category for
     * each position.
     */
    private String[] tabs = {"热门", "治愈", "可爱", "景色", "浪漫"};
    /**
     * path holds the image waiting for the ad to close; tab is the current repository category and
     * starts as the one used for position 0.
     */
    private String path, tab = "猫";
    /**
     * -1 means no pending navigation; afterAd resets it after every ad close.
     */
    private int action = -1;
    private TextSelectAdapter tabAdapter;
    private ImageAdapter imageAdapter;
    private List<DataModel> dataModels = new ArrayList<>();

    /**
     * Shows entries 10 to 99 of the category, 90 items; the category must hold at least 100 or
     * subList throws. It runs on the UI thread through postLoadData, so runOnUiThread calls
     * showData at once.
     */
    private void loadData(String tab) {
        dataModels = DataRepository.byCategory(tab).subList(10, 100);
        activity.runOnUiThread(() -> showData());
    }

    private void postLoadData(String tab) {
        // Queues the load on the UI thread's message queue instead of running it inside init or
        // the click callback.
        flFeed.post(() -> loadData(tab));
    }

    /**
     * A stored image path takes priority over action. path is cleared after the preview starts so
     * a later ad close does not reopen it, and action is reset on every route.
     */
    private void afterAd() {
        if (path != null) {
            ImagePreviewer previewer = ImagePreviewer.getInstance();
            previewer.setContext(requireContext());
            previewer.setImage(path);
            previewer.setShowDownButton(true);
            previewer.setEnableDragClose(true);
            previewer.start();
            path = null;
        } else if (action != -1) {
            switch (action) {
                case 1:
                    Intent intent = new Intent(activity, PhotographActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    Intent intent1 = new Intent(context, TransActivity.class);
                    startActivity(intent1);

                    break;
            }
        }
        action = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd1;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);
        // The banner uses entries 5 to 9 of the cat category, five images, and advances every 4000
        // ms.
        banner.setAdapter(new BannerImageAdapter(DataRepository.byCategory("猫").subList(5, 10)));
        banner.setLoopTime(4000);
        // The banner's data item is cast to DataModel, so the banner adapter's items must be
        // DataModel.
        banner.setOnBannerListener((data, position) -> {
            path = ((DataModel) data).path;
            showAd();
        });

        // Five columns keep all five tabs on one row.
        checkList.setLayoutManager(new GridLayoutManager(context, 5));
        tabAdapter = new TextSelectAdapter(Arrays.asList(tabs));
        checkList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is updated before the reload; a position with no case keeps the
            // previous tab.
            tabAdapter.selectPosition(position);
            switch (position) {
                case 0:
                    tab = "猫";
                    break;
                case 1:
                    tab = "动物";
                    break;
                case 2:
                    tab = "可爱";
                    break;
                case 3:
                    tab = "风景";
                    break;
                case 4:
                    tab = "浪漫";
                    break;
            }
            postLoadData(tab);
        });

        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceDecoration(3, DisplayHelper.dp2px(context, 12), DisplayHelper.dp2px(context, 7)));
        imageAdapter = new ImageAdapter();
        rv.setAdapter(imageAdapter);
        // A grid tap only records the path and shows an ad; the preview opens when onAdClosed
        // runs.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            DataModel dataModel = imageAdapter.getItem(position);
            path = dataModel.path;
            showAd();
        });
        // The initial load uses position 0's category.
        postLoadData(tab);

    }

    private void showData() {
        imageAdapter.setList(dataModels);
    }

    @Override
    protected void onAdClosed() {
        // Posted so that afterAd starts activities and the previewer on the UI thread.
        flFeed.post(() -> afterAd());
    }
}
