/*
 * A frameless dialog that binds one GoodsTimes to the winning layout and hands its root view a
 * DismissOnTouchListener built on this fragment. The GoodsTimes is written to the saved-state
 * bundle and read back in onCreate. This matters because, when the fragment is rebuilt, the
 * no-argument constructor leaves the field null.
 */
package com.alnelin.townlife.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.databinding.DialogWinningBinding;
import com.alnelin.townlife.entity.GoodsTimes;

/**
 * 中奖提示：显示中奖的期号和商品名称，触摸任意位置关闭
 */
public class WinningDialogFragment extends DialogFragment {

    /**
     * Only the one-argument constructor sets this field; after a rebuild it is restored from the
     * "goodsTimes" bundle entry.
     */
    private GoodsTimes goodsTimes;

    public WinningDialogFragment(GoodsTimes goodsTimes) {
        this.goodsTimes = goodsTimes;
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    public WinningDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first creation passes a null bundle and keeps the constructor's value; a rebuild
        // replaces it with the saved one.
        if (savedInstanceState != null) {
            goodsTimes = (GoodsTimes) savedInstanceState.getSerializable("goodsTimes");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("goodsTimes", goodsTimes);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogWinningBinding binding = DialogWinningBinding.inflate(inflater, container, false);
        binding.setGoodsTimes(goodsTimes);
        View view = binding.getRoot();
        view.setOnTouchListener(new DismissOnTouchListener(this));
        return view;
    }
}
