/*
 * Maps the build's channel string resource to a numeric id through a fixed table of nine entries.
 */
package valnofen.hkaj.comg.entity;

import valnofen.hkaj.comg.App;

import hjmsaj.zhiyume.chonewu.R;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private static final HashMap<String,Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),//华为
            TuplesKt.to("vivo", 9),//vivo
            TuplesKt.to("xiaomi", 11),//小米
            TuplesKt.to("oppo", 12),//oppo
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),//豌豆荚
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),//百度
            TuplesKt.to("meizu", 17)//魅族
    );

    private ChannelIdConfig() {
    }

    /**
     * Reads R.string.channel through App.getInstance(), so App must be set up first; a channel of
     * "three" yields 15, and any string missing from the table yields null, which a caller must
     * check before unboxing.
     */
    public static final Integer getValue(){
        return values.get(App.getInstance().getString(R.string.channel));
    }
}
