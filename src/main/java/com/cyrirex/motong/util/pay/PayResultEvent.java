package com.cyrirex.motong.util.pay;

/**
 * Posted through EventBus when a pay app reports back: status 0 paid, 1 failed, 2 cancelled.
 */
public class PayResultEvent {
    public int status;

    public PayResultEvent(int status) {
        this.status = status;
    }
}
