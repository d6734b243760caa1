package ui;

import com.ralvavo.tdw.entity.MessageListData;

import contract.ActivityView;

/**
 * The old message list screen (MessageCenterActivity) as its presenter sees it: a page of
 * messages, a failed load, and the outcome of marking the tapped message read.
 */
public interface MessageView extends ActivityView {

    void showMessages(MessageListData messageListData);

    void onRequestFailed(int code, String message);

    /**
     * Takes no argument: the view itself knows which message was tapped.
     */
    void markSelectedAsRead();

    void onMarkFailed(int code, String message);
}
