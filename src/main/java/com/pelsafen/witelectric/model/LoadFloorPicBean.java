package com.pelsafen.witelectric.model;

/** Where on the server a floor's plan image lies. */
public class LoadFloorPicBean {
    private String success;
    private String message;
    private String data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
