/*
 * Renders a chat history in a RecyclerView. Each Message gets a row type from its sender and
 * message type and is bound through the matching holder. Messages are kept in one list that grows
 * at the end through addMessage or at the front through prependMessages, and each of these sends
 * the matching insert notification. Listeners are held on the adapter and read at bind or click
 * time, so they can be set after the adapter is attached.
 */
package com.smart.dntz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.Message;
import com.smart.dntz.manager.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_USER_TEXT = 0;
    public static final int TYPE_SERVICE_TEXT = 1;
    public static final int TYPE_USER_VOICE = 2;
    public static final int TYPE_SERVICE_VOICE = 3;
    public static final int TYPE_USER_IMAGE = 4;
    public static final int TYPE_SERVICE_IMAGE = 5;
    /**
     * Negative, so it cannot clash with the public row types 0 to 5.
     */
    private static final int TYPE_PRESET_QUESTIONS = -1;
    private List<Message> messages = new ArrayList<>();
    private PresetQuestionAdapter.OnQuestionClickListener questionListener;
    public OnRefreshListener refreshListener;
    private MessageActionListener messageActionListener;
    public interface MessageActionListener {
        void onVoiceClick(String voiceUrl);

        void onImageClick(String imageUrl);
    }
    public interface OnRefreshListener {
        void onRefresh();
    }
    // 题目列表视图持有者
    public class PresetQuestionsHolder extends RecyclerView.ViewHolder {
        private PresetQuestionAdapter questionsAdapter;
        private RecyclerView questionsList;

        /**
         * The nested question list gets its adapter and a vertical LinearLayoutManager once, here.
         * bind only swaps the questions and the click listener, so a recycled holder reuses the
         * same inner adapter.
         */
        public PresetQuestionsHolder(View itemView) {
            super(itemView);
            questionsList = itemView.findViewById(R.id.recyclerViewFAQ);
            itemView.findViewById(R.id.change_the_batch_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so a listener set after the row was created still fires,
                    // and clicks made before one is set do nothing.
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
            questionsAdapter = new PresetQuestionAdapter();
            questionsList.setAdapter(questionsAdapter);
            questionsList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

        public void bind(List<String> questions, PresetQuestionAdapter.OnQuestionClickListener listener) {
            questionsAdapter.setQuestions(questions);
            questionsAdapter.setOnQuestionClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);

        // The sender picks the family: exactly "user" gives user rows, and any other sender is
        // treated as service.
        if (message.getFromType().equals("user")) {
            // For users, message type 1 maps to TYPE_USER_VOICE (2), type 2 maps to
            // TYPE_USER_IMAGE (4), and every other type maps to text. Preset questions are
            // recognised only for service messages.
            switch (message.getMessageType()) {
                case 1: return TYPE_USER_VOICE;
                case 2: return TYPE_USER_IMAGE;
                default: return TYPE_USER_TEXT;
            }
        } else {  // service
            // Example: a service message of type 2 returns TYPE_SERVICE_IMAGE (5), and an
            // unmatched type such as 7 falls back to TYPE_SERVICE_TEXT (1).
            switch (message.getMessageType()) {
                case 1: return TYPE_SERVICE_VOICE;
                case 2: return TYPE_SERVICE_IMAGE;
                case Message.TYPE_PRESET_QUESTIONS: return TYPE_PRESET_QUESTIONS; // 预设问题类型为类型3
                default: return TYPE_SERVICE_TEXT;
            }
        }
    }

    public void addMessage(Message message) {
        messages.add(message);
        // The new message is last, so its index is the new size minus one, for example 4 for the
        // fifth message.
        notifyItemInserted(messages.size() - 1);
    }

    public void prependMessages(List<Message> newMessages) {
        // Older messages go in front in their given order. With 10 existing rows and 5 new ones,
        // the new rows take indexes 0 to 4 and the old rows shift to 5 to 14, which the range
        // notification reports.
        messages.addAll(0, newMessages);
        notifyItemRangeInserted(0, newMessages.size());
    }

    public Message getLastMessage() {
        // Returns null on an empty list instead of throwing.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);
        // Dispatch goes by holder class, so user and service text rows share
        // TextMessageHolder.bind. The listeners are passed in at bind time, so a listener set
        // later reaches a row only when that row is bound again.
        if (holder instanceof TextMessageHolder) {
            ((TextMessageHolder) holder).bind(message);
        } else if (holder instanceof ImageMessageHolder) {
            ((ImageMessageHolder) holder).bind(message,messageActionListener);
        } else if (holder instanceof VoiceMessageHolder) {
            ((VoiceMessageHolder) holder).bind(message,messageActionListener);
        } else if (holder instanceof PresetQuestionsHolder) {
            ((PresetQuestionsHolder) holder).bind(message.getPresetQuestions(), questionListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // User and service text share TextMessageHolder but inflate different layouts. Only these
        // three view types are built here, and any other value throws IllegalArgumentException.
        switch (viewType) {
            case TYPE_USER_TEXT:
                return new TextMessageHolder(inflater.inflate(R.layout.item_message_user_text, parent, false));
            case TYPE_SERVICE_TEXT:
                return new TextMessageHolder(inflater.inflate(R.layout.item_message_service_text, parent, false));
            case TYPE_PRESET_QUESTIONS:
                return new PresetQuestionsHolder(inflater.inflate(R.layout.item_preset_questions_container, parent, false));
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }
    public static String formatTime(long timestamp) {
        return formatClock(timestamp);
    }
    private static String formatClock(long timestamp) {
        // A new formatter is made on each call. "HH:mm" gives 24-hour time, so a timestamp at 2:05
        // pm shows as 14:05.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }

    public static class TextMessageHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView contentText;

        public TextMessageHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            avatarView = itemView.findViewById(R.id.service_iv);
        }

        public void bind(Message message) {
            // Only user rows load an avatar here, and only when someone is logged in. It uses the
            // current user's profile photo with a default placeholder and a circular crop, while
            // service rows keep the avatar from their layout.
            if (message.getFromType().equals("user") && UserManager.getInstance().isLoggedIn()) {
                Glide.with(itemView.getContext())
                        .load(UserManager.getInstance().getUser().getProfilePhoto())
                        .placeholder(R.mipmap.icon_avatar_default)
                        .circleCrop()
                        .into(avatarView);
            }
            contentText.setText(message.getContent());
        }
    }
    public static class ImageMessageHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView timeText;

        public ImageMessageHolder(View itemView) {
            super(itemView);
        }

        private static void handleImageClick(MessageActionListener listener, Message message, View v) {
            listener.onImageClick(message.getMediaUrl());
        }
        public void bind(Message message,MessageActionListener listener) {
            Glide.with(imageView)
                    .load(message.getMediaUrl())
                    .into(imageView);
            timeText.setText(formatTime(message.getTime()));
            // 添加点击监听
            if (listener != null) {
                // The lambda captures this bind's message, so a clicked image reports the media
                // URL of the message it was last bound to.
                imageView.setOnClickListener(v -> handleImageClick(listener, message, v));
            }
        }
    }


    public static class VoiceMessageHolder extends RecyclerView.ViewHolder {
        private TextView durationText;
        private TextView timeText;
        private ImageView iconView;

        public VoiceMessageHolder(View itemView) {
            super(itemView);
        }

        private static void handleVoiceClick(MessageActionListener listener, Message message, View v) {
            // 处理语音播放
            listener.onVoiceClick( message.getMediaUrl());
        }
        public void bind(Message message,MessageActionListener listener) {
            // The duration gets a trailing double-quote mark, so 12 shows as 12".
            durationText.setText(message.getVoiceDuration() + "\"");
            timeText.setText(formatTime(message.getTime()));
            if (listener != null) {
                // The whole row, not just the icon, is the click target for playback.
                itemView.setOnClickListener(v -> handleVoiceClick(listener, message, v));
            }
        }
    }


    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setMessageActionListener(MessageActionListener messageActionListener) {
        this.messageActionListener = messageActionListener;
    }

    public void setQuestionListener(PresetQuestionAdapter.OnQuestionClickListener questionListener) {
        this.questionListener = questionListener;
    }
}
