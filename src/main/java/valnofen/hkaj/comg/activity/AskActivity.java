/*
 * Runs a quiz over a list of Question entries, one at a time, and keeps a running score. initViews
 * wires the four option buttons and the next button, picks the question list from the "type" extra
 * and shows the first question. Tapping an option calls answer, which grades that tap and reveals
 * the next button. Tapping next moves index forward and calls showQuestion, which fills in the
 * next question or, once index passes the end, shows the final score and hides the options.
 */
package valnofen.hkaj.comg.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valnofen.hkaj.comg.ad.AdActivity;
import valnofen.hkaj.comg.entity.Question;

import hjmsaj.zhiyume.chonewu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A quiz: one question at a time with its picture and options A-D (A and B only when isJudge()),
 * the answer checked against getAnswerTrue(), then the next question, and the score at the end.
 * Type 1 is the breed quiz Question.getData().
 */
public class AskActivity extends AdActivity {
    /**
     * Index i here matches options[i], so position alone ties a button to its letter.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D"};
    private final Button[] options = new Button[4];
    private List<Question> questions;
    /**
     * Position in questions of the question on screen; it equals questions.size() once the quiz is
     * over.
     */
    private int index;
    private int score;
    /**
     * answer sets this and showQuestion clears it, so only the first tap on each question can
     * change score.
     */
    private boolean answered;
    private TextView progress;
    private TextView question;
    private TextView result;
    private ImageView image;
    private Button next;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, AskActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("猫咪品种问答");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        progress = findViewById(R.id.tv_progress);
        question = findViewById(R.id.tv_question);
        result = findViewById(R.id.tv_result);
        image = findViewById(R.id.img);
        next = findViewById(R.id.btn_next);
        int[] ids = {R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d};
        for (int i = 0; i < 4; i++) {
            String letter = LETTERS[i];
            options[i] = findViewById(ids[i]);
            // letter is a fresh local on each pass, so button i always reports LETTERS[i]; the
            // third button, for example, answers "C".
            options[i].setOnClickListener(view -> answer(letter));
        }
        next.setOnClickListener(view -> {
            index++;
            showQuestion();
        });
        // Any type other than 1 gives an empty list, so the first showQuestion goes straight to
        // the end screen with 得分：0/0.
        questions = getIntent().getIntExtra("type", 1) == 1 ? Question.getData() : new ArrayList<>();
        showQuestion();
    }

    private void showQuestion() {
        answered = false;
        result.setText("");
        next.setVisibility(View.GONE);
        if (index >= questions.size()) {
            progress.setText("答题结束");
            question.setText("得分：" + score + "/" + questions.size());
            image.setVisibility(View.GONE);
            for (Button option : options) {
                option.setVisibility(View.GONE);
            }
            return;
        }
        Question q = questions.get(index);
        progress.setText("第 " + (index + 1) + "/" + questions.size() + " 题");
        question.setText(q.Question);
        Glide.with(this).load(q.img).placeholder(R.mipmap.ic_empty).into(image);
        String[] texts = {q.An1, q.An2, q.An3, q.An4};
        for (int i = 0; i < 4; i++) {
            options[i].setText(LETTERS[i] + ". " + texts[i]);
            // For a true/false question the C and D buttons (indices 2 and 3) are hidden, leaving
            // only A and B.
            options[i].setVisibility(i >= 2 && q.isJudge() ? View.GONE : View.VISIBLE);
        }
    }

    private void answer(String letter) {
        if (answered) {
            return;
        }
        answered = true;
        Question q = questions.get(index);
        if (letter.equals(q.getAnswerTrue())) {
            score++;
            result.setText("回答正确");
        } else {
            result.setText("回答错误，正确答案是 " + q.getAnswerTrue());
        }
        // On the last question (index == size - 1) the button leads to the score screen rather
        // than to another question.
        next.setText(index == questions.size() - 1 ? "查看得分" : "下一题");
        next.setVisibility(View.VISIBLE);
    }
}
