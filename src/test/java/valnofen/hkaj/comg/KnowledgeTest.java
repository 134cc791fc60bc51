/*
 * Checks the 知识 page (Zd2Fragment, pager index 1) and the 技巧 page (Tab4Fragment, index 3) of
 * MainActivity. It also checks ArticleDetailActivity and AskActivity, both built straight from
 * intent extras. mainAt selects a page and idles so its fragment exists before lookup. Article
 * text is compared with DataRepository.articles(), and the quiz is answered from
 * Question.getData().
 */
package valnofen.hkaj.comg;

import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import hjmsaj.zhiyume.chonewu.R;
import valnofen.hkaj.comg.activity.ArticleDetailActivity;
import valnofen.hkaj.comg.activity.AskActivity;
import valnofen.hkaj.comg.activity.DetailActivity;
import valnofen.hkaj.comg.data.DataRepository;
import valnofen.hkaj.comg.entity.DataModel;
import valnofen.hkaj.comg.entity.Question;
import valnofen.hkaj.comg.fragment.Tab4Fragment;
import valnofen.hkaj.comg.fragment.Zd2Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valnofen.hkaj.comg.TestSupport.*;

/** 知识 (breeds, articles, quiz) and 技巧 (tips). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class KnowledgeTest {

    @BeforeClass
    public static void server() throws Exception {
        serverUp();
    }

    private static MainActivity mainAt(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(tab);
        idle();
        return main;
    }

    @Test
    public void breedCardsAndArticlesOpenTheirPages() throws Exception {
        MainActivity main = mainAt(1);
        Zd2Fragment page = fragment(main.getSupportFragmentManager(), Zd2Fragment.class);
        // The 16 breed cards are there at once; the article list fills later, so the test waits
        // for all 50.
        assertEquals(16, items(page.getView().findViewById(R.id.rv)).size());
        waitFor(() -> items(page.getView().findViewById(R.id.rv1)).size() == 50);
        DataModel article = DataRepository.articles().get(10);
        // The first listed article is the eleventh of DataRepository.articles() (index 10).
        assertEquals(article.title, ((DataModel) items(page.getView().findViewById(R.id.rv1)).get(0)).title);

        tapRow(page.getView().findViewById(R.id.rv), 0);
        DetailActivity detail = started(DetailActivity.class);
        assertTrue(text(detail, R.id.content).startsWith("狸花猫是中国本土的猫种"));

        tapRow(page.getView().findViewById(R.id.rv1), 0);
        ArticleDetailActivity reader = started(ArticleDetailActivity.class);
        WebView web = reader.findViewById(R.id.webView);
        // The HTML reaches the WebView through loadDataWithBaseURL after the page is built, so the
        // test waits for the shadow to record it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(article.des));
        // The shown text keeps the description but drops images, ad-box blocks, links and empty
        // paragraphs.
        assertFalse(html.contains("<img") || html.contains("ad-box") || html.contains("href") || html.contains("<p></p>"));
    }

    @Test
    public void onlyAdBlocksAreCutFromAnArticle() throws Exception {
        DataModel article = new DataModel();
        article.title = "猫咪的一天";
        // header and reading both contain the letters ad, so keeping them shows the cut matches
        // the class ad itself, not a substring.
        article.content = "<div class=\"header\">清晨</div><p id=\"reading\">午后</p><div class=\"top ad\">推广</div>";
        WebView web = Robolectric.buildActivity(ArticleDetailActivity.class,
                new android.content.Intent().putExtra("model", article)).setup().get().findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("清晨") && html.contains("午后"));
        assertFalse(html.contains("推广"));
    }

    @Test
    public void quizChecksEachAnswerAndEndsWithTheScore() {
        AskActivity quiz = Robolectric.buildActivity(AskActivity.class,
                new android.content.Intent().putExtra("type", 1)).setup().get();
        List<Question> questions = Question.getData();
        assertEquals("第 1/50 题", text(quiz, R.id.tv_progress));
        assertEquals("B. 美国短毛猫", text(quiz, R.id.btn_b));
        quiz.findViewById(R.id.btn_a).performClick();
        assertEquals("回答正确", text(quiz, R.id.tv_result));
        // After A was judged right, tapping B still shows 回答正确: the first answer to a question
        // stands.
        quiz.findViewById(R.id.btn_b).performClick();
        assertEquals("回答正确", text(quiz, R.id.tv_result));
        quiz.findViewById(R.id.btn_next).performClick();
        quiz.findViewById(R.id.btn_a).performClick();
        // Question 2, answered wrong with A, names C as correct.
        assertEquals("回答错误，正确答案是 C", text(quiz, R.id.tv_result));
        // Questions from index 2 on are answered right by mapping the answer letter to its button,
        // e.g. C gives index 2, btn_c.
        for (int i = 2; i < questions.size(); i++) {
            quiz.findViewById(R.id.btn_next).performClick();
            int right = "ABCD".indexOf(questions.get(i).getAnswerTrue());
            quiz.findViewById(new int[]{R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d}[right]).performClick();
        }
        // After the last question, btn_next reads 查看得分 and shows the score.
        assertEquals("查看得分", text(quiz, R.id.btn_next));
        quiz.findViewById(R.id.btn_next).performClick();
        // One wrong answer out of 50 gives 49/50.
        assertEquals("得分：49/50", text(quiz, R.id.tv_question));
    }

    @Test
    public void tipsOpenTheirText() {
        MainActivity main = mainAt(3);
        Tab4Fragment page = fragment(main.getSupportFragmentManager(), Tab4Fragment.class);
        // The tips page lists 15 entries; row 2 opens DetailActivity with that tip's text.
        assertEquals(15, items(page.getView().findViewById(R.id.rv)).size());
        tapRow(page.getView().findViewById(R.id.rv), 2);
        DetailActivity detail = started(DetailActivity.class);
        assertTrue(text(detail, R.id.content).startsWith("只留下真正需要和喜欢的物品"));
    }
}
