package com.pelsafen.witelectric.model;

import java.util.List;

/** The versions of the app that the server offers, one per app type. */
public class UpdateBean {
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
        private String appVersion;
        private String publishTimeString;
        private String appType;
        private String appFilepath;

        public String getAppVersion() {
            return appVersion;
        }

        public String getPublishTimeString() {
            return publishTimeString;
        }

        public String getAppType() {
            return appType;
        }

        public String getAppFilepath() {
            return appFilepath;
        }
    }
}
