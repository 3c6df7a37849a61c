/*
 * Models a response record shaped like the sample below: success and message as text, plus a
 * DataEntity holding a folder name, a list of code/name event entries, a list of shortcut entries
 * tagged with a type code and an orgid, and a list of buildings. Each class only stores what its
 * setters receive and hands it back through its getters, with no checks, defaults or derived
 * values, so every reference field stays null until its setter runs. The nested classes are
 * static, so each entry can be built on its own and then attached through the matching list
 * setter.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class RequestRepairInfoBean {
    /**
     * data : {"folderName":"123","eventList":[{"code":"0","name":"待跟踪"},{"code":"1","name":"已跟踪"},{"code":"2","name":"已关闭"},{"code":"3","name":"待发起工单"},{"code":"4","name":"待维修"},{"code":"5","name":"已维修"}],"shortcutContentList":[{"shortcutcode":"1","shortcutcontent":"环境温度","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"2","shortcutcontent":"使用寿命","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"3","shortcutcontent":"电流","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"4","shortcutcontent":"电压","shortcuttype":"1","orgid":"3558"},{"shortcutcode":"5","shortcutcontent":"绝缘电阻","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"6","shortcutcontent":"剩余电流","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"7","shortcutcontent":"自查功能","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"8","shortcutcontent":"误动作","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"9","shortcutcontent":"无法合闸","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"10","shortcutcontent":"不能断开","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"11","shortcutcontent":"寿命异常","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"12","shortcutcontent":"绝缘降低","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"13","shortcutcontent":"温控开关异常","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"14","shortcutcontent":"基座熔毁","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"15","shortcutcontent":"基座变色","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"16","shortcutcontent":"无温控报警跳闸","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"17","shortcutcontent":"无自动报警","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"18","shortcutcontent":"按键不良","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"19","shortcutcontent":"通信异常","shortcuttype":"2","orgid":"3000"}],"buildingList":[{"buildingid":"722977047395635200"}]}
     * success : true
     * message : null
     */

    private DataEntity data;
    /**
     * Kept as text even though the sample carries a bare true, so a success test has to compare
     * strings; null here means the value was never set.
     */
    private String success;
    /**
     * Null in the sample, and it stays null unless setMessage is called.
     */
    private String message;

    /**
     * Stores the reference as given, null included; getData then returns that same object, so no
     * copy separates the caller from the bean.
     */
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
     * Static nested class, so its instances need no enclosing RequestRepairInfoBean; the outer
     * bean reaches one only through setData.
     */
    public static class DataEntity {
        /**
         * folderName : 123
         * eventList : [{"code":"0","name":"待跟踪"},{"code":"1","name":"已跟踪"},{"code":"2","name":"已关闭"},{"code":"3","name":"待发起工单"},{"code":"4","name":"待维修"},{"code":"5","name":"已维修"}]
         * shortcutContentList : [{"shortcutcode":"1","shortcutcontent":"环境温度","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"2","shortcutcontent":"使用寿命","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"3","shortcutcontent":"电流","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"4","shortcutcontent":"电压","shortcuttype":"1","orgid":"3558"},{"shortcutcode":"5","shortcutcontent":"绝缘电阻","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"6","shortcutcontent":"剩余电流","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"7","shortcutcontent":"自查功能","shortcuttype":"1","orgid":"3000"},{"shortcutcode":"8","shortcutcontent":"误动作","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"9","shortcutcontent":"无法合闸","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"10","shortcutcontent":"不能断开","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"11","shortcutcontent":"寿命异常","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"12","shortcutcontent":"绝缘降低","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"13","shortcutcontent":"温控开关异常","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"14","shortcutcontent":"基座熔毁","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"15","shortcutcontent":"基座变色","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"16","shortcutcontent":"无温控报警跳闸","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"17","shortcutcontent":"无自动报警","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"18","shortcutcontent":"按键不良","shortcuttype":"2","orgid":"3000"},{"shortcutcode":"19","shortcutcontent":"通信异常","shortcuttype":"2","orgid":"3000"}]
         * buildingList : [{"buildingid":"722977047395635200"}]
         */

        private String folderName;
        /**
         * Each list field holds whatever list its setter received, and its getter returns that
         * same instance, so adding or removing entries through a getter changes this bean.
         */
        private List<EventListEntity> eventList;
        /**
         * In the sample, shortcuttype splits the entries into two groups, 1 and 2, and orgid
         * differs on one entry, so a single list can mix values; nothing here filters by either.
         */
        private List<ShortcutContentListEntity> shortcutContentList;
        /**
         * Until setBuildingList runs this is null, not an empty list, so iterating it needs a null
         * guard.
         */
        private List<BuildingListEntity> buildingList;

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public void setEventList(List<EventListEntity> eventList) {
            this.eventList = eventList;
        }

        public void setShortcutContentList(List<ShortcutContentListEntity> shortcutContentList) {
            this.shortcutContentList = shortcutContentList;
        }

        public void setBuildingList(List<BuildingListEntity> buildingList) {
            this.buildingList = buildingList;
        }

        /**
         * Returns the folder name as a String even though the sample value looks numeric.
         */
        public String getFolderName() {
            return folderName;
        }

        public List<EventListEntity> getEventList() {
            return eventList;
        }

        public List<ShortcutContentListEntity> getShortcutContentList() {
            return shortcutContentList;
        }

        public List<BuildingListEntity> getBuildingList() {
            return buildingList;
        }

        /**
         * One event entry as a code/name pair; the sample's codes run from 0 to 5 as strings, so
         * any ordering or comparison works on text unless parsed.
         */
        public static class EventListEntity {
            /**
             * code : 0
             * name : 待跟踪
             */

            private String code;
            private String name;

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One shortcut entry; all four values are stored as strings, including the numeric-looking
         * code, type and orgid, so numeric use needs parsing first.
         */
        public static class ShortcutContentListEntity {
            /**
             * shortcutcode : 1
             * shortcutcontent : 环境温度
             * shortcuttype : 1
             * orgid : 3000
             */

            private String shortcutcode;
            private String shortcutcontent;
            private String shortcuttype;
            private String orgid;

            public void setShortcutcode(String shortcutcode) {
                this.shortcutcode = shortcutcode;
            }

            public void setShortcutcontent(String shortcutcontent) {
                this.shortcutcontent = shortcutcontent;
            }

            public void setShortcuttype(String shortcuttype) {
                this.shortcuttype = shortcuttype;
            }

            public void setOrgid(String orgid) {
                this.orgid = orgid;
            }

            /**
             * Returns the code as text, so sorting these strings directly would put "10" before
             * "2"; numeric order needs parsing first.
             */
            public String getShortcutcode() {
                return shortcutcode;
            }

            public String getShortcutcontent() {
                return shortcutcontent;
            }

            public String getShortcuttype() {
                return shortcuttype;
            }

            public String getOrgid() {
                return orgid;
            }
        }

        /**
         * Holds an id and a name; the sample id has 18 digits and is kept as a String, which
         * preserves every digit, whereas a double could not represent a value that large exactly.
         */
        public static class BuildingListEntity {
            /**
             * buildingid : 722977047395635200
             */

            private String buildingname;
            private String buildingid;

            /**
             * buildingname has no entry in the sample record, so it reads as null unless this
             * setter runs.
             */
            public void setBuildingname(String buildingname) {
                this.buildingname = buildingname;
            }

            public void setBuildingid(String buildingid) {
                this.buildingid = buildingid;
            }

            public String getBuildingname() {
                return buildingname;
            }

            /**
             * Returns the id exactly as stored, with no trimming or parsing.
             */
            public String getBuildingid() {
                return buildingid;
            }
        }
    }
}
