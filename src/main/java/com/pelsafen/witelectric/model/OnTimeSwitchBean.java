/*
 * Holds a response envelope of timing records. Each record ties a line and air switch to a
 * schedule made of seven per-weekday strings, a timing string, a timing type, an operation type
 * and an optional single date. Both the envelope and its DataEntity implement Serializable, so the
 * whole object, list included, can be written through Java serialization as long as every runtime
 * value it reaches is serializable too. Setters store references unchanged and getters return them
 * without validation, so schedule rules, such as which weekday values count as set, are left to
 * callers.
 */
package com.pelsafen.witelectric.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize with an InvalidClassException.
 */
public class OnTimeSwitchBean implements Serializable {

    private String success;
    private String message;
    /**
     * Serializing this field succeeds only if the concrete List implementation passed to setData
     * is itself serializable; the DataEntity elements already are.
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
     * The nested class must also be Serializable because the outer list holds its instances.
     * Without the interface, serializing any envelope with a non-empty list would throw
     * NotSerializableException.
     */
    public static class DataEntity implements Serializable {

        /**
         * The seven weekday fields, fri through sun, are independent strings with no shared
         * encoding enforced here. Each must be set and read separately, and a day never set reads
         * as null.
         */
        private String fri;
        private String thu;
        private String tue;
        private String mon;
        private String sun;
        /**
         * singledate is typed Object, so it accepts any value and getSingledate returns it uncast.
         * Callers must check its runtime type before casting, and during serialization a value
         * whose class is not Serializable throws NotSerializableException.
         */
        private Object singledate;
        private String wed;
        private String sat;
        private String timing;
        private String lineno;
        /**
         * timingpkid, linepkid, lineno and airswitchid are separate identifiers held side by side.
         * Nothing here checks that they agree with one another.
         */
        private String timingpkid;
        private String linepkid;
        private String moduleDataid;
        private String operatetype;
        private String airswitchname;
        private String controlstatus;
        private String timingtype;
        private String alarm;
        private String power;
        private String position;
        private String showstatus;
        private String currentstatus;
        private String userid;
        private String linename;
        private String airswitchid;

        public void setThu(String thu) {
            this.thu = thu;
        }

        public void setTue(String tue) {
            this.tue = tue;
        }

        public void setControlstatus(String controlstatus) {
            this.controlstatus = controlstatus;
        }

        public void setSingledate(Object singledate) {
            this.singledate = singledate;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public void setSun(String sun) {
            this.sun = sun;
        }

        public void setWed(String wed) {
            this.wed = wed;
        }

        public void setAlarm(String alarm) {
            this.alarm = alarm;
        }

        public void setLinename(String linename) {
            this.linename = linename;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTimingpkid(String timingpkid) {
            this.timingpkid = timingpkid;
        }

        public void setFri(String fri) {
            this.fri = fri;
        }

        public void setCurrentstatus(String currentstatus) {
            this.currentstatus = currentstatus;
        }

        public void setTiming(String timing) {
            this.timing = timing;
        }

        public void setSat(String sat) {
            this.sat = sat;
        }

        public void setLinepkid(String linepkid) {
            this.linepkid = linepkid;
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

        public void setTimingtype(String timingtype) {
            this.timingtype = timingtype;
        }

        public void setAirswitchname(String airswitchname) {
            this.airswitchname = airswitchname;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setOperatetype(String operatetype) {
            this.operatetype = operatetype;
        }

        public void setModuleDataid(String moduleDataid) {
            this.moduleDataid = moduleDataid;
        }

        public String getThu() {
            return thu;
        }

        public String getTue() {
            return tue;
        }

        public String getControlstatus() {
            return controlstatus;
        }

        public Object getSingledate() {
            return singledate;
        }

        public String getUserid() {
            return userid;
        }

        public String getMon() {
            return mon;
        }

        public String getSun() {
            return sun;
        }

        public String getWed() {
            return wed;
        }

        public String getAlarm() {
            return alarm;
        }

        public String getLinename() {
            return linename;
        }

        public String getPower() {
            return power;
        }

        public String getTimingpkid() {
            return timingpkid;
        }

        public String getFri() {
            return fri;
        }

        public String getCurrentstatus() {
            return currentstatus;
        }

        public String getTiming() {
            return timing;
        }

        public String getSat() {
            return sat;
        }

        public String getLinepkid() {
            return linepkid;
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

        public String getTimingtype() {
            return timingtype;
        }

        public String getAirswitchname() {
            return airswitchname;
        }

        public String getPosition() {
            return position;
        }

        public String getOperatetype() {
            return operatetype;
        }

        public String getModuleDataid() {
            return moduleDataid;
        }
    }
}
