/*
 * Holds a reply of success, message and a list of DataEntity entries, each describing one line of
 * a switch. An entry has ids and names, three status strings, the last leak check date, a timing
 * date and time, an alarm value and a power value. Every field is a String, including power and
 * the dates, so any numeric or date use has to parse the text first. Setters store values as
 * given, and unset fields are null.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class LeakElectricBoxBean {

    private String success;
    private String message;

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
     * Setter and getter order differs from field order, but each pair reads and writes only its
     * own field.
     */
    public static class DataEntity {
        private String airswitchid;
        /**
         * currentstatus, controlstatus and showstatus are three separate strings; nothing here
         * derives one from another.
         */
        private String currentstatus;
        private String linename;
        private String lastleakcheckdate;
        private String airswitchname;
        private String position;
        private String linepkid;
        /**
         * lineno is text, so "2" and "02" count as distinct values.
         */
        private String lineno;
        private String selfinspectPkid;
        private String controlstatus;
        /**
         * timingtime and timingdate are stored apart; nothing here combines them into a single
         * moment.
         */
        private String timingtime;
        private String timingdate;
        private String alarm;
        private String showstatus;
        /**
         * power is a String here, unlike the int power in MyElectricsBean.DataEntity.
         */
        private String power;

        public void setCurrentstatus(String currentstatus) {
            this.currentstatus = currentstatus;
        }

        public void setLastleakcheckdate(String lastleakcheckdate) {
            this.lastleakcheckdate = lastleakcheckdate;
        }

        public void setControlstatus(String controlstatus) {
            this.controlstatus = controlstatus;
        }

        public void setTimingtime(String timingtime) {
            this.timingtime = timingtime;
        }

        public void setLinepkid(String linepkid) {
            this.linepkid = linepkid;
        }

        public void setTimingdate(String timingdate) {
            this.timingdate = timingdate;
        }

        public void setShowstatus(String showstatus) {
            this.showstatus = showstatus;
        }

        public void setAirswitchid(String airswitchid) {
            this.airswitchid = airswitchid;
        }

        public void setLineno(String lineno) {
            this.lineno = lineno;
        }

        public void setSelfinspectPkid(String selfinspectPkid) {
            this.selfinspectPkid = selfinspectPkid;
        }

        public void setAlarm(String alarm) {
            this.alarm = alarm;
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

        public String getLastleakcheckdate() {
            return lastleakcheckdate;
        }

        public String getControlstatus() {
            return controlstatus;
        }

        public String getTimingtime() {
            return timingtime;
        }

        public String getLinepkid() {
            return linepkid;
        }

        public String getTimingdate() {
            return timingdate;
        }

        public String getShowstatus() {
            return showstatus;
        }

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getLineno() {
            return lineno;
        }

        public String getSelfinspectPkid() {
            return selfinspectPkid;
        }

        public String getAlarm() {
            return alarm;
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
