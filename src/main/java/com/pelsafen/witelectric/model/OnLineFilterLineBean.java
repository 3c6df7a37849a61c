/*
 * Holds a response envelope made of a success string, a message string and a list of per-line
 * records. Each record is a flat set of string readings and labels for one line and its air
 * switch. The outer class and its nested DataEntity only store and return values: no method
 * validates, converts or derives anything, so every check on content happens wherever the getters
 * are read. Each setter replaces its field outright and each getter returns the stored reference,
 * so a caller that keeps the list it passed in shares that list with this object.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class OnLineFilterLineBean {

    /**
     * success is kept as text rather than a boolean, so callers must compare strings, and it stays
     * null until setSuccess is called.
     */
    private String success;
    private String message;
    /**
     * The list reference is stored as given, not copied. A null list stays null and an empty list
     * stays empty, so callers of getData must handle both before iterating.
     */
    private List<DataEntity> data;

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One record per line, with seventeen fields that are all strings. That includes
     * numeric-looking readings such as temp, voltage, power and the two current fields, so any
     * arithmetic or comparison needs parsing by the caller. A field that was never set reads back
     * as null.
     */
    public static class DataEntity {

        private String currentstatus;
        private String buildingname;
        private String temp;
        private String controlstatus;
        private String linepkid;
        private String floorname;
        private String sCurrent;
        private String showstatus;
        private String voltage;
        private String airswitchid;
        private String lineno;
        private String alarm;
        private String ldCurrent;
        private String linename;
        private String airswitchname;
        private String position;
        private String power;

        public void setCurrentstatus(String currentstatus) {
            this.currentstatus = currentstatus;
        }

        public void setBuildingname(String buildingname) {
            this.buildingname = buildingname;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setControlstatus(String controlstatus) {
            this.controlstatus = controlstatus;
        }

        public void setLinepkid(String linepkid) {
            this.linepkid = linepkid;
        }

        public void setFloorname(String floorname) {
            this.floorname = floorname;
        }

        /**
         * The accessor pair is named setSCurrent/getSCurrent. Under the JavaBeans naming rule, a
         * name whose first two letters are capitals keeps its case, so introspection reports the
         * property as SCurrent, not sCurrent.
         */
        public void setSCurrent(String sCurrent) {
            this.sCurrent = sCurrent;
        }

        public void setShowstatus(String showstatus) {
            this.showstatus = showstatus;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public void setAirswitchid(String airswitchid) {
            this.airswitchid = airswitchid;
        }

        public void setLineno(String lineno) {
            this.lineno = lineno;
        }

        public void setAlarm(String alarm) {
            this.alarm = alarm;
        }

        public void setLdCurrent(String ldCurrent) {
            this.ldCurrent = ldCurrent;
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

        public void setPower(String power) {
            this.power = power;
        }

        public String getCurrentstatus() {
            return currentstatus;
        }

        public String getBuildingname() {
            return buildingname;
        }

        public String getTemp() {
            return temp;
        }

        public String getControlstatus() {
            return controlstatus;
        }

        public String getLinepkid() {
            return linepkid;
        }

        public String getFloorname() {
            return floorname;
        }

        public String getSCurrent() {
            return sCurrent;
        }

        public String getShowstatus() {
            return showstatus;
        }

        public String getVoltage() {
            return voltage;
        }

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getLineno() {
            return lineno;
        }

        public String getAlarm() {
            return alarm;
        }

        public String getLdCurrent() {
            return ldCurrent;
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

        public String getPower() {
            return power;
        }
    }
}
