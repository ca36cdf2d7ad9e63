/* STAND-IN for the EaseUI 3.x kit (the old Easemob demo's library module, published in no form served here; ease-im-kit
   has another API).
   The kit's chat fragment is not rebuilt: the app only uses its class name (GoodsClassificationActivity passes it as
   the "from" extra). This empty fragment shows nothing. */
package com.hyphenate.easeui.ui;

import androidx.fragment.app.Fragment;

public class EaseChatFragment extends Fragment {
}
