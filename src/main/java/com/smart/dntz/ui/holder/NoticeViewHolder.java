/*
 * Shows announcement messages one at a time in a flipper that advances every 3000 ms with in and
 * out animations. setNotices replaces the adapter's messages, redraws and starts flipping.
 * setFlipping lets the owner pause or resume the rotation.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.ui.adapter.NoticeAdapter;

import java.util.List;

/**
 * 用于处理公告显示
 */
public class NoticeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_notice)
    public AdapterViewFlipper mNoticeView;
    
    private NoticeAdapter adapter;
    
    public NoticeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        adapter = new NoticeAdapter(itemView.getContext());
        mNoticeView.setAdapter(adapter);
        // The interval is in milliseconds, so each message stays for three seconds before the next
        // one animates in.
        mNoticeView.setFlipInterval(3000);
        mNoticeView.setInAnimation(itemView.getContext(), R.animator.animator_notice_in);
        mNoticeView.setOutAnimation(itemView.getContext(), R.animator.animator_notice_out);
    }
    
    public void setNotices(List<MessageBean> messages) {
        // The list is handed on without a null check, and flipping is started on every call even
        // if it was already running.
        adapter.setMessages(messages);
        adapter.notifyDataSetChanged();
        setFlipping(true);
    }
    
    public void setFlipping(boolean isFlipping) {
        if (!isFlipping) {
            mNoticeView.stopFlipping();
        } else {
            mNoticeView.startFlipping();
        }
    }
}
