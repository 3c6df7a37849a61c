package com.pelsafen.witelectric.model;

/** The server's check of boxes before they are saved: for each refused box, why. */
public class SaveEBCheckBean extends CommonResponse<SaveEBCheckBean.DataEntity> {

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
