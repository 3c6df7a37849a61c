/*
 * Holds a response envelope whose data is a single reading record rather than a list. The record
 * has string fields for one line's status, alarm and electrical values, plus a monitoring time.
 * Values pass through setters and getters unchanged, so nothing here parses the numbers or the
 * time, and a field that was never set reads back as null.
 */
package com.pelsafen.witelectric.model;

public class OnLineRealTimeBean {

    private String success;
    private String message;
    /**
     * Unlike the list-based envelopes, data is one object. getData returns null until setData is
     * called, so callers must check it before reading any value.
     */
    private DataEntity data;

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
     * Twelve string fields, none of them parsed; numeric readings such as temp, power and voltage
     * come back exactly as they were stored.
     */
    public static class DataEntity {

        private String airswitchid;
        private String temp;
        private String currentstatus;
        private String lineno;
        /**
         * monitortime is kept as a string with no format check, so any ordering or time arithmetic
         * needs the caller to parse it. A plain string compare orders values correctly only if
         * every value shares one fixed-width, most-significant-first layout.
         */
        private String monitortime;
        private String controlstatus;
        private String alarm;
        private String ldCurrent;
        private String power;
        private String sCurrent;
        private String voltage;
        private String showstatus;

        public void setAirswitchid(String airswitchid) {
            this.airswitchid = airswitchid;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setCurrentstatus(String currentstatus) {
            this.currentstatus = currentstatus;
        }

        public void setLineno(String lineno) {
            this.lineno = lineno;
        }

        public void setMonitortime(String monitortime) {
            this.monitortime = monitortime;
        }

        public void setControlstatus(String controlstatus) {
            this.controlstatus = controlstatus;
        }

        public void setAlarm(String alarm) {
            this.alarm = alarm;
        }

        public void setLdCurrent(String ldCurrent) {
            this.ldCurrent = ldCurrent;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSCurrent(String sCurrent) {
            this.sCurrent = sCurrent;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public void setShowstatus(String showstatus) {
            this.showstatus = showstatus;
        }

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getTemp() {
            return temp;
        }

        public String getCurrentstatus() {
            return currentstatus;
        }

        public String getLineno() {
            return lineno;
        }

        public String getMonitortime() {
            return monitortime;
        }

        public String getControlstatus() {
            return controlstatus;
        }

        public String getAlarm() {
            return alarm;
        }

        public String getLdCurrent() {
            return ldCurrent;
        }

        public String getPower() {
            return power;
        }

        public String getSCurrent() {
            return sCurrent;
        }

        public String getVoltage() {
            return voltage;
        }

        public String getShowstatus() {
            return showstatus;
        }
    }
}
