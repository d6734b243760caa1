/*
 * Pages through the signed-in user's messages and marks chosen ones read. loadMessages sends
 * AndroidMessageQueryService/GetUserMessageList with the page index and size and passes the parsed
 * MessageListData to the view. markRead sends the ids to AndroidMessageService/ReadMessage and, on
 * success, has the view mark its selected rows read.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.MessageListData;

import java.util.List;

import api.JsonCallback;
import base.BasePresenter;
import presenter.MessagePresenter;
import ui.MessageView;

/**
 * Messages of the command API: one page with AndroidMessageQueryService/GetUserMessageList
 * {PageIndex, PageSize}; marking read with AndroidMessageService/ReadMessage {Ids}.
 */
public class MessagePresenterImpl extends BasePresenter<MessageView, Object> implements MessagePresenter {

    public MessagePresenterImpl(MessageView view) {
        super(view, null);
    }

    @Override
    public void loadMessages(int pageIndex, int pageSize) {
        getHttpClient().request(new Command("AndroidMessageQueryService/GetUserMessageList", "PageIndex", pageIndex, "PageSize", pageSize),
                new JsonCallback<MessageListData>(view, MessageListData.class) {
                    @Override
                    public void handleSuccess(MessageListData data) {
                        getView().showMessages(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onRequestFailed(code, msg);
                    }
                });
    }

    @Override
    public void markRead(List<Integer> ids) {
        // Command turns the List into a JSON array, so ids [3, 7] are sent as Ids: [3,7]. The view
        // is updated only after the server accepts the request.
        getHttpClient().request(new Command("AndroidMessageService/ReadMessage", "Ids", ids),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        // markSelectedAsRead takes no ids, so the view's current selection must
                        // still match the ids that were sent when this answer arrives.
                        getView().markSelectedAsRead();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onMarkFailed(code, msg);
                    }
                });
    }
}
