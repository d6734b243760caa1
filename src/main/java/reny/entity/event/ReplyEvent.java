/*
 * Pairs a reply model with an int position. Both are stored exactly as given and returned by the
 * getters, with no checks.
 */
package reny.entity.event;

import reny.entity.response.InfoDetailsData;

public class ReplyEvent {
    public InfoDetailsData.ReplyData model;
    public int pos;

    public ReplyEvent(InfoDetailsData.ReplyData model, int pos) {
        this.model = model;
        this.pos = pos;
    }

    public InfoDetailsData.ReplyData getModel() {
        return model;
    }

    public int getPos() {
        return pos;
    }
}
