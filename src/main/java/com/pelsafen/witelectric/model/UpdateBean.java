package com.pelsafen.witelectric.model;

/** The versions of the app that the server offers, one per app type. */
public class UpdateBean extends CommonResponse<UpdateBean.DataEntity> {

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
