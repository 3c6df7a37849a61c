package com.pelsafen.witelectric.model;

import java.util.List;

/** A server reply whose data is a list: success is "1" when the call worked. */
public class CommonResponse<T> {
    private String success;
    private String message;
    private List<T> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
