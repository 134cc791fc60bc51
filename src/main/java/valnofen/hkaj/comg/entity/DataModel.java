/*
 * Describes audio clips by title, asset path and a type number, and offers two static builders for
 * two fixed sets; as a LitePalSupport subclass an instance can also be stored through LitePal, and
 * the no-argument constructor leaves every field null or 0.
 */
package valnofen.hkaj.comg.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    public String title;
    public String url;
    public String types;
    public String path;
    public int type;
    public String content;
    public String des;
    public String image;
    public String miaoshu;

    public DataModel() {

    }

    /**
     * Sets only title, url and type; the other six fields stay null.
     */
    public DataModel(String title, String url, int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    /**
     * Returns a fresh list of ten clips, all of type 1, whose url is "voice/" plus the title plus
     * ".mp3", so each title doubles as its file name.
     */
    public static List<DataModel> getData() {
        List<DataModel> list= new ArrayList<>();
        list.add(new DataModel("争抢食物", "voice/争抢食物.mp3", 1));
        list.add(new DataModel("凶叫声", "voice/凶叫声.mp3", 1));
        list.add(new DataModel("卖萌", "voice/卖萌.mp3", 1));
        list.add(new DataModel("友好", "voice/友好.mp3", 1));
        list.add(new DataModel("发怒", "voice/发怒.mp3", 1));
        list.add(new DataModel("发情", "voice/发情.mp3", 1));
        list.add(new DataModel("可怜", "voice/可怜.mp3", 1));
        list.add(new DataModel("吓退老鼠", "voice/吓退老鼠.mp3", 1));
        list.add(new DataModel("喘息声", "voice/喘息声.mp3", 1));
        list.add(new DataModel("嗷嗷叫", "voice/嗷嗷叫.mp3", 1));

        return list;
    }

    /**
     * Returns a fresh list of ten clips of type 2 whose files are numbered instead, g1.mp3 to
     * g10.mp3 in list order, so here the title does not match the file name.
     */
    public static List<DataModel> getData1() {
        List<DataModel> list= new ArrayList<>();
        list.add(new DataModel("小样", "voice/g1.mp3", 2));
        list.add(new DataModel("别歪头了", "voice/g2.mp3", 2));
        list.add(new DataModel("来吧", "voice/g3.mp3", 2));
        list.add(new DataModel("有同伴", "voice/g4.mp3", 2));
        list.add(new DataModel("玩一玩", "voice/g5.mp3", 2));
        list.add(new DataModel("生气", "voice/g6.mp3", 2));
        list.add(new DataModel("饿了", "voice/g7.mp3", 2));
        list.add(new DataModel("可爱", "voice/g8.mp3", 2));
        list.add(new DataModel("奔溃", "voice/g9.mp3", 2));
        list.add(new DataModel("出去玩", "voice/g10.mp3", 2));

        return list;
    }
}
