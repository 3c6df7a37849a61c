/*
 * Holds a response envelope of duty lists. Each DataEntity carries a list id, a list name and a
 * nested list of time slots, and each slot gives a start time, an end time, a department and a
 * duty person's name. The envelope and both nested levels implement Serializable, so the two-level
 * list can pass through Java serialization provided the list implementations stored in it are
 * serializable. Setters keep the references they are given and getters return them as they are.
 */
package com.pelsafen.witelectric.model;

import java.io.Serializable;
import java.util.List;

public class OndutyFilterBean implements Serializable {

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

    public static class DataEntity implements Serializable {

        /**
         * The list id and name appear both here and on every TimeListEntity. The two copies are
         * set independently, so nothing keeps them in step.
         */
        private String ondeallistname;
        private String ondeallistpkid;

        /**
         * timeList is stored by reference and may be null or empty, so a caller walking from data
         * into timeList must guard both levels.
         */
        private List<TimeListEntity> timeList;

        public void setOndeallistpkid(String ondeallistpkid) {
            this.ondeallistpkid = ondeallistpkid;
        }

        public void setOndeallistname(String ondeallistname) {
            this.ondeallistname = ondeallistname;
        }

        public void setTimeList(List<TimeListEntity> timeList) {
            this.timeList = timeList;
        }

        public String getOndeallistpkid() {
            return ondeallistpkid;
        }

        public String getOndeallistname() {
            return ondeallistname;
        }

        public List<TimeListEntity> getTimeList() {
            return timeList;
        }

        public static class TimeListEntity implements Serializable {

            /**
             * starttime and endtime are plain strings. Nothing checks that either follows a format
             * or that the start comes before the end, so callers comparing or sorting slots must
             * parse them first.
             */
            private String endtime;
            private String starttime;
            private String deptname;
            private String ondeallistpkid;
            private String ondeallistname;
            private String ondealmanname;

            public void setOndeallistpkid(String ondeallistpkid) {
                this.ondeallistpkid = ondeallistpkid;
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

            public void setOndeallistname(String ondeallistname) {
                this.ondeallistname = ondeallistname;
            }

            public void setDeptname(String deptname) {
                this.deptname = deptname;
            }

            public String getOndeallistpkid() {
                return ondeallistpkid;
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

            public String getOndeallistname() {
                return ondeallistname;
            }

            public String getDeptname() {
                return deptname;
            }
        }
    }
}
