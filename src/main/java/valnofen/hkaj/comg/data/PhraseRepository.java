package valnofen.hkaj.comg.data;

import java.util.Arrays;
import java.util.List;

/**
 * Names of the cat and dog clips the translator plays for a human-voice recording; each name is an
 * asset voice/<name>.mp3.
 */
public class PhraseRepository {

    /**
     * Each name must match an asset voice/<name>.mp3, so renaming one means renaming its file. The
     * lists are fixed-size.
     */
    public static List<String> catPhrases() {
        return Arrays.asList("喵喵叫", "撒娇", "打呼噜", "求抱抱", "好奇", "开心", "困了", "警告",
                "打招呼", "不满", "寂寞", "讨食", "磨爪子", "追逐", "舔毛");
    }

    public static List<String> dogPhrases() {
        return Arrays.asList("汪汪叫", "摇尾巴", "想出门", "护食", "兴奋", "委屈", "警戒", "欢迎回家",
                "求关注", "想玩球", "低吼", "呜咽", "嚎叫", "讨零食", "求散步");
    }
}
