// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.net;

/** Content types that HttpClient4Util sends. */
public enum ContentTypeEnum {
    JSON("application/json");

    private final String mimeType;

    ContentTypeEnum(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
