package com.ralvavo.tdw.entity;

/**
 * A failed command reply: its error code and message and the error data parsed as M.
 */
public class ErrorBody<M> {
    /**
     * code has a setter but no getter; readers use the public field directly.
     */
    public int code;
    public String msg;
    public M body;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public M getBody() {
        return body;
    }

    public void setBody(M body) {
        this.body = body;
    }
}
