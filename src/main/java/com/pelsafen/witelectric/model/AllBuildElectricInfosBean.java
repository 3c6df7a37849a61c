/*
 * Holds one reply that lists buildings, floors and switches as three parallel lists inside a
 * single DataEntity, next to success and message strings. The lists are not nested in one another
 * and link only through shared id strings. Floors and switches carry buildingid, and switches also
 * carry floorid. Matching a switch to its floor or building therefore means comparing these
 * strings across the lists.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class AllBuildElectricInfosBean {

    private DataEntity data;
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

    public static class DataEntity {

        /**
         * Setters keep the List reference they are given, so later changes to that list show
         * through the getters. Each list is null until set.
         */
        private List<FloorListEntity> floorList;
        private List<BuildingListEntity> buildingList;
        private List<AirswitchListEntity> airswitchList;

        public void setFloorList(List<FloorListEntity> floorList) {
            this.floorList = floorList;
        }

        public void setBuildingList(List<BuildingListEntity> buildingList) {
            this.buildingList = buildingList;
        }

        public void setAirswitchList(List<AirswitchListEntity> airswitchList) {
            this.airswitchList = airswitchList;
        }

        public List<FloorListEntity> getFloorList() {
            return floorList;
        }

        public List<BuildingListEntity> getBuildingList() {
            return buildingList;
        }

        public List<AirswitchListEntity> getAirswitchList() {
            return airswitchList;
        }

        /**
         * floornumber is a String, so if floors are compared by it, "10" sorts before "9" under
         * text ordering.
         */
        public static class FloorListEntity {

            private String floorid;
            private String floornumber;
            private String floorname;
            private String buildingid;

            public void setFloorid(String floorid) {
                this.floorid = floorid;
            }

            public void setFloornumber(String floornumber) {
                this.floornumber = floornumber;
            }

            public void setFloorname(String floorname) {
                this.floorname = floorname;
            }

            public void setBuildingid(String buildingid) {
                this.buildingid = buildingid;
            }

            public String getFloorid() {
                return floorid;
            }

            public String getFloornumber() {
                return floornumber;
            }

            public String getFloorname() {
                return floorname;
            }

            public String getBuildingid() {
                return buildingid;
            }
        }

        /**
         * Carries only a name and an id; it joins to floor and switch entries through matching
         * buildingid strings.
         */
        public static class BuildingListEntity {

            private String buildingname;
            private String buildingid;

            public void setBuildingname(String buildingname) {
                this.buildingname = buildingname;
            }

            public void setBuildingid(String buildingid) {
                this.buildingid = buildingid;
            }

            public String getBuildingname() {
                return buildingname;
            }

            public String getBuildingid() {
                return buildingid;
            }
        }

        /**
         * Holds both airswitchid and airswitchpkid as separate strings with no link enforced
         * between them. buildingid and floorid tie the entry to entries in the other two lists.
         */
        public static class AirswitchListEntity {

            private String floorid;
            private String airswitchid;
            private String airswitchpkid;
            private String airswitchname;
            private String buildingid;

            public void setFloorid(String floorid) {
                this.floorid = floorid;
            }

            public void setAirswitchid(String airswitchid) {
                this.airswitchid = airswitchid;
            }

            public void setAirswitchpkid(String airswitchpkid) {
                this.airswitchpkid = airswitchpkid;
            }

            public void setAirswitchname(String airswitchname) {
                this.airswitchname = airswitchname;
            }

            public void setBuildingid(String buildingid) {
                this.buildingid = buildingid;
            }

            public String getFloorid() {
                return floorid;
            }

            public String getAirswitchid() {
                return airswitchid;
            }

            public String getAirswitchpkid() {
                return airswitchpkid;
            }

            public String getAirswitchname() {
                return airswitchname;
            }

            public String getBuildingid() {
                return buildingid;
            }
        }
    }
}
