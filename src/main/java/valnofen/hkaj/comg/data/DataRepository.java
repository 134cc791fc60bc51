package valnofen.hkaj.comg.data;

import android.content.Context;

import com.google.gson.Gson;

import org.litepal.LitePal;

import valnofen.hkaj.comg.entity.DataModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery pictures and the articles. On first start they are read from the asset data.json
 * into LitePal: for each category `count` pictures, named by cycling its names and images; each
 * article's HTML is the asset's template filled with its title and summary.
 */
public class DataRepository {
    /**
     * Articles share the table with the pictures and are told apart by this types value.
     */
    private static final String ARTICLES = "文章";
    /**
     * Asset paths become file URLs that an image loader or WebView can open.
     */
    private static final String ASSET_ROOT = "file:///android_asset/";

    private static class Seed {
        int count;
        List<Category> gallery;
        String articleTemplate;
        List<String[]> articles;
    }

    private static class Category {
        String types;
        String desc;
        String[] names;
        String[] images;
    }

    public void init(Context context) {
        // everything is saved in one transaction, so stored articles mean a seeded database
        if (!articles().isEmpty()) {
            return;
        }
        Seed seed;
        try (Reader reader = new InputStreamReader(context.getAssets().open("data.json"), "UTF-8")) {
            seed = new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            // Without the seed asset, start-up fails outright.
            throw new IllegalStateException("asset data.json is missing", e);
        }
        List<DataModel> models = new ArrayList<>();
        for (Category category : seed.gallery) {
            // Names and images cycle independently, so both must be non-empty. With count 3 and
            // names [a, b], the titles are "a 1", "b 2", "a 3".
            for (int i = 0; i < seed.count; i++) {
                DataModel model = new DataModel();
                model.types = category.types;
                model.title = category.names[i % category.names.length] + " " + (i + 1);
                model.path = ASSET_ROOT + category.images[i % category.images.length];
                // The image and the path are the same asset URL.
                model.image = model.path;
                model.miaoshu = category.desc;
                models.add(model);
            }
        }
        for (String[] article : seed.articles) {
            DataModel model = new DataModel();
            model.types = ARTICLES;
            // Each article is a pair: index 0 is the title and index 1 is the summary.
            model.title = article[0];
            model.des = article[1];
            // replace() fills every occurrence of each placeholder in the template.
            model.content = seed.articleTemplate.replace("{title}", article[0]).replace("{des}", article[1]);
            models.add(model);
        }
        LitePal.saveAll(models);
    }

    /** The pictures of one category (猫 动物 可爱 风景 浪漫), in stored order. */
    public static List<DataModel> byCategory(String category) {
        // Ordering by id keeps the order in which the seed saved the rows.
        return LitePal.order("id").where("types=?", category).find(DataModel.class);
    }

    public static List<DataModel> articles() {
        return byCategory(ARTICLES);
    }
}
