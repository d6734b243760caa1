/*
 * One page of feedback entries, each the user's text and time with the handler's reply and its
 * time.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of the user's feedback (feedback/get_page) with the replies; state 2 is answered.
 */
public class FeedBackList {
    public List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public static class PageContentBean {
        public String suggestion;
        public String createTime;
        /**
         * A raw int; only 2 has a stated meaning, so test state == 2 before showing
         * handlerSuggestion and handlerTime, which are null until assigned.
         */
        public int state;
        public String handlerSuggestion;
        public String handlerTime;

        public String getSuggestion() {
            return suggestion;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getState() {
            return state;
        }

        public String getHandlerSuggestion() {
            return handlerSuggestion;
        }

        public String getHandlerTime() {
            return handlerTime;
        }
    }
}
