/*
 * Holds a reply of success, message and a list of DataEntity entries. Each entry describes one
 * switch with building and floor names and ids, a position, and a nested list of OndealListEntity
 * records. The two nested classes implement Serializable while the outer class does not, so single
 * entries can be serialized on their own. An entry's ondealList is serialized with it when its
 * List implementation is serializable. Besides the fields filled through setters, each entry
 * carries an isSelected flag.
 */
package com.pelsafen.witelectric.model;

import java.io.Serializable;
import java.util.List;

public class ElectricBoxInfoBean {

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
        private String airswitchid;
        private String buildingname;
        private String floorname;
        private String airswitchname;
        private String position;
        private String buildingid;
        private String floorid;
        /**
         * ondeallistname is its own String and is not derived from ondealList, so the two can
         * disagree.
         */
        private String ondeallistname;
        private List<OndealListEntity> ondealList;
        /**
         * Primitive boolean, so it starts false and is never null. Its getter is named
         * getIsSelected.
         */
        private boolean isSelected;

        public boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setFloorid(String floorid) {
            this.floorid = floorid;
        }

        public void setAirswitchid(String airswitchid) {
            this.airswitchid = airswitchid;
        }

        public void setBuildingname(String buildingname) {
            this.buildingname = buildingname;
        }

        public void setAirswitchname(String airswitchname) {
            this.airswitchname = airswitchname;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setFloorname(String floorname) {
            this.floorname = floorname;
        }

        public void setOndeallistname(String ondeallistname) {
            this.ondeallistname = ondeallistname;
        }

        public void setBuildingid(String buildingid) {
            this.buildingid = buildingid;
        }

        public void setOndealList(List<OndealListEntity> ondealList) {
            this.ondealList = ondealList;
        }

        public String getFloorid() {
            return floorid;
        }

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getBuildingname() {
            return buildingname;
        }

        public String getAirswitchname() {
            return airswitchname;
        }

        public String getPosition() {
            return position;
        }

        public String getFloorname() {
            return floorname;
        }

        public String getOndeallistname() {
            return ondeallistname;
        }

        public String getBuildingid() {
            return buildingid;
        }

        public List<OndealListEntity> getOndealList() {
            return ondealList;
        }

        /**
         * One record for the switch, with start and end times kept as raw strings; nothing here
         * checks that endtime comes after starttime.
         */
        public static class OndealListEntity  implements Serializable {
            private String airswitchid;
            private String endtime;
            private String ondealmanname;
            private String ondealmanid;
            private String starttime;
            private String deptname;

            public void setAirswitchid(String airswitchid) {
                this.airswitchid = airswitchid;
            }

            /**
             * ondealmanid and ondealmanname are set separately, so nothing here keeps the id and
             * name consistent.
             */
            public void setOndealmanid(String ondealmanid) {
                this.ondealmanid = ondealmanid;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public void setOndealmanname(String ondealmanname) {
                this.ondealmanname = ondealmanname;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public void setDeptname(String deptname) {
                this.deptname = deptname;
            }

            public String getAirswitchid() {
                return airswitchid;
            }

            public String getOndealmanid() {
                return ondealmanid;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getOndealmanname() {
                return ondealmanname;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getDeptname() {
                return deptname;
            }
        }
    }
}
