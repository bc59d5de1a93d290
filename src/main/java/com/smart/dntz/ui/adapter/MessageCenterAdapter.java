/*
 * Lists message categories with an icon, a name and an unread count, and tapping a row opens the
 * detail screen for that category. Item storage, getItem and the inflater come from
 * BaseRecyclerAdapter. The adapter passes itself to each holder as the click listener, so row taps
 * end up in onItemClick here. onItemClick looks up the item by position and starts
 * MessageCenterDetailActivity with its name and type.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

import com.smart.trading.R;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.ui.activity.MessageCenterDetailActivity;

import java.util.List;

public class MessageCenterAdapter extends
        BaseRecyclerAdapter<MessageCenterInfo, MessageCenterAdapter.MessageCenterHolder>
        implements OnItemClickListener {

    public MessageCenterAdapter(Context context) {
        super(context);
    }

    public MessageCenterAdapter(Context context, List<? extends MessageCenterInfo> items) {
        super(context, items);
    }

    @NonNull
    @Override
    public MessageCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes this adapter as the listener, which routes row clicks to onItemClick below.
        return new MessageCenterHolder(getInflater().inflate(R.layout.item_message_center,
                parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageCenterHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onItemClick(View view, int position) {
        MessageCenterInfo messageCenterInfo = getItem(position);
        // Navigation is skipped when getItem yields nothing for the position.
        if (messageCenterInfo != null) {
            // The type is passed as the string the category holds, and the detail screen receives
            // it unchanged.
            MessageCenterDetailActivity.start(view.getContext(), messageCenterInfo.getName(), messageCenterInfo.getType());
        }
    }

    public class MessageCenterHolder extends BaseViewHolder {

        public ImageView iconView;

        public TextView typeView;

        public TextView numberView;

        public MessageCenterHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            typeView = itemView.findViewById(R.id.tv_message_type);
            numberView = itemView.findViewById(R.id.tv_message_number);
            iconView = itemView.findViewById(R.id.iv_title);
        }

        public void bind(MessageCenterInfo messageCenterInfo) {

            // The type here is a string compared with enum constant names, not an enum value. Any
            // type matching none of the three names gets the order-notice icon.
            if (messageCenterInfo.getType().equals(MessageDetailInfo.MessageTypeEnum.SYS_NOTICE.name())) {
                iconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_sys_notice_top));
            } else if (messageCenterInfo.getType().equals(MessageDetailInfo.MessageTypeEnum.QUOTE_NOTICE.name())) {
                iconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_quote_notice_top));
            } else if (messageCenterInfo.getType().equals(MessageDetailInfo.MessageTypeEnum.ORDER_NOTICE.name())) {
                iconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_order_notice_top));
            } else {
                iconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_order_notice_top));
            }

            typeView.setText(messageCenterInfo.getName());

            // A zero or negative count hides the badge. GONE frees its space instead of leaving a
            // blank gap.
            if (messageCenterInfo.getUnreadCount() > 0) {
                numberView.setText(String.valueOf(messageCenterInfo.getUnreadCount()));
                numberView.setVisibility(View.VISIBLE);
            } else {
                numberView.setVisibility(View.GONE);
            }
        }
    }
}
