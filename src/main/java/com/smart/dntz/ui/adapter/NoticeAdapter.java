/*
 * Supplies message titles to an AdapterView through BaseAdapter, reusing row views through a
 * holder stored in each view's tag. Tapping a row navigates to the message's link and logs an
 * analytics event with its title. The message list is set from outside, and a null list yields no
 * rows.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.manager.NavigationManager;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {

    private Context context;

    private List<MessageBean> messages;

    public NoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before setMessages is
        // called.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public MessageBean getItem(int position) {
        // Relies on callers passing only positions below getCount.
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeHolder noticeHolder;

        // A fresh row gets a new holder stored in its tag. A recycled row reuses the holder from
        // its tag, so findViewById runs only once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_notice, parent, false);
            noticeHolder = new NoticeHolder(convertView);
            convertView.setTag(noticeHolder);
        } else {
            noticeHolder = (NoticeHolder) convertView.getTag();
        }

        noticeHolder.bind(getItem(position));
        return convertView;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller has to refresh the
     * view.
     */
    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
    }

    public class NoticeHolder implements View.OnClickListener {

        private TextView titleView;

        public MessageBean message;

        public NoticeHolder(View itemView) {
            titleView = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        public void bind(MessageBean message) {
            // The holder keeps the message bound most recently, so a click on a recycled row acts
            // on that row's current message.
            this.message = message;
            titleView.setText(message.getTitle());
        }

        @Override
        public void onClick(View v) {
            NavigationManager.navigateTo(message.getLink());
            // Logs the event "index_notice_click" with the message title as the "title" parameter,
            // after navigation has been requested.
            UmengEventTracker.logEventWithParam(v.getContext(), "index_notice_click", "title", message.getTitle());
        }
    }

}
