package com.pelsafen.witelectric.model;

/** A server reply to a writing call: success is "1" when it worked, message says why not. */
public class SwitchBean {
    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
