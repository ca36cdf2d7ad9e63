/*
 * Generated ButterKnife binder for MyQuestionFragment: the constructor looks up rv_my_question in
 * the inflated view and assigns it to rvMyQuestion, and unbind sets that field back to null.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

//代码生成器 Butterknife ViewBinder类
public class MyQuestionFragment_ViewBinding implements Unbinder {
  public MyQuestionFragment target;

  @UiThread
  public MyQuestionFragment_ViewBinding(MyQuestionFragment target, View source) {
    this.target = target;

    target.rvMyQuestion = Utils.findRequiredViewAsType(source, R.id.rv_my_question, "field 'rvMyQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionFragment target = this.target;
    // Reaching here with target null means unbind already ran; each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyQuestion = null;
  }
}
