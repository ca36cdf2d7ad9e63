/*
 * Shows a list of tags followed by one trailing input row for typing a new tag. The item count is
 * the tag count plus one, so positions below tags.size() bind a tag row and the final position
 * binds the EditText. Tag taps, text edits and the keyboard's Done action are all forwarded to the
 * one TagActionListener given through setListener. Every callback checks that listener for null,
 * so an adapter with no listener still renders. The list-taking constructor keeps the caller's
 * list reference, so a caller that changes that list must notify the adapter itself.
 */
package com.fennono.mall.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvidex.base.bean.TagListBean;
import com.fennono.mall.R;

import java.util.ArrayList;
import java.util.List;

public class AddTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so the no-arg constructor still yields one item, the input row; a null list
     * passed to the other constructor would make getItemCount throw.
     */
    public List<TagListBean.UserBean> tags = new ArrayList<>();

    public static final int tagViewType = 0;
    public static final int newTagViewType = 1;

    public interface TagActionListener {
        void onTagSubmitted(String tag);

        void onInputChanged(String text);

        void onClick(int position);
    }

    public TagActionListener listener;

    public void setListener(TagActionListener listener) {
        this.listener = listener;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView tagText;
        public LinearLayout tagLayout;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            tagLayout = itemView.findViewById(R.id.ll_tag);
        }
    }

    public AddTagAdapter(List<TagListBean.UserBean> tags) {
        this.tags = tags;
    }

    public AddTagAdapter() {

    }

    public class NewTagViewHolder extends RecyclerView.ViewHolder {
        public EditText editText;
        private TextWatcher textWatcher;

        public NewTagViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.et_tag);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the input row; with an empty tag list the count is 1 and only the
        // input shows.
        return tags.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 tags, positions 0 to 2 are tag rows and position 3 is the input row.
        if (position < tags.size())
            return tagViewType;
        else
            return newTagViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == tagViewType) {
            TagViewHolder tagHolder = (TagViewHolder) holder;
            tagHolder.tagText.setText(tags.get(position).getName());
            // The click handler captures the position from bind time, so if rows move without a
            // rebind, onClick reports the old index.
            tagHolder.tagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null)
                        listener.onClick(position);
                }
            });

        } else {
            NewTagViewHolder inputHolder = (NewTagViewHolder) holder;
            // Drops the watcher from an earlier bind before adding a new one; without this a
            // recycled input row would pile up watchers and call onInputChanged once for each past
            // bind.
            if (inputHolder.textWatcher != null)
                inputHolder.editText.removeTextChangedListener(inputHolder.textWatcher);
            // Stores the new watcher on the holder so the next bind can find and remove it.
            inputHolder.editText.addTextChangedListener(inputHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (listener != null)
                        listener.onInputChanged(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });
            inputHolder.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only Done is handled; returning false for other actions leaves them to the
                    // default editor behaviour.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        // The text is passed as typed, so an empty or blank entry also reaches
                        // onTagSubmitted.
                        if (listener != null)
                            listener.onTagSubmitted(v.getText().toString());

                        ((NewTagViewHolder) holder).editText.setText("");


                        return true;
                    }
                    return false;
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only tagViewType builds a tag row; any other type gets the input layout.
        if (viewType == tagViewType)
            return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_my_tag, parent, false));
        else {
            return new NewTagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_new_tag, parent, false));
        }
    }
}
