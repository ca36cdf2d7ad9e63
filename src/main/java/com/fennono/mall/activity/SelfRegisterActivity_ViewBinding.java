/*
 * Connects the self-registration form's views to SelfRegisterActivity with ButterKnife. The
 * constructor finds each view by ID under a root view and stores it in the activity's matching
 * field. It gives 21 clickable views a debouncing listener that forwards to onViewClicked: back,
 * both icon and label of each gender, nationality and yes/no order choice, plus age, job, city,
 * source, commit, QR code, marriage and share. Those views are also held in fields here so unbind
 * can detach the listeners. Text inputs such as name, phone, ID card, recommender and intent are
 * bound as fields only, with no listener.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class SelfRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it and treats null as the marker that bindings were
   * already cleared, so a second unbind throws.
   */
  public SelfRegisterActivity target;

  /**
   * One field per clickable view. unbind reads these rather than the activity's fields, which it
   * has already nulled by the time listeners are removed.
   */
  public View ivBackView;

  /**
   * Each choice has an icon and a label, and each gets its own listener. A tap on either reaches
   * onViewClicked, but with a different view ID for each.
   */
  public View ivFemaleView;

  public View tvFemaleView;

  public View ivMaleView;

  public View tvMaleView;

  public View tvAgeView;

  public View tvJobView;

  public View ivChinaView;

  public View tvChinaView;

  public View ivForiegnView;

  public View tvForiegnView;

  public View tvCityView;

  public View tvFromView;

  public View ivOrderYesView;

  public View tvOrderYesView;

  public View ivOrderNoView;

  public View tvOrderNoView;

  public View tvCommitView;

  public View tvQrcodeView;

  public View tvMarriageView;

  /**
   * Share has no matching field on the activity. It is kept here only so unbind can remove its
   * listener.
   */
  public View ivShareView;

  @UiThread
  public SelfRegisterActivity_ViewBinding(SelfRegisterActivity target) {
    // Uses the window's decor view as the root, so IDs are searched across the whole window. The
    // layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfRegisterActivity_ViewBinding(final SelfRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and binding stops at the first missing view.
    // Fields later in this sequence stay unset and their listeners are never attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable posted
    // by the previous accepted click has run. This keeps rapid taps from reaching onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType adds a type check to the lookup and fails if the view under this ID
    // is not a TextView. The title gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The name, phone and ID card inputs are bound as plain fields with no click handling.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // The female icon and label below both forward to the same handler, so either one can be
    // tapped to make the choice.
    view = Utils.findRequiredView(source, R.id.iv_female, "field 'ivFemale' and method 'onViewClicked'");
    target.ivFemale = Utils.castView(view, R.id.iv_female, "field 'ivFemale'", ImageView.class);
    ivFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onViewClicked'");
    target.tvFemale = Utils.castView(view, R.id.tv_female, "field 'tvFemale'", TextView.class);
    tvFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_male, "field 'ivMale' and method 'onViewClicked'");
    target.ivMale = Utils.castView(view, R.id.iv_male, "field 'ivMale'", ImageView.class);
    ivMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onViewClicked'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
    tvMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Age and job are TextViews with listeners, so a tap on the displayed value goes through
    // onViewClicked like a button.
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onViewClicked'");
    target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
    tvJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The nationality pairs work like the gender pairs: icon and label each forward their own
    // click.
    view = Utils.findRequiredView(source, R.id.iv_china, "field 'ivChina' and method 'onViewClicked'");
    target.ivChina = Utils.castView(view, R.id.iv_china, "field 'ivChina'", ImageView.class);
    ivChinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_china, "field 'tvChina' and method 'onViewClicked'");
    target.tvChina = Utils.castView(view, R.id.tv_china, "field 'tvChina'", TextView.class);
    tvChinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_foriegn, "field 'ivForiegn' and method 'onViewClicked'");
    target.ivForiegn = Utils.castView(view, R.id.iv_foriegn, "field 'ivForiegn'", ImageView.class);
    ivForiegnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foriegn, "field 'tvForiegn' and method 'onViewClicked'");
    target.tvForiegn = Utils.castView(view, R.id.tv_foriegn, "field 'tvForiegn'", TextView.class);
    tvForiegnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // City and source are clickable TextViews. For city, only tvCity forwards clicks, because
    // llCity below gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom' and method 'onViewClicked'");
    target.tvFrom = Utils.castView(view, R.id.tv_from, "field 'tvFrom'", TextView.class);
    tvFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The recommender name and phone inputs are bound as fields only, between the clickable views.
    target.etRecommendName = Utils.findRequiredViewAsType(source, R.id.et_recommend_name, "field 'etRecommendName'", EditText.class);
    target.etRecommendPhone = Utils.findRequiredViewAsType(source, R.id.et_recommend_phone, "field 'etRecommendPhone'", EditText.class);
    // The yes and no order choices each bind both an icon and a label to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_order_yes, "field 'ivOrderYes' and method 'onViewClicked'");
    target.ivOrderYes = Utils.castView(view, R.id.iv_order_yes, "field 'ivOrderYes'", ImageView.class);
    ivOrderYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_yes, "field 'tvOrderYes' and method 'onViewClicked'");
    target.tvOrderYes = Utils.castView(view, R.id.tv_order_yes, "field 'tvOrderYes'", TextView.class);
    tvOrderYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_no, "field 'ivOrderNo' and method 'onViewClicked'");
    target.ivOrderNo = Utils.castView(view, R.id.iv_order_no, "field 'ivOrderNo'", ImageView.class);
    ivOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo' and method 'onViewClicked'");
    target.tvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    tvOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The intent input is bound as a field only.
    target.etIntent = Utils.findRequiredViewAsType(source, R.id.et_intent, "field 'etIntent'", EditText.class);
    // The commit label forwards through the same shared handler as every other clickable view
    // here.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'tvQrcode' and method 'onViewClicked'");
    target.tvQrcode = Utils.castView(view, R.id.tv_qrcode, "field 'tvQrcode'", TextView.class);
    tvQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Marriage is the last clickable TextView with a field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_marriage, "field 'tvMarriage' and method 'onViewClicked'");
    target.tvMarriage = Utils.castView(view, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    tvMarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llCity is bound without a listener.
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    // The description names only the method because no activity field is set for this view. The
    // lookup still throws if the ID is missing.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfRegisterActivity target = this.target;
    // Throws on a repeated unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity no longer holds the unbound
    // views.
    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdCard = null;
    target.ivFemale = null;
    target.tvFemale = null;
    target.ivMale = null;
    target.tvMale = null;
    target.tvAge = null;
    target.tvJob = null;
    target.ivChina = null;
    target.tvChina = null;
    target.ivForiegn = null;
    target.tvForiegn = null;
    target.tvCity = null;
    target.tvFrom = null;
    target.etRecommendName = null;
    target.etRecommendPhone = null;
    target.ivOrderYes = null;
    target.tvOrderYes = null;
    target.ivOrderNo = null;
    target.tvOrderNo = null;
    target.etIntent = null;
    target.tvCommit = null;
    target.tvQrcode = null;
    target.tvMarriage = null;
    target.llCity = null;

    // Detaches each listener, since each one captures the activity, then drops this object's own
    // reference to the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFemaleView.setOnClickListener(null);
    ivFemaleView = null;
    tvFemaleView.setOnClickListener(null);
    tvFemaleView = null;
    ivMaleView.setOnClickListener(null);
    ivMaleView = null;
    tvMaleView.setOnClickListener(null);
    tvMaleView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    tvJobView.setOnClickListener(null);
    tvJobView = null;
    ivChinaView.setOnClickListener(null);
    ivChinaView = null;
    tvChinaView.setOnClickListener(null);
    tvChinaView = null;
    ivForiegnView.setOnClickListener(null);
    ivForiegnView = null;
    tvForiegnView.setOnClickListener(null);
    tvForiegnView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    ivOrderYesView.setOnClickListener(null);
    ivOrderYesView = null;
    tvOrderYesView.setOnClickListener(null);
    tvOrderYesView = null;
    ivOrderNoView.setOnClickListener(null);
    ivOrderNoView = null;
    tvOrderNoView.setOnClickListener(null);
    tvOrderNoView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvQrcodeView.setOnClickListener(null);
    tvQrcodeView = null;
    tvMarriageView.setOnClickListener(null);
    tvMarriageView = null;
    // Share is cleared here too, even though it has no activity field to null above.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
