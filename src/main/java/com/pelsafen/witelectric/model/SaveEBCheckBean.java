package com.pelsafen.witelectric.model;

import java.util.List;

/** The server's check of boxes before they are saved: for each refused box, why. */
public class SaveEBCheckBean {
    private String success;
    private String message;
    private List<DataEntity> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String airswitchid;
        private String checkResult;

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getCheckResult() {
            return checkResult;
        }
    }
}
