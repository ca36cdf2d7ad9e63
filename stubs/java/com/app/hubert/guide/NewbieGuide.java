/* STAND-IN for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here: shows each guide page's
   layout over the activity, once per label, and a tap moves to the next page. */
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
            // A missing label makes show() return silently in this stub, whereas NewbieGuide
            // throws an IllegalArgumentException asking for setLabel().
            if (label == null || shown.getBoolean(label, false) || pages.isEmpty()) {
                return;
            }
            shown.edit().putBoolean(label, true).apply();
            showPage((ViewGroup) activity.getWindow().getDecorView(), 0);
        }

        private void showPage(ViewGroup parent, int index) {
            if (index >= pages.size()) {
                return;
            }
            View page = LayoutInflater.from(activity).inflate(pages.get(index).getLayoutRes(), parent, false);
            page.setOnClickListener(v -> {
                parent.removeView(page);
                showPage(parent, index + 1);
            });
            parent.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
