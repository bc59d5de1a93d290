/*
 * Shows a paged list of messages of one type and marks a tapped message as read. A tap stores the
 * row position and item, then asks the base-class presenter to mark that message read.
 * onReadClick, the view callback that finishes the read, flags the item, redraws its row, tells
 * the OnMessageReadListener and navigates to the message link if it has one. onLoadMore asks the
 * injected presenter field for pages of messages of the stored type. So onItemClick must run
 * before onReadClick.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.DividerDecoration;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.di.component.MessageCenterDetailComponentImpl;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.ui.adapter.MessageDetailAdapter;

import app.contract.MessageDetailContract;
import app.di.MessageCenterDetailModule;
import com.smart.dntz.ui.holder.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageCenterDetailFragment extends BaseRecyclerFragment<MessageDetailInfo, MessageCenterDetailPresenter> implements MessageDetailContract.MessageDetailView<MessageDetailInfo>, OnItemClickListener {

    /**
     * Callback for the host, fired from onReadClick after a tapped message has been flagged as
     * read.
     */
    public interface OnMessageReadListener {
        void onRead();
    }

    /**
     * Used by onLoadMore to load pages; onItemClick instead uses the base-class mPresenter.
     */
    @Inject
    public MessageCenterDetailPresenter messageCenterDetailPresenter;
    private String type;
    /**
     * Kept from createAdapter so onReadClick can redraw just the tapped row.
     */
    private MessageDetailAdapter adapter;
    private OnMessageReadListener listener;
    /**
     * selectedInfo and position hold the last tapped row; onItemClick sets them and onReadClick
     * and openLink read them.
     */
    private MessageDetailInfo selectedInfo;
    private int position;

    public static MessageCenterDetailFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MessageCenterDetailFragment fragment = new MessageCenterDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<MessageDetailInfo> dataList) {
        adapter = new MessageDetailAdapter(getContext(), dataList);
        // The fragment itself is the click listener, so taps land in onItemClick.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void configRecyclerView(RecyclerView recyclerView) {
        super.configRecyclerView(recyclerView);
        recyclerView.setBackground(getContext().getResources().getDrawable(R.color.white));
        recyclerView.addItemDecoration(new DividerDecoration.Builder(getContext())
                .setSize(DensityUtils.dp2px(1.0F))
                .setColor(R.color.color_F5F5F5)
                .build());
        // 16dp of padding on each side and a bottom padding of the corner-radius dimension; with
        // setClipToPadding(false), rows scroll into the padding instead of being cut off at it.
        recyclerView.setPadding(DensityUtils.dp2px(16.0F), 0, DensityUtils.dp2px(16.0F), getResources().getDimensionPixelSize(R.dimen.normal_master_corner_radius));
        recyclerView.setClipToPadding(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        this.position = position;
        // position must be within mDataList, or get throws IndexOutOfBoundsException.
        selectedInfo = mDataList.get(position);
        // Only the id is sent; the item is changed later, in onReadClick.
        mPresenter.markMessageRead(selectedInfo.getId());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MessageCenterDetailComponentImpl.builder().appComponent(appComponent).messageCenterDetailModule(new MessageCenterDetailModule(this)).build().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read after super.onCreate; onLoadMore sends it as the "type" request parameter.
        type = getArguments().getString("type");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only delegates, so the first load comes from the base class.
        super.initData(savedInstanceState);
    }

    @Override
    public void onLoadMore(int page) {
        Map<String, String> params = new HashMap<>();
        // Page size is taken from getPageSize, which is fixed at 10.
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        params.put("type", type);
        messageCenterDetailPresenter.loadMessageList(params);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    public void reload() {
        // Reloads the list from the first page with the current type, for example after the host
        // changes data elsewhere.
        loadData(true);
    }

    public void setOnMessageReadListener(OnMessageReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onReadClick() {
        // Relies on onItemClick having already set selectedInfo and position; the adapter check
        // guards only the redraw.
        if (adapter != null) {
            selectedInfo.setReaded(true);
            adapter.notifyItemChanged(position);
        }
        if (listener != null) {
            // The listener is optional, so a null listener is simply skipped.
            listener.onRead();
        }
        if (selectedInfo.getLink() != null) {
            NavigationManager.navigateTo(selectedInfo.getLink());
        }
    }

    @Override
    public void openLink() {
        // Does nothing until a row has been tapped or when the tapped message has no link.
        if (selectedInfo != null && selectedInfo.getLink() != null) {
            NavigationManager.navigateTo(selectedInfo.getLink());
        }
    }
}
