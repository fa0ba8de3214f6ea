// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.net;

import lombok.Data;

/** The service's envelope: {"code":0,"message":"...","result":...}; code 0 is success. */
@Data
public class WebResult<T> {
    private int code;
    private String message;
    private T result;

    public boolean success() {
        return code == 0;
    }
}
