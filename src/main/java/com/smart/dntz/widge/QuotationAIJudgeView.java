/*
 * Cycles through a list of AI-judge questions. Each question is typed into a TypeTextView, and a
 * task on the main-thread Handler moves to the next one every ten seconds, wrapping to the first
 * after the last. setQuestions drops null or blank entries, resets the index and starts the cycle;
 * stop and cancelRotation remove the pending task. The rotation reschedules itself until it is
 * cancelled. Tapping the root opens a web page for the current question, built from the contract
 * id and the question's key, and logs an analytics event.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.AIJudgeBean;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;

import java.util.ArrayList;
import java.util.List;

public class QuotationAIJudgeView extends ConstraintLayout {
    public static final String TAG = QuotationAIJudgeView.class.getSimpleName();
    private int questionIndex = 0;
    private TypeTextView questionTv;
    private List<AIJudgeBean> questions;
    /**
     * Bound to the main looper, so the rotation tasks posted to it run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the pending callback so it can be removed; null means no rotation is scheduled.
     */
    private Runnable rotationTask;
    private String contractId;

    public QuotationAIJudgeView(Context context) {
        this(context, null);
    }

    public QuotationAIJudgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationAIJudgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void showNextQuestion() {
        // Example: with three questions, index 2 advances to 3 and wraps to 0.
        questionIndex += 1;
        Log.i(TAG, "切换问题：" + questionIndex);
        if (questionIndex >= questions.size()) questionIndex = 0;
        showCurrentQuestion();
    }

    private void init() {
        // The layout is inflated into this view, so the ButterKnife bind below finds root_view
        // inside it.
        View rootView = inflate(getContext(), R.layout.view_quotation_ai_judge, this);
        questionTv = rootView.findViewById(R.id.tv_question);
        ButterKnife.bind(this, rootView);
    }

    private void showCurrentQuestion() {
        if (questions == null || questions.isEmpty()) return;
        AIJudgeBean judgeBean = questions.get(questionIndex);
        questionTv.setTypeInterval(100);
        questionTv.startTyping(judgeBean.getQuestion());
        // Removing the old callback first keeps a single pending rotation even when this runs
        // again before ten seconds pass.
        if (rotationTask != null) handler.removeCallbacks(rotationTask);
        handler.postDelayed(rotationTask = this::showNextQuestion, 10 * 1000);
    }

    public void setQuestions(String contractId, List<AIJudgeBean> questions) {
        if (questions != null && !questions.isEmpty()) {
            List<AIJudgeBean> list = new ArrayList<>();
            for (AIJudgeBean judgeBean : questions) {
                if (judgeBean != null && !TextUtils.isEmpty(judgeBean.getQuestion())) {
                    list.add(judgeBean);
                }
            }
            // A list with only blank entries leaves the current questions and rotation as they
            // were.
            if (list.isEmpty()) return;
            // The pending task is cancelled before the list is replaced, so it cannot advance the
            // new list from the old index.
            cancelRotation();
            this.contractId = contractId;
            this.questions = list;
            questionIndex = 0;
            showCurrentQuestion();
        }
    }

    public void stop() {
        cancelRotation();
    }

    public void cancelRotation() {
        if (rotationTask != null) {
            handler.removeCallbacks(rotationTask);
            rotationTask = null;
        }
    }

    @OnClick(R.id.root_view)
    public void onViewClicked(View view) {
        // questions stays null until setQuestions gets a non-empty list, so taps before that do
        // nothing.
        if (view.getId() == R.id.root_view && questions != null) {
            // 打开当前问题对应的详情网页
            String url = String.format(ServerConfig.UrlPaths.aiTradeAdviceDetailUrl, contractId, questions.get(questionIndex).getKey());
            AgentWebActivity.start(url, null);
            UmengEventTracker.logEventWithParam(view.getContext(), "detail_ai_judge_click", "question", questions.get(questionIndex).getQuestion());
        }
    }
}
