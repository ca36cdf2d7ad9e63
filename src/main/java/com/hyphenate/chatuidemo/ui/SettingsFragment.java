package com.hyphenate.chatuidemo.ui;

import com.elvidex.base.fragment.BaseFragment;

/**
 * The chat settings tab of the chat demo. This app shows no such tab (the IM settings are set in code through
 * DemoModel): MainActivity only keeps a field of this type, so the fragment has no content.
 */
public class SettingsFragment extends BaseFragment {
}
