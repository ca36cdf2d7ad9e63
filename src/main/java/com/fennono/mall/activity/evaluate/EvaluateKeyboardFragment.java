/*
 * Shows a bottom-sheet reply box whose text field and emoji panel trade places through focus.
 * While the field has focus, the soft keyboard is up and the panel is gone. When focus leaves, the
 * keyboard hides, the face button turns selected and the panel appears. The face button toggles
 * that focus, and the send button, disabled while the field is empty, hands the current text to
 * messageSender. setHint must be called before the view is created, since the hint is applied only
 * in onViewCreated; messageSender is read at each send tap.
 */
package com.fennono.mall.activity.evaluate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fennono.mall.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import app.ui.listener.MessageSender;

import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import com.blankj.utilcode.util.FragmentUtils;

public class EvaluateKeyboardFragment extends BottomSheetDialogFragment implements EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.iv_face)
    public BLImageView ivFace;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_send)
    public BLTextView tvSend;

    public MessageSender messageSender;
    public String hint;

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMessageSender(MessageSender messageSender) {
        this.messageSender = messageSender;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the styled dialog cannot be built, so the default dialog is returned
        // instead.
        if (getContext() == null)
            return super.onCreateDialog(savedInstanceState);
        return new BottomSheetDialog(getContext(), R.style.BottomSheetEdit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_keyboard, container, false);
    }

    /**
     * Emoji panel callbacks: each edits etContent directly, one deleting backwards and the other
     * inserting the chosen emoji.
     */
    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(etContent);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        EmojiconsFragment.input(etContent, emojicon);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // Replacing the dialog's dismiss listener would bypass the fragment's own onDismiss, so
        // the call is forwarded after the keyboard is hidden.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(getActivity());
                EvaluateKeyboardFragment.this.onDismiss(dialog);
            }
        });
        // Posting to the decor view waits until the sheet is laid out, so design_bottom_sheet can
        // be found. setHideable(false) keeps the sheet from being dragged down to a hidden state.
        dialog.getWindow().getDecorView().post(() -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
        });

    }

    @OnClick({R.id.iv_face, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_face:
                // A selected face button means the emoji panel is showing. Requesting focus brings
                // the keyboard back, and clearing focus switches to the panel through the focus
                // listener in onViewCreated.
                if (ivFace.isSelected()) {
                    etContent.requestFocus();
                } else {
                    etContent.clearFocus();
                }
                break;
            case R.id.tv_send:
                if (messageSender != null) {
                    // The raw text is passed on; the field is not cleared and the sheet is not
                    // dismissed here.
                    messageSender.send(etContent.getText().toString());
                }
                break;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The emoji fragment is added once into fl_container and hidden at first, since the field
        // starts focused with the keyboard.
        FragmentUtils.add(getChildFragmentManager(), EmojiconsFragment.newInstance(false), R.id.fl_container);
        flContainer.setVisibility(View.GONE);
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        // Send starts disabled because the field starts empty; the watcher below enables it only
        // while text is present.
        tvSend.setEnabled(false);
        if (!TextUtils.isEmpty(hint))
            etContent.setHint(hint);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    KeyboardUtils.showSoftInput();
                    ivFace.setSelected(false);
                    flContainer.setVisibility(View.GONE);
                } else {
                    KeyboardUtils.hideSoftInput(v);
                    ivFace.setSelected(true);
                    // The panel becomes visible 50 ms after the keyboard is asked to hide, not in
                    // the same step.
                    flContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            flContainer.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                }
            }
        });
    }
}
