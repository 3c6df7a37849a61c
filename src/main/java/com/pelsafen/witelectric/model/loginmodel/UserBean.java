/*
 * Holds the reply of LoginApiService.login: success and message as text beside a data object with
 * the logged-in user, a sessionId string and a list of app version entries. The user entry groups
 * nine text fields covering organization, region, role and identity; each version entry holds a
 * version, a publish time string, an app type and a file path. Every field is a String or a list,
 * starts null and changes only through its setter, which stores the value unchecked.
 */
package com.pelsafen.witelectric.model.loginmodel;

import java.util.List;

public class UserBean {

    private DataEntity data;
    /**
     * Kept as text rather than a boolean, so a success check is a string comparison and an unset
     * value reads as null.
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
     * Groups the three parts of a login reply; getData returns null until setData runs, so callers
     * check it before reading these.
     */
    public static class DataEntity {

        private LoginuserEntity loginuser;
        private String sessionId;
        /**
         * The getter returns this list itself, not a copy, so a caller that sorts or filters it in
         * place changes what later callers see.
         */
        private List<AppVersionListEntity> appVersionList;

        public void setLoginuser(LoginuserEntity loginuser) {
            this.loginuser = loginuser;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setAppVersionList(List<AppVersionListEntity> appVersionList) {
            this.appVersionList = appVersionList;
        }

        public LoginuserEntity getLoginuser() {
            return loginuser;
        }

        public String getSessionId() {
            return sessionId;
        }

        public List<AppVersionListEntity> getAppVersionList() {
            return appVersionList;
        }

        /**
         * All nine fields, ids and codes included, are text, so any numeric comparison has to
         * parse them first.
         */
        public static class LoginuserEntity {

            private String orgid;
            private String regioncode;
            private String role;
            private String roleRoot;
            private String regionname;
            private String orgname;
            private String userid;
            private String username;
            private String jpushRegistrationID;

            public void setOrgid(String orgid) {
                this.orgid = orgid;
            }

            public void setRegioncode(String regioncode) {
                this.regioncode = regioncode;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setRoleRoot(String roleRoot) {
                this.roleRoot = roleRoot;
            }

            public void setRegionname(String regionname) {
                this.regionname = regionname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setJpushRegistrationID(String jpushRegistrationID) {
                this.jpushRegistrationID = jpushRegistrationID;
            }

            public String getOrgid() {
                return orgid;
            }

            public String getRegioncode() {
                return regioncode;
            }

            public String getRole() {
                return role;
            }

            public String getRoleRoot() {
                return roleRoot;
            }

            public String getRegionname() {
                return regionname;
            }

            public String getOrgname() {
                return orgname;
            }

            public String getUserid() {
                return userid;
            }

            public String getUsername() {
                return username;
            }

            public String getJpushRegistrationID() {
                return jpushRegistrationID;
            }
        }

        /**
         * One entry per item of appVersionList; an empty list means no versions were set, while
         * null means the list itself was never set.
         */
        public static class AppVersionListEntity {

            private String appVersion;
            /**
             * The publish time stays a raw string; no date parsing happens in this class, so its
             * format is whatever the reply carried.
             */
            private String publishTimeString;
            private String appType;
            private String appFilepath;

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public void setPublishTimeString(String publishTimeString) {
                this.publishTimeString = publishTimeString;
            }

            public void setAppType(String appType) {
                this.appType = appType;
            }

            public void setAppFilepath(String appFilepath) {
                this.appFilepath = appFilepath;
            }

            public String getAppVersion() {
                return appVersion;
            }

            public String getPublishTimeString() {
                return publishTimeString;
            }

            public String getAppType() {
                return appType;
            }

            public String getAppFilepath() {
                return appFilepath;
            }
        }
    }
}
