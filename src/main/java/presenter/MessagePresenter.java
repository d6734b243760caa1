package presenter;

import java.util.List;

/**
 * Loads the signed-in user's messages page by page and marks messages read (MessageCenterActivity).
 */
public interface MessagePresenter {

    void loadMessages(int pageIndex, int pageSize);

    void markRead(List<Integer> ids);
}
