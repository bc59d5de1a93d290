/*
 * Shows individual messages with a title, content, formatted time and an unread dot. It also picks
 * a type icon in either a read or an unread variant. Item storage, getItem and the click listener
 * come from BaseRecyclerAdapter. The listener is read once per holder, when that holder is
 * created. Binding happens entirely in the holder, which sets every view on each bind so recycled
 * rows show no leftover state from earlier items.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

import com.smart.trading.R;
import com.smart.dntz.bean.MessageDetailInfo;

import java.util.List;

public class MessageDetailAdapter extends
    BaseRecyclerAdapter<MessageDetailInfo, MessageDetailAdapter.MessageDetailHolder> {

    public MessageDetailAdapter(Context context) {
        super(context);
    }

    public MessageDetailAdapter(Context context, List<? extends MessageDetailInfo> datas) {
        super(context, datas);
    }

    @NonNull
    @Override
    public MessageDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is taken from the base adapter at creation time. A listener set after
        // holders exist is not passed to those holders by this code.
        return new MessageDetailHolder(getInflater()
            .inflate(R.layout.message_detail_item,parent, false), getOnItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull MessageDetailHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class MessageDetailHolder extends BaseViewHolder {

        public TextView titleView;

        public TextView contentView;

        public TextView timeView;

        public ImageView typeIconView;

        public ImageView redPointView;

        public MessageDetailHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            titleView = itemView.findViewById(R.id.tv_message_title);
            contentView = itemView.findViewById(R.id.tv_message_content);
            timeView = itemView.findViewById(R.id.tv_message_time);
            typeIconView = itemView.findViewById(R.id.message_type_iv);
            redPointView = itemView.findViewById(R.id.red_point_iv);
        }

        public void bind(MessageDetailInfo messageDetailInfo) {
            // Every view is written on each bind, which keeps recycled holders from showing stale
            // values.
            titleView.setText(messageDetailInfo.getTitle());
            contentView.setText(messageDetailInfo.getContent());
            // Uses a 24-hour clock with seconds, because HH is the 24-hour hour field.
            timeView.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss",
                messageDetailInfo.getCreateTime()));
            // The red dot is the inverse of the read flag and is removed from layout once the
            // message is read.
            redPointView.setVisibility(messageDetailInfo.isReaded() ? View.GONE : View.VISIBLE);
            // Here the type is an enum compared by reference, not the string comparison used on
            // the category screen. Each branch picks the read or unread variant of the icon.
            if (messageDetailInfo.getType() == MessageDetailInfo.MessageTypeEnum.SYS_NOTICE) {
                if (messageDetailInfo.isReaded()){
                    typeIconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_sys_notice_isread));
                }else {
                    typeIconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_sys_notice));
                }
            } else if (messageDetailInfo.getType() == MessageDetailInfo.MessageTypeEnum.QUOTE_NOTICE) {
                if (messageDetailInfo.isReaded()){
                    typeIconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_quote_notice_isread));
                }else {
                    typeIconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_quote_notice));
                }
            } else if (messageDetailInfo.getType() == MessageDetailInfo.MessageTypeEnum.ORDER_NOTICE) {
                if (messageDetailInfo.isReaded()){
                    typeIconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_order_notice_isread));
                }else {
                    typeIconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_order_notice));
                }
            }else {
                if (messageDetailInfo.isReaded()){
                    typeIconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_order_notice_isread));
                }else {
                    typeIconView.setImageDrawable(itemView.getContext().getDrawable(R.mipmap.icon_order_notice));
                }
            }
        }
    }

}
