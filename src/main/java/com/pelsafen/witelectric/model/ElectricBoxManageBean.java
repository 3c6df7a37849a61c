/*
 * Holds a reply of success, message and a list of DataEntity entries. Each entry names a switch by
 * pkid, airswitchid, name and position, with a password and a userid. The outer class and
 * DataEntity both implement Serializable, so a whole reply can be serialized at once, including
 * its list when the List implementation allows it. Getters return the stored references unchanged.
 */
package com.pelsafen.witelectric.model;

import java.io.Serializable;
import java.util.List;

public class ElectricBoxManageBean  implements Serializable {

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

    public static class DataEntity  implements Serializable {
        private String pkid;
        private String airswitchid;
        /**
         * The password is a plain String, stored as given and returned as is by getPassword.
         */
        private String password;
        private String airswitchname;
        private String position;
        private String userid;

        public void setPkid(String pkid) {
            this.pkid = pkid;
        }

        public void setAirswitchid(String airswitchid) {
            this.airswitchid = airswitchid;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setAirswitchname(String airswitchname) {
            this.airswitchname = airswitchname;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getPkid() {
            return pkid;
        }

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getPassword() {
            return password;
        }

        public String getAirswitchname() {
            return airswitchname;
        }

        public String getPosition() {
            return position;
        }

        public String getUserid() {
            return userid;
        }
    }
}
