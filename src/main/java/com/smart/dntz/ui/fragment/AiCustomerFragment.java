/*
 * Runs an AI customer-service chat screen. initData sets up the message list, asks the presenter
 * for quick-question tags and the first history page, and creates a ChatStreamManager whose
 * callbacks fill in replies. sendQuestion appends a user message and an assistant placeholder of
 * "...", then starts a stream. onMessage chunks replace or extend that placeholder, onComplete
 * swaps an untouched placeholder for an error text, and both onComplete and onError clear the
 * replying flag that blocks new sends. The presenter calls back into showMessageTypes and
 * showMessages, which add the preset-question card and prepend older history, while a separate
 * button hands the user to a human agent through UdeskManager.
 */
package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.DeviceUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.Message;
import com.smart.dntz.di.component.DaggerAiCustomerComponent;
import com.smart.dntz.manager.ChatStreamManager;
import com.smart.dntz.manager.UdeskManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.AiCustomerPresenter;
import com.smart.dntz.ui.adapter.MessageAdapter;

import app.contract.MessageListContract;
import app.di.AiCustomerModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves both as the presenter's MessageListView and as the adapter's refresh listener. initData
 * dereferences presenter, so injection through setupFragmentComponent has to happen before it.
 */
public class AiCustomerFragment extends BaseFragment<AiCustomerPresenter> implements MessageListContract.MessageListView, MessageAdapter.OnRefreshListener {

    @Inject
    public AiCustomerPresenter presenter;
    @BindView(R.id.etMessage)
    public EditText etMessage;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Stays true until showMessages reports otherwise; it gates the first history request in initData.
     */
    public Boolean hasMore = true;
    /**
     * Although named like a page size, this only caps questionHistory at three entries in
     * addToHistory; history pages are requested with a fixed pageSize of 10.
     */
    private static final int PAGE_SIZE = 3;
    /**
     * Next history page to request. It starts at 1, and showMessages advances it only when a page
     * comes back non-empty.
     */
    private int pageNo = 1;
    /**
     * Set in sendQuestion and reset in onComplete or onError. While it is true, the send button
     * and preset-question taps show a busy toast instead of sending.
     */
    private boolean replying = false;
    /**
     * Recent questions, newest first, holding at most PAGE_SIZE entries; cleared when the user
     * switches to a human agent.
     */
    private List<String> questionHistory = new ArrayList<>();
    private MessageAdapter chatAdapter;
    private ChatStreamManager chatManager;
    /**
     * The one preset-question card. It is created on the first non-empty tag list and reused
     * afterwards, so later tag loads update it in place instead of adding another card.
     */
    private Message presetMessage;

    // 填充输入框并发送
    private void fillInputAndSend(String question) {
        // Uses the same replying guard as the send button, so a tapped preset question is put into
        // the input box and sent only when no reply is streaming.
        if (!replying) {
            etMessage.setText(question);
            sendQuestion(question);
        } else {
            Toast.makeText(getContext(), "消息处理中，请勿频繁发送", Toast.LENGTH_SHORT).show();
        }
    }

    public static AiCustomerFragment newInstance() {
        return new AiCustomerFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.activity_ai_customer, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Items are laid out from the top, so sendQuestion and onComplete scroll to the newest row
        // explicitly.
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);
        chatAdapter = new MessageAdapter();
        // Registering this fragment lets the adapter trigger onRefresh, which only reloads the
        // tags.
        chatAdapter.setRefreshListener(this);
        recyclerView.setAdapter(chatAdapter);


        //标签+第一次加载历史消息
        presenter.loadTags();

        // 记录事件
        UmengEventTracker.logEvent(getContext(), "ai_service");

        // Unless showMessages has already reported otherwise, this requests page pageNo with 10
        // items. Otherwise it shows a no-more-messages toast and ends the pull-to-refresh.
        if (hasMore) {
            Map<String, Integer> map = new HashMap<>();

            map.put("pageSize", 10);
            map.put("pageNo", pageNo);

            presenter.loadMessages(map);
        } else {
            Toast.makeText(getContext(), "没有更多消息了", Toast.LENGTH_SHORT).show();
            mRefreshLayout.finishRefresh();
        }
        // 初始化ChatStreamManager
        chatManager = new ChatStreamManager(new ChatStreamManager.StreamListener() {
            @Override
            public void onMessage(String responsePart) {
                try {
                    // 处理响应内容，替换转义的换行符和引号
                    String processedResponse = responsePart;

                    // 如果响应被引号包裹，去除引号
                    if (processedResponse.startsWith("\"") && processedResponse.endsWith("\"")) {
                        // Strips one surrounding pair of quotes, so a chunk of "Hi" in quotes
                        // becomes Hi. A chunk that is a single quote character passes both tests,
                        // makes substring(1, 0) throw, and ends up in the catch below.
                        processedResponse = processedResponse.substring(1, processedResponse.length() - 1);
                    }

                    // 正确处理转义的换行符
                    processedResponse = processedResponse.replace("\\n", "\n");
                    // These replaces run in order: backslash-n becomes a real newline, then
                    // backslash-quote becomes a quote, then a doubled backslash becomes one
                    // backslash. Changing the order changes the output for inputs that mix them.
                    processedResponse = processedResponse.replace("\\\"", "\"");
                    processedResponse = processedResponse.replace("\\\\", "\\");


                    final String finalResponse = processedResponse;
                    // Adapter changes are posted to the main thread. A chunk is applied only when
                    // the last row comes from "assistant", which is the placeholder sendQuestion
                    // appended.
                    getActivity().runOnUiThread(() -> {
                        Message lastAiMessage = chatAdapter.getLastMessage();
                        // The text "..." marks a reply that has no chunk yet. With chunks "Hel"
                        // and then "lo", the first replaces the dots to give "Hel" and the second
                        // appends to give "Hello".
                        if (lastAiMessage != null && lastAiMessage.getFromType().equals("assistant")) {
                            String currentContent = lastAiMessage.getContent();

                            // 如果是第一个响应块，直接设置内容；否则追加到现有内容
                            if ("...".equals(currentContent)) {
                                // 第一个响应块，直接设置
                                lastAiMessage.setContent(finalResponse);
                            } else {
                                // 后续响应块，追加到现有内容
                                lastAiMessage.setContent(currentContent + finalResponse);
                            }

                            // Only the last row is redrawn, because chunks are written only to the
                            // newest message.
                            chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);

                        }
                    });

                } catch (Exception e) {
                    Logger.e("ChatFragment", "处理消息异常", e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                // The flag is cleared before the activity check, so sending is unblocked even if
                // the fragment is detached when the stream ends.
                replying = false;
                // 处理对话完成后的逻辑
                if (getActivity() != null && isAdded()) {
                    getActivity().runOnUiThread(() -> {
                        Message lastAiMessage = chatAdapter.getLastMessage();
                        if (lastAiMessage != null && lastAiMessage.getFromType().equals("assistant")) {
                            String currentContent = lastAiMessage.getContent();

                            // 未收到任何响应块时显示错误提示
                            if ("...".equals(currentContent)) {
                                // Reached only when no chunk replaced the placeholder. The text
                                // points the user to the human-service button.
                                lastAiMessage.setContent("服务器错误,请点击左下方联系人工客服");
                            }
                            chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
                            recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                // As in onComplete, the flag is reset first. onError itself leaves the placeholder
                // untouched and only shows a toast.
                replying = false;
                // 处理错误
                Activity activity = getActivity();
                if (activity != null && isAdded()) {
                    activity.runOnUiThread(() -> {
                        showErrorToast(error);
                    });
                }
            }

            private void showErrorToast(String error) {
                // This is checked again inside the posted runnable because the fragment may have
                // detached between posting and running.
                if (isAdded() && getContext() != null) {
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    @Override
    public void onDataLoaded(boolean show, List messager) {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showMessageTypes(List messager) {
        // Null or empty tag lists are ignored, so an existing preset card keeps its previous
        // questions.
        if (messager != null && !messager.isEmpty()) {
            getActivity().runOnUiThread(() -> showPresetQuestions(messager));
        }
    }


    @Override
    public void showMessages(Boolean show, List messager) {
        // The flag is stored even for an empty page, but pageNo advances only when rows arrive.
        // Older messages are put at the top of the list.
        hasMore = show;
        if (messager != null && !messager.isEmpty()) {
            chatAdapter.prependMessages(messager);
            pageNo = pageNo + 1;
            // A full refresh follows the prepend, because every existing row has moved down.
            chatAdapter.notifyDataSetChanged();
        }
    }

    // 显示预设问题
    private void showPresetQuestions(List questions) {
        // The first call appends the card at the current end of the list. Later calls only swap
        // its questions and refresh the whole list.
        if (presetMessage == null) {
            presetMessage = new Message();
            presetMessage.setMessageType(Message.TYPE_PRESET_QUESTIONS);
            presetMessage.setFromType("qust");
            presetMessage.setPresetQuestions(questions);
            this.chatAdapter.addMessage(presetMessage);
        } else {
            presetMessage.setPresetQuestions(questions);
            chatAdapter.notifyDataSetChanged();
        }

        // 设置点击监听器
        chatAdapter.setQuestionListener(this::fillInputAndSend);
    }

    // 发送问题
    public void sendQuestion(String question) {
        // Empty or null text does nothing, so neither the history nor the replying flag changes.
        if (!TextUtils.isEmpty(question)) {
            // 添加到历史记录
            addToHistory(question);

            // 标记为回复中，防止重复发送
            replying = true;
            // 显示用户提问
            Message userMessage = new Message();
            userMessage.setContent(question);
            userMessage.setFromType("user");
            userMessage.setMessageType(Message.TYPE_TEXT);
            userMessage.setTime(System.currentTimeMillis());
            // The user row is appended before the placeholder, so the placeholder ends up last,
            // where getLastMessage in the stream callbacks looks for it.
            chatAdapter.addMessage(userMessage);

            // 预先添加一个临时的AI消息占位符
            Message aiPlaceholder = new Message();
            aiPlaceholder.setContent("...");
            aiPlaceholder.setFromType("assistant");
            aiPlaceholder.setMessageType(Message.TYPE_TEXT);
            aiPlaceholder.setTime(System.currentTimeMillis());
            // The placeholder's "..." content tells onMessage and onComplete that no chunk has
            // arrived yet.
            chatAdapter.addMessage(aiPlaceholder);

            // 清空输入框
            etMessage.setText("");

            // 开始流式对话
            chatManager.startStream(question);

            // 滚动到底部
            chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
            // Scrolls so the new placeholder row is visible under the question.
            recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void setData(@Nullable Object object) {

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh from the adapter only reloads the preset-question tags. It does not
        // fetch further history pages.
        presenter.loadTags();
    }

    /**
     * 使用 Dagger 将 Component 依赖注入到 Fragment 中
     **/
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to AiCustomerModule as the view,
        // then injects presenter.
        DaggerAiCustomerComponent
                .builder().appComponent(appComponent)
                .aiCustomerModule(new AiCustomerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MessageListContract.MessageListView.super.launchActivity(intent);
    }

    @Override
    public void showLoading() {
        MessageListContract.MessageListView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        MessageListContract.MessageListView.super.hideLoading();
    }

    @Override
    public void killMyself() {
        MessageListContract.MessageListView.super.killMyself();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // chatManager is null if initData never ran.
        if (chatManager != null) {
            chatManager.cancel();
        }
    }

    @OnClick({R.id.btnSend,R.id.jump_to_human_customer_service_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSend:
                // Applies the same busy guard as fillInputAndSend. The input text is sent as
                // typed, and sendQuestion ignores it if it is empty.
                if (!replying) {
                    sendQuestion(etMessage.getText().toString());
                } else {
                    Toast.makeText(getContext(), "消息处理中，请勿频繁发送", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.jump_to_human_customer_service_layout:
                UmengEventTracker.logEvent(getContext(), "jump_to_human_customer_service");
                // Both branches pass the app name, then "9", then this channel as the last
                // startChat argument.
                String channel = ChannelUtils.getChannel(App.getInstance());
                // Logged-in users are handed over with their nickname and mobile and are counted
                // through recordTimes. Guests get a fixed guest name and no mobile, and are not
                // counted.
                if (UserManager.getInstance().isLoggedIn()) {
                    UserBean user = UserManager.getInstance().getUser();
                    UdeskManager.getInstance().startChat(getContext(),
                            DeviceUtils.getDeviceId(),
                            user.getNickname(),
                            user.getMobile(),
                            getString(R.string.app_name).concat("9") + channel);

                    AnalyseHelper.recordTimes("online_service_times");
                } else {
                    UdeskManager.getInstance().startChat(getContext(), DeviceUtils.getDeviceId(), "游客", null, getString(R.string.app_name).concat("9") + channel);
                }
                // Handing off to a human agent resets the question history that
                // buildHistoryContext reads.
                questionHistory.clear();
                break;
        }
    }

    // 添加到历史记录
    private void addToHistory(String question) {
        // Newest questions go first. With the cap of 3, adding D to [C, B, A] gives [D, C, B, A],
        // and the loop below then trims it to [D, C, B].
        questionHistory.add(0, question); // 添加到开头

        // 保持最近3轮对话
        while (questionHistory.size() > PAGE_SIZE) {
            // Removes entries from the tail, which holds the oldest questions, until at most
            // PAGE_SIZE remain.
            questionHistory.remove(questionHistory.size() - 1);
        }
    }

    // 构建历史上下文
    public String buildHistoryContext() {
        // With no questions this returns an empty string, so the header line is left out.
        if (questionHistory.isEmpty()) {
            return "";
        }

        StringBuilder context = new StringBuilder();
        context.append("当前咨询:\n");

        // Joins the questions newest first with newlines and no trailing newline. For [B, A] the
        // result is the header line, then B, then A.
        for (int i = 0; i < questionHistory.size(); i++) {
            context.append(questionHistory.get(i));
            if (i < questionHistory.size() - 1) {
                context.append("\n");
            }
        }

        return context.toString();
    }
}
