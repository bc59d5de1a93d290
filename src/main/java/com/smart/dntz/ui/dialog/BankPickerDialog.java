/*
 * Shows a bottom sheet listing banks and reports the one tapped. The static show method packs the
 * list into the fragment arguments and sets the callback. onCreateDialog inflates the layout and
 * calls initRecyclerView, which reads the list back from those arguments and binds it through
 * BankNameAdapter with this fragment as the click listener. A tap passes the bank at that position
 * to the callback and then closes the sheet.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.smart.trading.R;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.ui.adapter.BankNameAdapter;

import cn.calmebex.base.widget.decoration.DividerDecoration;

import com.smart.dntz.ui.holder.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BankPickerDialog extends BottomSheetDialogFragment implements OnItemClickListener {
    /**
     * Set only through setListener and not saved in the arguments, so a fragment the system
     * recreates has it null, and a tap then only dismisses.
     */
    private OnBankSelectedListener mListener;
    private RecyclerView mRecyclerView;
    /**
     * Same list the adapter is given, so an adapter position indexes it directly in onItemClick.
     */
    private List<BankBean> mBankList;

    public static void show(FragmentManager fragmentManager, ArrayList<BankBean> bankList,
                            OnBankSelectedListener listener) {
        BankPickerDialog dialog = new BankPickerDialog();
        Bundle bundle = new Bundle();
        // The key must match the one initRecyclerView reads back.
        bundle.putParcelableArrayList("bankList", bankList);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        dialog.show(fragmentManager, "BankSelectDialog");
    }

    private void initRecyclerView() {
        // Needs arguments set as show does; a fragment created any other way has no arguments to
        // read here.
        mBankList = getArguments().getParcelableArrayList("bankList");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(getContext())
                .colorRes(R.color.color_666666)
                .sizeRes(R.dimen.divider_height)
                .marginRes(R.dimen.activity_real_name_marge)
                .build());
        BankNameAdapter adapter = new BankNameAdapter(getContext(), mBankList);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    public void setListener(OnBankSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mListener != null) {
            mListener.onBankSelected(mBankList.get(position));
        }
        // Runs after the callback and whether or not a listener is set.
        dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        View view = View.inflate(getContext(), R.layout.dialog_bank_select, null);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        // Must come after the findViewById above, because initRecyclerView configures
        // mRecyclerView.
        initRecyclerView();
        dialog.setContentView(view);
        return dialog;
    }

    public interface OnBankSelectedListener {
        void onBankSelected(BankBean bank);
    }
}
