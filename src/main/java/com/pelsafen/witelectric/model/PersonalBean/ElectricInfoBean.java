/*
 * Holds the reply of getAllElectricBoxInfos: success and message as text beside a data object
 * whose airswitchList has one entry per air switch, each with an id and a name. Setters store what
 * they receive unchecked, and each field stays null until its setter runs.
 */
package com.pelsafen.witelectric.model.PersonalBean;

import java.util.List;

public class ElectricInfoBean {

    private DataEntity data;
    private String success;
    private String message;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * success is text, not a boolean, so callers compare it as a string.
     */
    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public static class DataEntity {
        private List<AirswitchListEntity> airswitchList;

        public void setAirswitchList(List<AirswitchListEntity> airswitchList) {
            this.airswitchList = airswitchList;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller's edits change this
         * bean's contents.
         */
        public List<AirswitchListEntity> getAirswitchList() {
            return airswitchList;
        }

        public static class AirswitchListEntity {

            private String airswitchid;
            private String airswitchname;

            public void setAirswitchid(String airswitchid) {
                this.airswitchid = airswitchid;
            }

            public void setAirswitchname(String airswitchname) {
                this.airswitchname = airswitchname;
            }

            public String getAirswitchid() {
                return airswitchid;
            }

            public String getAirswitchname() {
                return airswitchname;
            }
        }
    }
}
