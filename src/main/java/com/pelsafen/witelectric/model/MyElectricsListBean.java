/*
 * Holds a reply of message, success and a list of DataEntity entries, one per switch. Each entry
 * has two counts and a list of LineEleCountListEntity records, one per line. The counts are
 * separate fields set on their own. Nothing here keeps elecCount equal to the sum of the per-line
 * counts, or lineCount equal to the size of lineEleCountList.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class MyElectricsListBean {

    private String message;
    private String success;

    private List<DataEntity> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String position;
        private String airswitchid;
        private String airswitchname;

        /**
         * Primitive ints default to 0, so an unset count reads the same as a count of zero.
         */
        private int elecCount;
        private int lineCount;

        private List<LineEleCountListEntity> lineEleCountList;

        public void setPosition(String position) {
            this.position = position;
        }

        public void setElecCount(int elecCount) {
            this.elecCount = elecCount;
        }

        public void setLineCount(int lineCount) {
            this.lineCount = lineCount;
        }

        public void setAirswitchid(String airswitchid) {
            this.airswitchid = airswitchid;
        }

        public void setAirswitchname(String airswitchname) {
            this.airswitchname = airswitchname;
        }

        public void setLineEleCountList(List<LineEleCountListEntity> lineEleCountList) {
            this.lineEleCountList = lineEleCountList;
        }

        public String getPosition() {
            return position;
        }

        public int getElecCount() {
            return elecCount;
        }

        public int getLineCount() {
            return lineCount;
        }

        public String getAirswitchid() {
            return airswitchid;
        }

        public String getAirswitchname() {
            return airswitchname;
        }

        public List<LineEleCountListEntity> getLineEleCountList() {
            return lineEleCountList;
        }

        /**
         * count is an int defaulting to 0. sleeppower and power are Object, unlike the int fields
         * of the same names in MyElectricsBean, so any type set here passes through and must be
         * checked before casting.
         */
        public static class LineEleCountListEntity {
            private String linename;
            private int count;
            private String lineno;
            private Object sleeppower;
            private Object power;
            /**
             * airswitchid repeats the parent entry's field, but the two are stored apart and can
             * differ.
             */
            private String airswitchid;

            public void setLinename(String linename) {
                this.linename = linename;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setLineno(String lineno) {
                this.lineno = lineno;
            }

            public void setSleeppower(Object sleeppower) {
                this.sleeppower = sleeppower;
            }

            public void setPower(Object power) {
                this.power = power;
            }

            public void setAirswitchid(String airswitchid) {
                this.airswitchid = airswitchid;
            }

            public String getLinename() {
                return linename;
            }

            public int getCount() {
                return count;
            }

            public String getLineno() {
                return lineno;
            }

            public Object getSleeppower() {
                return sleeppower;
            }

            public Object getPower() {
                return power;
            }

            public String getAirswitchid() {
                return airswitchid;
            }
        }
    }
}
