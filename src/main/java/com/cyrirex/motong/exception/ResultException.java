package com.cyrirex.motong.exception;

/**
 * A reply whose code is not 0: code is the server's code as text, msg its message.
 */
public class ResultException extends RuntimeException {
    public String code;
    public String msg;

    public ResultException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
