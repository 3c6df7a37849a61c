/*
 * Holds a response envelope of repair records. Each DataEntity is a flat set of fields describing
 * one event on a line. It records where the event happened (building, floor, region, organisation,
 * position, air switch, line), what it was (fault, alarm type, content) and who handles it. It
 * also holds a status, two timestamps each paired with a string, and an int version. The class
 * only stores and returns values; no method converts, validates or links fields.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class RepairListBean {

    /**
     * message and success are both text and stay null until set; success is not a boolean, so
     * callers compare it as a string.
     */
    private String message;
    private String success;
    private List<DataEntity> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Fields mix strings with two longs and an int. The primitive fields read as 0 when never set
     * while the strings read as null, so a caller checking whether a value arrived must test the
     * two kinds differently.
     */
    public static class DataEntity {

        private String airswitchid;
        private String airswitchname;
        private String alarmtype;
        private String buildingid;
        private String buildingname;
        /**
         * codeFault and faultname, like codeRegion and regionname, are stored independently; no
         * code here derives one from the other.
         */
        private String codeFault;
        private String codeRegion;
        private String content;
        private String enenttype;
        private String executemanid;
        private String faultname;
        private String floorid;
        /**
         * happentime and happentimeString are separate fields with separate setters, and setting
         * one does not change the other. A caller that updates the long must also update the
         * string, or the two will disagree.
         */
        private long happentime;
        private String happentimeString;
        private String linename;
        private String lineno;
        private String linepkid;
        private String orgid;
        private String orgname;
        private String pkid;
        private String position;
        private String regionname;
        /**
         * repairman, repairmanid and executemanid are held side by side, and nothing here checks
         * that the name and the ids refer to the same person.
         */
        private String repairman;
        private String repairmanid;
        private String status;
        /**
         * version is an int with a default of 0, and its setter only assigns. Nothing here
         * increments or compares it, so any use for ordering or change detection happens in
         * callers.
         */
        private int version;
        /**
         * writtentime and writtentimeString follow the same unlinked pairing as the happen-time
         * fields. As a long, writtentime can hold values past the int range, such as
         * 3,000,000,000, which an int could not store.
         */
        private long writtentime;
        private String writtentimeString;
        private String floorname;

        public String getOrgname() {
            return orgname;
        }

        public void setOrgname(String orgname) {
            this.orgname = orgname;
        }

        public String getFloorname() {
            return floorname;
        }

        public void setFloorname(String floorname) {
            this.floorname = floorname;
        }

        public String getEnenttype() {
            return enenttype;
        }

        public void setEnenttype(String enenttype) {
            this.enenttype = enenttype;
        }

        public String getExecutemanid() {
            return executemanid;
        }

        public void setExecutemanid(String executemanid) {
            this.executemanid = executemanid;
        }

        public void setAirswitchid(String airswitchid) {
            this.airswitchid = airswitchid;
        }

        public void setAirswitchname(String airswitchname) {
            this.airswitchname = airswitchname;
        }

        public void setAlarmtype(String alarmtype) {
            this.alarmtype = alarmtype;
        }

        public void setBuildingid(String buildingid) {
            this.buildingid = buildingid;
        }

        public void setBuildingname(String buildingname) {
            this.buildingname = buildingname;
        }

        public void setCodeFault(String codeFault) {
            this.codeFault = codeFault;
        }

        public void setCodeRegion(String codeRegion) {
            this.codeRegion = codeRegion;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFaultname(String faultname) {
            this.faultname = faultname;
        }

        public void setFloorid(String floorid) {
            this.floorid = floorid;
        }

        public void setHappentime(long happentime) {
            this.happentime = happentime;
        }

        public void setHappentimeString(String happentimeString) {
            this.happentimeString = happentimeString;
        }

        public void setLinename(String linename) {
            this.linename = linename;
        }

        public void setLineno(String lineno) {
            this.lineno = lineno;
        }

        public void setLinepkid(String linepkid) {
            this.linepkid = linepkid;
        }

        public void setOrgid(String orgid) {
            this.orgid = orgid;
        }

        public void setPkid(String pkid) {
            this.pkid = pkid;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRegionname(String regionname) {
            this.regionname = regionname;
        }

        public void setRepairman(String repairman) {
            this.repairman = repairman;
        }

        public void setRepairmanid(String repairmanid) {
            this.repairmanid = repairmanid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setWrittentime(long writtentime) {
            this.writtentime = writtentime;
        }

        public void setWrittentimeString(String writtentimeString) {
            this.writtentimeString = writtentimeString;
        }

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getAirswitchname() {
            return airswitchname;
        }

        public String getAlarmtype() {
            return alarmtype;
        }

        public String getBuildingid() {
            return buildingid;
        }

        public String getBuildingname() {
            return buildingname;
        }

        public String getCodeFault() {
            return codeFault;
        }

        public String getCodeRegion() {
            return codeRegion;
        }

        public String getContent() {
            return content;
        }

        public String getFaultname() {
            return faultname;
        }

        public String getFloorid() {
            return floorid;
        }

        public long getHappentime() {
            return happentime;
        }

        public String getHappentimeString() {
            return happentimeString;
        }

        public String getLinename() {
            return linename;
        }

        public String getLineno() {
            return lineno;
        }

        public String getLinepkid() {
            return linepkid;
        }

        public String getOrgid() {
            return orgid;
        }

        public String getPkid() {
            return pkid;
        }

        public String getPosition() {
            return position;
        }

        public String getRegionname() {
            return regionname;
        }

        public String getRepairman() {
            return repairman;
        }

        public String getRepairmanid() {
            return repairmanid;
        }

        public String getStatus() {
            return status;
        }

        public int getVersion() {
            return version;
        }

        public long getWrittentime() {
            return writtentime;
        }

        public String getWrittentimeString() {
            return writtentimeString;
        }
    }
}
