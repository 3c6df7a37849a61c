/*
 * Holds a response with success and message text and a list of message records, each with fields
 * such as linename, airswitchname, position, faultname, buildingid, codeFault and a message type.
 * The outer class and its DataEntity are both Serializable, so a populated bean can be written out
 * as long as the list implementation is serializable too. Accessors only store and return
 * references, with no checks.
 */
package com.pelsafen.witelectric.model;

import java.io.Serializable;
import java.util.List;

public class SysInfosBean implements Serializable{

    /**
     * data : [{"pkid":"729173640838873088","messagetime":"2016-05-16 10:39:13","dataValue":"1","linename":"A路","airswitchname":"A2","position":"排污泵","faultname":"状态反馈不良","buildingid":"568796625713365002"}]
     * success : true
     * message : null
     */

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
     * Must stay Serializable: the outer bean holds these in its data list, and Java serialization
     * of a filled list would otherwise fail with NotSerializableException.
     */
    public static class DataEntity implements Serializable {
        /**
         * pkid : 729173640838873088
         * messagetime : 2016-05-16 10:39:13
         * dataValue : 1
         * linename : A路
         * airswitchname : A2
         * position : 排污泵
         * faultname : 状态反馈不良
         * buildingid : 568796625713365002
         * codeFault : AP_RGY3_0001
         * messageType : I
         */

        private String pkid;
        private String messagetime;
        /**
         * Typed Object rather than String, so a caller must check its runtime type or call
         * toString before use; the sample shows a string value.
         */
        private Object dataValue;
        private String linename;
        private String airswitchname;
        private String position;
        private String faultname;
        private String buildingid;
        private String codeFault;
        /**
         * The field is spelled messagetype, but its accessors are getMessageType/setMessageType,
         * so the bean property is messageType, matching the sample key.
         */
        private String messagetype;



        public String getCodeFault() {
            return codeFault;
        }

        public void setCodeFault(String codeFault) {
            this.codeFault = codeFault;
        }

        public String getMessageType() {
            return messagetype;
        }

        public void setMessageType(String messagetype) {
            this.messagetype = messagetype;
        }

        public void setPkid(String pkid) {
            this.pkid = pkid;
        }

        public void setMessagetime(String messagetime) {
            this.messagetime = messagetime;
        }

        public void setDataValue(Object dataValue) {
            this.dataValue = dataValue;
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

        public void setFaultname(String faultname) {
            this.faultname = faultname;
        }

        public void setBuildingid(String buildingid) {
            this.buildingid = buildingid;
        }

        public String getPkid() {
            return pkid;
        }

        public String getMessagetime() {
            return messagetime;
        }

        /**
         * Returns the same Object that was stored, which may be null.
         */
        public Object getDataValue() {
            return dataValue;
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

        public String getFaultname() {
            return faultname;
        }

        /**
         * Returns the id as text, keeping every digit of long ids such as the sample's.
         */
        public String getBuildingid() {
            return buildingid;
        }
    }
}
