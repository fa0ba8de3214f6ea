package com.evmedor.dealinvite.ms.core.exception;

/**
 * A failed call to the deal-invite service: a failed envelope keeps the service's code and
 * message; a failure with no envelope has the code -1.
 */
public class DealInviteMsException extends Exception {
    private final int code;

    public DealInviteMsException(String message) {
        this(-1, message);
    }

    public DealInviteMsException(String message, Throwable cause) {
        super(message, cause);
        this.code = -1;
    }

    public DealInviteMsException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
