package com.hyphenate.chatuidemo.ui;

import com.elvidex.base.fragment.BaseFragment;

/**
 * The Easemob contact list tab of the chat demo. This app shows no such tab: MainActivity only keeps a field of this
 * type, so the fragment has no content.
 */
public class ContactListFragment extends BaseFragment {
}
