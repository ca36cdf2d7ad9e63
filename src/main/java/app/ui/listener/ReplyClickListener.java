package app.ui.listener;

/**
 * Reports taps on the second-level items (replies) inside a comment list. Both are list
 * positions: the parent comment's in the comment list first, then the reply's within it.
 */
public interface ReplyClickListener {

    /**
     * A reply was tapped.
     */
    void onReplyClick(int parentPosition, int childPosition);

    /**
     * A reply was long-pressed.
     */
    void onReplyLongClick(int parentPosition, int childPosition);
}
