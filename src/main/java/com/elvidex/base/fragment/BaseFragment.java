/*
 * Base fragment that manages a single loading dialog in the dialog field and exposes a lifecycle
 * provider tied to this fragment for RxLifecycle bindings. Each showLoading variant builds the
 * dialog only when the field is null, then shows it if the activity is not finishing, the fragment
 * is added and the dialog is not already showing. dismissLoading and a user cancel both null the
 * field, so the next call builds a fresh dialog. onDestroy dismisses any showing dialog so it does
 * not outlive the fragment. The listener and adapter hooks are empty for subclasses to fill.
 */
package com.elvidex.base.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.elvidex.base.R;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

import lib.ui.base.view.IBaseView;

public class BaseFragment extends Fragment implements IBaseView {
    /**
     * Null whenever no loading dialog is held; the showLoading variants and dismissLoading read
     * and reset it.
     */
    public Dialog dialog;

    /**
     * Created once per fragment instance from this fragment's lifecycle, so streams bound to it
     * follow its lifecycle events.
     */
    public final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so a visible loading dialog is closed while the fragment
        // still has its host.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    public void initListener() {

    }

    public void initAdapter(){

    }

    @Override
    public void showLoading() {
        // The dialog is built only once and reused until dismissLoading() or a cancel clears it.
        // The message and cancel flag of a later call are not applied while an old dialog is kept.
        if (dialog == null ){
            dialog = new Dialog(getActivity(), R.style.LightDialog);
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            // A back-press cancel drops the reference, so the next showLoading call builds a new
            // dialog.
            dialog.setOnCancelListener(d -> dialog = null);
        }

        // All three conditions must hold before show(); an existing dialog that is already on
        // screen is left as it is.
        if (!getActivity().isFinishing()&& isAdded() && dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    @Override
    public void showLoading(String msg) {
        // Same as showLoading() except that the message is written into the layout's text view
        // when the dialog is built.
        if (dialog == null ){
            dialog = new Dialog(getActivity(), R.style.LightDialog);
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
            TextView text = view.findViewById(R.id.tv_text);
            text.setText(msg);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setOnCancelListener(d -> dialog = null);
        }

        if (!getActivity().isFinishing() && isAdded() && dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    @Override
    public void showLoading(String msg, boolean isCancelable) {
        // The cancel flag comes from the caller, but outside touches never cancel. Both apply only
        // when a new dialog is built here.
        if (dialog == null ){
            dialog = new Dialog(getActivity(), R.style.LightDialog);
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
            TextView text = view.findViewById(R.id.tv_text);
            text.setText(msg);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(isCancelable);
            dialog.setOnCancelListener(d -> dialog = null);
        }

        if (!getActivity().isFinishing() && isAdded() && dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Only a showing dialog is dismissed and cleared. A built but hidden dialog stays in the
        // field and is reused.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
        }
    }
}
