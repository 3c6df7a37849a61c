package com.pelsafen.witelectric.model;

import java.util.List;

/** What the alarm filter offers: the organisation's buildings and the fault types. */
public class SelectInfoBean {
    private String success;
    private String message;
    private DataEntity data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<BuildingListEntity> buildingList;
        private List<FaulttypeListEntity> faulttypeList;

        public List<BuildingListEntity> getBuildingList() {
            return buildingList;
        }

        public List<FaulttypeListEntity> getFaulttypeList() {
            return faulttypeList;
        }

        public static class BuildingListEntity {
            private String buildingname;

            public String getBuildingname() {
                return buildingname;
            }
        }

        public static class FaulttypeListEntity {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
