/*
 * Carries a single reply count, set by the constructor and returned unchanged.
 */
package reny.entity.event;

public class VideoReplyNumEvent {
    public int replyNum;

    public VideoReplyNumEvent(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

}
