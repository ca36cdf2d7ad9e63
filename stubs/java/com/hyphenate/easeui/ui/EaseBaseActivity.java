/* STAND-IN for the EaseUI 3.x kit (the old Easemob demo's library module, published in no form served here; ease-im-kit
   has another API).
   The kit's base screen: an AppCompatActivity whose back(View) (a layout onClick) closes it. */
package com.hyphenate.easeui.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
    public void back(View view) {
        finish();
    }
}
