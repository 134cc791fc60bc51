/*
 * Defines a quiz question record that LitePal can persist, plus static factories that build fixed
 * lists of such questions in memory. Each question holds an optional image URL, a prompt, up to
 * four option texts and an answer letter; getData supplies fifty cat-breed questions, and the
 * other factories return either an empty list or ten entries with blank text. The type checks read
 * shared fields: isSingle and isMulti compare Type, while isJudge looks only at whether the third
 * and fourth options are blank. Every factory call creates new objects, so callers can edit a
 * returned list freely.
 */
package valnofen.hkaj.comg.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives each instance LitePal's CRUD methods, such as save, so the public
 * fields below are what a stored row carries.
 */
public class Question extends LitePalSupport {

    /**
     * Sets every field except Type, which stays at Java's default 0 for any object built through
     * this constructor. Arguments are stored as given, so null or empty options pass straight
     * through and later decide the result of isJudge.
     */
    public Question(int id, String img, String question, String an1, String an2, String an3, String an4, String answerTrue) {
        ID = id;
        this.img = img;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue = answerTrue;
    }

    /**
     * Set from the constructor's id argument but not unique across factories: getData, getData7
     * and getData8 all use IDs 1 to 10, and getData3 repeats 21 to 30.
     */
    public int ID;
    /**
     * Question kind read by isSingle (2) and isMulti (3); no factory here assigns it, so it
     * remains 0 unless a caller sets it.
     */
    public int Type;
    /**
     * Image address for the question; getData fills it for IDs 1 to 30 and leaves it empty for 31
     * to 50 and for every entry from the other factories.
     */
    public String img;
    /**
     * Prompt text; in getData every entry uses the same prompt, asking which breed the cat in the
     * picture is.
     */
    public String Question;
    /**
     * First option text; the four options An1 to An4 sit in order beside the answer letter in
     * AnswerTrue.
     */
    public String An1;

    /**
     * True only when Type equals 2. Objects from this class's factories have Type 0, so this
     * returns false for them until Type is assigned.
     */
    public boolean isSingle() {
        return 2 == Type;
    }

    /**
     * True only when Type equals 3, so it and isSingle can never both be true; for Type 0 or any
     * other value both are false.
     */
    public boolean isMulti() {
        return 3 == Type;
    }

    /**
     * Decides by option content, not by Type: TextUtils.isEmpty is true for null or zero-length
     * text, so both An3 and An4 must be null or empty. Example: getData entry 31 has a non-empty
     * An3, so it returns false, while every entry in getData3 to getData8 has all options empty
     * and returns true. It can be true at the same time as isSingle or isMulti.
     */
    public boolean isJudge() {
        return TextUtils.isEmpty(An3) && TextUtils.isEmpty(An4);
    }

    /**
     * Returns the stored answer letter unchanged; AnswerTrue is also public, so direct field
     * access reads the same value.
     */
    public String getAnswerTrue() {
        return AnswerTrue;
    }

    /**
     * Overwrites the answer letter with no check of format or range, so null or multi-letter
     * strings are stored as given.
     */
    public void setAnswerTrue(String answerTrue) {
        AnswerTrue = answerTrue;
    }

    /**
     * Second option text, set only through the constructor or direct field access.
     */
    public String An2;
    /**
     * Third option; blank here is half of what isJudge checks.
     */
    public String An3;
    /**
     * Fourth option; isJudge needs this and An3 both blank to return true.
     */
    public String An4;
    /**
     * Answer as a letter string; getData uses single letters from A to D, and every other factory
     * uses A.
     */
    public String AnswerTrue;

    /**
     * Builds a new ArrayList of fifty questions numbered 1 to 50 in insertion order, so list index
     * equals ID minus one. All of them share one prompt and differ in image, four breed options
     * and answer letter.
     */
    public static List<Question> getData() {
        List<Question> responseQuestionList = new ArrayList<>();
        // Each row follows the constructor order: id, image URL, prompt, then An1 to An4 and the
        // answer letter.
        responseQuestionList.add(new Question(1, "https://img1.baidu.com/it/u=1156438624,1221669109&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=665", "图中这只猫的品种是：", "英国短毛猫", "美国短毛猫", "异国短毛猫", "苏格兰折耳猫", "A"));
        responseQuestionList.add(new Question(2, "https://img1.baidu.com/it/u=119942601,1645798131&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=571", "图中这只猫的品种是：", "暹罗猫", "布偶猫", "巴厘猫", "东方短毛猫", "C"));
        responseQuestionList.add(new Question(3, "https://img2.baidu.com/it/u=562514939,1398232301&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667", "图中这只猫的品种是：", "缅因库恩猫", "挪威森林猫", "西伯利亚猫", "布偶猫", "A"));
        responseQuestionList.add(new Question(4, "https://img1.baidu.com/it/u=2825279368,3647285526&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=651", "图中这只猫的品种是：", "波斯猫", "喜马拉雅猫", "金吉拉猫", "异国短毛猫", "A"));
        responseQuestionList.add(new Question(5, "https://img1.baidu.com/it/u=3513166345,430962562&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=667", "图中这只猫的品种是：", "苏格兰折耳猫", "美国卷耳猫", "英国短毛猫", "异国短毛猫", "B"));
        responseQuestionList.add(new Question(6, "https://t14.baidu.com/it/u=762220558,1641938048&fm=224&app=112&f=JPEG?w=375&h=500", "图中这只猫的品种是：", "俄罗斯蓝猫", "沙特尔猫", "柯尼斯卷毛猫", "德文卷毛猫", "C"));
        responseQuestionList.add(new Question(7, "https://img0.baidu.com/it/u=3941638754,2800993499&fm=253&fmt=auto&app=138&f=JPEG?w=327&h=279", "图中这只猫的品种是：", "孟加拉豹猫", "埃及猫", "奥西猫", "萨凡纳猫", "C"));
        responseQuestionList.add(new Question(8, "https://img2.baidu.com/it/u=3044684443,2298208628&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=749", "图中这只猫的品种是：", "阿比西尼亚猫", "索马里猫", "新加坡猫", "东方短毛猫", "A"));
        responseQuestionList.add(new Question(9, "https://img1.baidu.com/it/u=1660159136,100782048&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067", "图中这只猫的品种是：", "布偶猫", "缅因库恩猫", "挪威森林猫", "西伯利亚猫", "A"));
        responseQuestionList.add(new Question(10, "https://img2.baidu.com/it/u=923913682,702762537&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=802", "图中这只猫的品种是：", "无毛猫（斯芬克斯）", "彼得秃猫", "顿斯科伊猫", "巴比诺猫", "B"));
        responseQuestionList.add(new Question(11, "https://img0.baidu.com/it/u=32352516,3864547820&fm=253&fmt=auto&app=138&f=JPEG?w=501&h=500", "图中这只猫的品种是：", "异国短毛猫", "波斯猫", "喜马拉雅猫", "英国短毛猫", "C"));
        responseQuestionList.add(new Question(12, "https://img2.baidu.com/it/u=1195915939,559137815&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=957", "图中这只猫的品种是：", "美国短毛猫", "英国短毛猫", "异国短毛猫", "苏格兰折耳猫", "D"));
        responseQuestionList.add(new Question(13, "https://img2.baidu.com/it/u=912801479,2982694527&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750", "图中这只猫的品种是：", "挪威森林猫", "缅因库恩猫", "西伯利亚猫", "布偶猫", "B"));
        responseQuestionList.add(new Question(14, "https://img0.baidu.com/it/u=536027493,3314898346&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667", "图中这只猫的品种是：", "巴厘猫", "暹罗猫", "东方长毛猫", "布偶猫", "C"));
        responseQuestionList.add(new Question(15, "https://img0.baidu.com/it/u=2558260187,1784532778&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=586", "图中这只猫的品种是：", "东方短毛猫", "暹罗猫", "巴厘猫", "柯尼斯卷毛猫", "A"));
        responseQuestionList.add(new Question(16, "https://img0.baidu.com/it/u=1209346500,560486145&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667", "图中这只猫的品种是：", "德文卷毛猫", "柯尼斯卷毛猫", "拉邦猫", "塞尔凯克卷毛猫", "A"));
        responseQuestionList.add(new Question(17, "https://img1.baidu.com/it/u=1065268258,2567129562&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667", "图中这只猫的品种是：", "金吉拉猫", "波斯猫", "喜马拉雅猫", "异国长毛猫", "C"));
        responseQuestionList.add(new Question(18, "https://img1.baidu.com/it/u=3765747606,2758435760&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=614", "图中这只猫的品种是：", "喜马拉雅猫", "波斯猫", "金吉拉猫", "异国短毛猫", "C"));
        responseQuestionList.add(new Question(19, "https://img2.baidu.com/it/u=2936697802,268071104&fm=253&fmt=auto&app=138&f=JPEG?w=692&h=500", "图中这只猫的品种是：", "埃及猫", "孟加拉豹猫", "奥西猫", "萨凡纳猫", "C"));
        responseQuestionList.add(new Question(20, "https://img2.baidu.com/it/u=3044684443,2298208628&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=749", "图中这只猫的品种是：", "索马里猫", "阿比西尼亚猫", "新加坡猫", "东方短毛猫", "B"));
        responseQuestionList.add(new Question(21, "https://img2.baidu.com/it/u=2172380783,799759138&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=751", "图中这只猫的品种是：", "新加坡猫", "缅甸猫", "东奇尼猫", "德文卷毛猫", "C"));
        responseQuestionList.add(new Question(22, "https://img2.baidu.com/it/u=1082139608,3564217619&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=890", "图中这只猫的品种是：", "缅甸猫", "东奇尼猫", "新加坡猫", "柯尼斯卷毛猫", "A"));
        responseQuestionList.add(new Question(23, "https://img1.baidu.com/it/u=1632365701,691196981&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667", "图中这只猫的品种是：", "东奇尼猫", "缅甸猫", "巴厘猫", "暹罗猫", "D"));
        responseQuestionList.add(new Question(24, "https://img2.baidu.com/it/u=2717969761,1954313379&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=653", "图中这只猫的品种是：", "美国卷耳猫", "苏格兰折耳猫", "英国短毛猫", "美国短毛猫", "A"));
        responseQuestionList.add(new Question(25, "https://img2.baidu.com/it/u=1180543954,2724678272&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=661", "图中这只猫的品种是：", "柯尼斯卷毛猫", "德文卷毛猫", "塞尔凯克卷毛猫", "拉邦猫", "D"));
        responseQuestionList.add(new Question(26, "https://img0.baidu.com/it/u=1691537776,766323236&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=987", "图中这只猫的品种是：", "塞尔凯克卷毛猫", "柯尼斯卷毛猫", "德文卷毛猫", "拉邦猫", "A"));
        responseQuestionList.add(new Question(27, "https://img1.baidu.com/it/u=1291044445,2239217139&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=741", "图中这只猫的品种是：", "拉邦猫", "塞尔凯克卷毛猫", "柯尼斯卷毛猫", "德文卷毛猫", "D"));
        responseQuestionList.add(new Question(28, "https://img2.baidu.com/it/u=14506798,3799087705&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666", "图中这只猫的品种是：", "彼得秃猫", "顿斯科伊猫", "巴比诺猫", "斯芬克斯猫", "C"));
        responseQuestionList.add(new Question(29, "https://img2.baidu.com/it/u=567010226,2154166053&fm=253&fmt=auto&app=120&f=JPEG?w=637&h=475", "图中这只猫的品种是：", "顿斯科伊猫", "彼得秃猫", "巴比诺猫", "斯芬克斯猫", "A"));
        responseQuestionList.add(new Question(30, "https://img2.baidu.com/it/u=3113303426,1015325864&fm=253&fmt=auto&app=138&f=JPEG?w=612&h=475", "图中这只猫的品种是：", "巴比诺猫", "顿斯科伊猫", "彼得秃猫", "斯芬克斯猫", "D"));
        // From here to ID 50 the image is empty and the answer is always A, so any display that
        // relies on img gets an empty string for these rows.
        responseQuestionList.add(new Question(31, "", "图中这只猫的品种是：", "奥西猫", "孟加拉豹猫", "埃及猫", "萨凡纳猫", "A"));
        responseQuestionList.add(new Question(32, "", "图中这只猫的品种是：", "萨凡纳猫", "奥西猫", "孟加拉豹猫", "埃及猫", "A"));
        responseQuestionList.add(new Question(33, "", "图中这只猫的品种是：", "西伯利亚猫", "挪威森林猫", "缅因库恩猫", "布偶猫", "A"));
        responseQuestionList.add(new Question(34, "", "图中这只猫的品种是：", "英国长毛猫", "英国短毛猫", "美国短毛猫", "异国短毛猫", "A"));
        responseQuestionList.add(new Question(35, "", "图中这只猫的品种是：", "美国长毛猫", "美国短毛猫", "英国短毛猫", "异国短毛猫", "A"));
        responseQuestionList.add(new Question(36, "", "图中这只猫的品种是：", "异国长毛猫", "波斯猫", "喜马拉雅猫", "金吉拉猫", "A"));
        responseQuestionList.add(new Question(37, "", "图中这只猫的品种是：", "土耳其安哥拉猫", "土耳其梵猫", "阿比西尼亚猫", "索马里猫", "A"));
        responseQuestionList.add(new Question(38, "", "图中这只猫的品种是：", "土耳其梵猫", "土耳其安哥拉猫", "阿比西尼亚猫", "索马里猫", "A"));
        responseQuestionList.add(new Question(39, "", "图中这只猫的品种是：", "巴厘猫", "暹罗猫", "东方长毛猫", "布偶猫", "A"));
        responseQuestionList.add(new Question(40, "", "图中这只猫的品种是：", "东方长毛猫", "巴厘猫", "暹罗猫", "布偶猫", "A"));
        responseQuestionList.add(new Question(41, "", "图中这只猫的品种是：", "夏特尔猫", "英国短毛猫", "俄罗斯蓝猫", "沙特尔猫", "A"));
        responseQuestionList.add(new Question(42, "", "图中这只猫的品种是：", "沙特尔猫", "夏特尔猫", "英国短毛猫", "俄罗斯蓝猫", "A"));
        responseQuestionList.add(new Question(43, "", "图中这只猫的品种是：", "拉格多尔猫", "布偶猫", "缅因库恩猫", "挪威森林猫", "A"));
        responseQuestionList.add(new Question(44, "", "图中这只猫的品种是：", "布偶猫", "拉格多尔猫", "缅因库恩猫", "挪威森林猫", "A"));
        responseQuestionList.add(new Question(45, "", "图中这只猫的品种是：", "曼基康矮脚猫", "米努特矮脚猫", "拿破仑矮脚猫", "波斯猫", "A"));
        responseQuestionList.add(new Question(46, "", "图中这只猫的品种是：", "米努特矮脚猫", "曼基康矮脚猫", "拿破仑矮脚猫", "波斯猫", "A"));
        responseQuestionList.add(new Question(47, "", "图中这只猫的品种是：", "拿破仑矮脚猫", "曼基康矮脚猫", "米努特矮脚猫", "波斯猫", "A"));
        responseQuestionList.add(new Question(48, "", "图中这只猫的品种是：", "褴褛猫", "布偶猫", "拉格多尔猫", "缅因库恩猫", "A"));
        responseQuestionList.add(new Question(49, "", "图中这只猫的品种是：", "高地折耳猫", "苏格兰折耳猫", "英国短毛猫", "美国短毛猫", "A"));
        responseQuestionList.add(new Question(50, "", "图中这只猫的品种是：", "苏格兰立耳猫", "英国短毛猫", "美国短毛猫", "异国短毛猫", "A"));
        return responseQuestionList;
    }


    /**
     * Returns a new empty list, so a caller iterating it does nothing and a caller indexing into
     * it gets IndexOutOfBoundsException.
     */
    public static List<Question> getData2() {
        List<Question> responseQuestionList = new ArrayList<>();
        return responseQuestionList;
    }

    /**
     * Ten questions with IDs 21 to 30, empty image, prompt and options, and answer A; because An3
     * and An4 are empty, isJudge is true for each.
     */
    public static List<Question> getData3() {
        List<Question> responseQuestionList = new ArrayList<>();
        responseQuestionList.add(new Question(21, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(22, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(23, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(24, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(25, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(26, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(27, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(28, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(29, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(30, "", "", "", "", "", "", "A"));
        return responseQuestionList;
    }
    /**
     * Same layout as getData3 with IDs 31 to 40: blank text, answer A, and isJudge true for each
     * entry.
     */
    public static List<Question> getData4() {
        List<Question> responseQuestionList = new ArrayList<>();
        responseQuestionList.add(new Question(31, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(32, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(33, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(34, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(35, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(36, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(37, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(38, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(39, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(40, "", "", "", "", "", "", "A"));
        return responseQuestionList;
    }
    /**
     * Same layout with IDs 41 to 50; these IDs also appear in getData, where the entries carry
     * real text.
     */
    public static List<Question> getData5() {
        List<Question> responseQuestionList = new ArrayList<>();
        responseQuestionList.add(new Question(41, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(42, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(43, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(44, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(45, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(46, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(47, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(48, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(49, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(50, "", "", "", "", "", "", "A"));
        return responseQuestionList;
    }
    /**
     * Same layout with IDs 51 to 60, the only factory whose IDs do not overlap any other list
     * here.
     */
    public static List<Question> getData6() {
        List<Question> responseQuestionList = new ArrayList<>();
        responseQuestionList.add(new Question(51, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(52, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(53, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(54, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(55, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(56, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(57, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(58, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(59, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(60, "", "", "", "", "", "", "A"));
        return responseQuestionList;
    }

    /**
     * Ten blank questions with IDs 1 to 10 and answer A; the IDs match the first ten of getData,
     * so merging the two lists yields duplicate IDs.
     */
    public static List<Question> getData7() {
        List<Question> responseQuestionList = new ArrayList<>();
        responseQuestionList.add(new Question(1, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(2, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(3, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(4, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(5, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(6, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(7, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(8, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(9, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(10, "", "", "", "", "", "", "A"));
        return responseQuestionList;
    }

    /**
     * Builds the same ten blank entries as getData7 but as new objects in a new list, so changing
     * one list's items leaves the other's untouched.
     */
    public static List<Question> getData8() {
        List<Question> responseQuestionList = new ArrayList<>();
        responseQuestionList.add(new Question(1, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(2, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(3, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(4, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(5, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(6, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(7, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(8, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(9, "", "", "", "", "", "", "A"));
        responseQuestionList.add(new Question(10, "", "", "", "", "", "", "A"));
        return responseQuestionList;
    }
}
