/*
 * Holds a reply of message, success and a list of DataEntity entries. Each entry describes one
 * electrical item on a line of a switch, with names, ids, a type and two power values. Fields keep
 * whatever the setters receive, and the list reference is stored, not copied.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class MyElectricsBean {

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

    public static class DataEntity {
        private String linename;
        private String position;
        private String lineno;
        /**
         * sleeppower and power are primitive ints, so an unset value reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int sleeppower;
        private String electricalname;
        /**
         * moduleDataid, pkid and airswitchid are separate id strings; nothing here links or checks
         * them against one another.
         */
        private String moduleDataid;
        private int power;
        private String airswitchid;
        private String pkid;
        private String airswitchname;
        /**
         * type is free text with no fixed set of values in this class.
         */
        private String type;

        public void setLinename(String linename) {
            this.linename = linename;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setLineno(String lineno) {
            this.lineno = lineno;
        }

        public void setSleeppower(int sleeppower) {
            this.sleeppower = sleeppower;
        }

        public void setElectricalname(String electricalname) {
            this.electricalname = electricalname;
        }

        public void setModuleDataid(String moduleDataid) {
            this.moduleDataid = moduleDataid;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public void setAirswitchid(String airswitchid) {
            this.airswitchid = airswitchid;
        }

        public void setPkid(String pkid) {
            this.pkid = pkid;
        }

        public void setAirswitchname(String airswitchname) {
            this.airswitchname = airswitchname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLinename() {
            return linename;
        }

        public String getPosition() {
            return position;
        }

        public String getLineno() {
            return lineno;
        }

        public int getSleeppower() {
            return sleeppower;
        }

        public String getElectricalname() {
            return electricalname;
        }

        public String getModuleDataid() {
            return moduleDataid;
        }

        public int getPower() {
            return power;
        }

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getPkid() {
            return pkid;
        }

        public String getAirswitchname() {
            return airswitchname;
        }

        public String getType() {
            return type;
        }
    }
}
