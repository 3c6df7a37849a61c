/*
 * Holds one alarm detail reply in three levels: outer success and message strings, one DataEntity,
 * and inside it one WarningDetalEntity plus an untyped warningFileList. Every member is a plain
 * field whose setter stores the value and whose getter returns it unchanged, with no checks or
 * conversion. Fields stay null until set, so reaching a detail field means going through getData
 * and then getWarningDetal, and either step can yield null.
 */
package com.pelsafen.witelectric.model;

public class AlarmInfoDetailBean {

    private DataEntity data;
    /**
     * success is a String, not a boolean, so any test on it compares text rather than a truth
     * value.
     */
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

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Nested payload whose two fields stay null unless their setters are called.
     */
    public static class DataEntity {

        private WarningDetalEntity warningDetal;
        /**
         * Declared as Object, so its runtime type is whatever the setter received; a caller needs
         * an instanceof check before casting it.
         */
        private Object warningFileList;

        public void setWarningDetal(WarningDetalEntity warningDetal) {
            this.warningDetal = warningDetal;
        }

        public void setWarningFileList(Object warningFileList) {
            this.warningFileList = warningFileList;
        }

        public WarningDetalEntity getWarningDetal() {
            return warningDetal;
        }

        public Object getWarningFileList() {
            return warningFileList;
        }

        /**
         * Flat record of one fault entry with sixteen reference fields, each defaulting to null
         * and set independently of the others.
         */
        public static class WarningDetalEntity {

            private String pkid;
            private String buildingname;
            /**
             * checktime and checkman are Object, unlike the String fields around them, so values
             * of any type pass through unchanged and need a type check before use.
             */
            private Object checktime;
            private Object checkman;
            private String faultcontent;
            private String floorname;
            private String buildingid;
            private String airswitchid;
            private String orgname;
            private String regionname;
            private String linename;
            private String airswitchname;
            private String position;
            /**
             * faulttime is kept as raw text; nothing here parses it or checks its format.
             */
            private String faulttime;
            private String faultname;
            /**
             * status is free text; this class imposes no set of allowed values.
             */
            private String status;

            public void setPkid(String pkid) {
                this.pkid = pkid;
            }

            public void setBuildingname(String buildingname) {
                this.buildingname = buildingname;
            }

            public void setChecktime(Object checktime) {
                this.checktime = checktime;
            }

            public void setCheckman(Object checkman) {
                this.checkman = checkman;
            }

            public void setFaultcontent(String faultcontent) {
                this.faultcontent = faultcontent;
            }

            public void setFloorname(String floorname) {
                this.floorname = floorname;
            }

            public void setBuildingid(String buildingid) {
                this.buildingid = buildingid;
            }

            public void setAirswitchid(String airswitchid) {
                this.airswitchid = airswitchid;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public void setRegionname(String regionname) {
                this.regionname = regionname;
            }

            public void setLinename(String linename) {
                this.linename = linename;
            }

            public void setAirswitchname(String airswitchname) {
                this.airswitchname = airswitchname;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setFaulttime(String faulttime) {
                this.faulttime = faulttime;
            }

            public void setFaultname(String faultname) {
                this.faultname = faultname;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPkid() {
                return pkid;
            }

            public String getBuildingname() {
                return buildingname;
            }

            public Object getChecktime() {
                return checktime;
            }

            public Object getCheckman() {
                return checkman;
            }

            public String getFaultcontent() {
                return faultcontent;
            }

            public String getFloorname() {
                return floorname;
            }

            public String getBuildingid() {
                return buildingid;
            }

            public String getAirswitchid() {
                return airswitchid;
            }

            public String getOrgname() {
                return orgname;
            }

            public String getRegionname() {
                return regionname;
            }

            public String getLinename() {
                return linename;
            }

            public String getAirswitchname() {
                return airswitchname;
            }

            public String getPosition() {
                return position;
            }

            public String getFaulttime() {
                return faulttime;
            }

            public String getFaultname() {
                return faultname;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
