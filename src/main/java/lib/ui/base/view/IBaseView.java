package lib.ui.base.view;

import android.view.View;

/** What every screen offers its content: a loading dialog and click handling. */
public interface IBaseView extends View.OnClickListener {
    void showLoading();

    void showLoading(String msg);

    void showLoading(String msg, boolean isCancelable);

    void dismissLoading();
}
