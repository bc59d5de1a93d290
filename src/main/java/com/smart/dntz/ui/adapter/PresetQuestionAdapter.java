/*
 * Lists preset question strings in a RecyclerView and passes the tapped question's text to one
 * optional listener. Callers replace the whole list through the setter, which redraws every row.
 */
package com.smart.dntz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.trading.R;

import java.util.ArrayList;
import java.util.List;

public class PresetQuestionAdapter extends RecyclerView.Adapter<PresetQuestionAdapter.QuestionViewHolder> {
    /**
     * Starts empty, so the row count is zero until a list is supplied.
     */
    private List<String> questions = new ArrayList<>();
    private OnQuestionClickListener listener;

    public interface OnQuestionClickListener {
        void onQuestionClick(String question);
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionTv;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionTv = itemView.findViewById(R.id.tvQuestion);
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preset_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        // The click listener is replaced on every bind and captures this bind's text, so a reused
        // holder reports the question it currently shows.
        String question = questions.get(position);
        holder.questionTv.setText(question);
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            notifyQuestionClicked(question, v);
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    private void notifyQuestionClicked(String question, View view) {
        if (listener != null) {
            listener.onQuestionClick(question);
        }
    }

    // 设置点击监听器
    public void setOnQuestionClickListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    // 设置问题列表
    public void setQuestions(List<String> questions) {
        // The caller's list is kept by reference, not copied. notifyDataSetChanged then rebinds
        // every visible row.
        this.questions = questions;
        notifyDataSetChanged();
    }
}
