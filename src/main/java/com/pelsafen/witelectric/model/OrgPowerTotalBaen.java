/*
 * Holds electricity statistics in three levels. A single summary gives month, last-month,
 * last-year-month and year totals. A list of per-air-switch entries adds today's figure to those
 * totals, and each air-switch entry holds its own list of per-line entries with the same five
 * figures. Every total is an int, so an unset value reads as 0 and cannot be told apart from a
 * real zero. No code here sums line figures into air-switch figures or those into the summary, so
 * any agreement between levels comes from whoever fills them in.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class OrgPowerTotalBaen {

    private String success;
    private String message;
    /**
     * data is a single object that stays null until setData is called, so reading through getData
     * on an unset envelope throws NullPointerException.
     */
    private DataEntity data;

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
         * The summary and the list are set separately, so either may be null while the other is
         * present.
         */
        private EleStatisticsListMapEntity eleStatisticsListMap;
        private List<EleStatisticsListEntity> eleStatisticsList;

        public void setEleStatisticsListMap(EleStatisticsListMapEntity eleStatisticsListMap) {
            this.eleStatisticsListMap = eleStatisticsListMap;
        }

        public void setEleStatisticsList(List<EleStatisticsListEntity> eleStatisticsList) {
            this.eleStatisticsList = eleStatisticsList;
        }

        public EleStatisticsListMapEntity getEleStatisticsListMap() {
            return eleStatisticsListMap;
        }

        public List<EleStatisticsListEntity> getEleStatisticsList() {
            return eleStatisticsList;
        }

        /**
         * The summary carries no today figure, unlike the list entries below. Its four int totals
         * are limited to the int range. A caller narrowing a larger long into these setters wraps
         * around: for example, 2,147,483,648 becomes -2,147,483,648.
         */
        public static class EleStatisticsListMapEntity {

            /**
             * Because these fields are ints, any fractional part of a reading must be dropped or
             * rounded before it is stored; a reading of 12.7, for instance, ends up as 12 or 13
             * depending on how the caller converts it.
             */
            private int lastmonthElectricity;
            private int lastyearmonthElectricity;
            private int yearElectricity;
            private int monthElectricity;

            public void setLastmonthElectricity(int lastmonthElectricity) {
                this.lastmonthElectricity = lastmonthElectricity;
            }

            public void setLastyearmonthElectricity(int lastyearmonthElectricity) {
                this.lastyearmonthElectricity = lastyearmonthElectricity;
            }

            public void setYearElectricity(int yearElectricity) {
                this.yearElectricity = yearElectricity;
            }

            public void setMonthElectricity(int monthElectricity) {
                this.monthElectricity = monthElectricity;
            }

            public int getLastmonthElectricity() {
                return lastmonthElectricity;
            }

            public int getLastyearmonthElectricity() {
                return lastyearmonthElectricity;
            }

            public int getYearElectricity() {
                return yearElectricity;
            }

            public int getMonthElectricity() {
                return monthElectricity;
            }
        }

        /**
         * One entry per air switch, identified by both airswitchpkid and airswitchid. The per-line
         * entries under it repeat both ids, but nothing here checks that they match the parent's.
         */
        public static class EleStatisticsListEntity {

            private String position;
            private String airswitchname;
            private String airswitchpkid;
            /**
             * todayElectricity exists only at the air-switch and line levels. A caller wanting an
             * overall today figure must add the entries itself; for example, entries of 5 and 7
             * give 12.
             */
            private int todayElectricity;
            private int monthElectricity;
            private int yearElectricity;
            private int lastmonthElectricity;
            private int lastyearmonthElectricity;
            private String airswitchid;

            /**
             * lineEleStatisticsList is stored by reference and may be null or empty, so callers
             * that sum or display lines must guard it. No code here adds the line figures into
             * this entry's totals.
             */
            private List<LineEleStatisticsListEntity> lineEleStatisticsList;

            public void setTodayElectricity(int todayElectricity) {
                this.todayElectricity = todayElectricity;
            }

            public void setAirswitchid(String airswitchid) {
                this.airswitchid = airswitchid;
            }

            public void setLastyearmonthElectricity(int lastyearmonthElectricity) {
                this.lastyearmonthElectricity = lastyearmonthElectricity;
            }

            public void setLastmonthElectricity(int lastmonthElectricity) {
                this.lastmonthElectricity = lastmonthElectricity;
            }

            public void setAirswitchpkid(String airswitchpkid) {
                this.airswitchpkid = airswitchpkid;
            }

            public void setYearElectricity(int yearElectricity) {
                this.yearElectricity = yearElectricity;
            }

            public void setMonthElectricity(int monthElectricity) {
                this.monthElectricity = monthElectricity;
            }

            public void setAirswitchname(String airswitchname) {
                this.airswitchname = airswitchname;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setLineEleStatisticsList(List<LineEleStatisticsListEntity> lineEleStatisticsList) {
                this.lineEleStatisticsList = lineEleStatisticsList;
            }

            public int getTodayElectricity() {
                return todayElectricity;
            }

            public String getAirswitchid() {
                return airswitchid;
            }

            public int getLastyearmonthElectricity() {
                return lastyearmonthElectricity;
            }

            public int getLastmonthElectricity() {
                return lastmonthElectricity;
            }

            public String getAirswitchpkid() {
                return airswitchpkid;
            }

            public int getYearElectricity() {
                return yearElectricity;
            }

            public int getMonthElectricity() {
                return monthElectricity;
            }

            public String getAirswitchname() {
                return airswitchname;
            }

            public String getPosition() {
                return position;
            }

            public List<LineEleStatisticsListEntity> getLineEleStatisticsList() {
                return lineEleStatisticsList;
            }

            /**
             * Per-line figures mirror the air-switch entry's five int totals, with the same
             * default of 0 and the same int range limit.
             */
            public static class LineEleStatisticsListEntity {

                /**
                 * linepkid, lineno and linename are three separate strings, and nothing here ties
                 * one to the others.
                 */
                private String linepkid;
                private String lineno;
                private String linename;
                private String airswitchpkid;
                private String airswitchid;
                private int todayElectricity;
                private int monthElectricity;
                private int yearElectricity;
                private int lastmonthElectricity;
                private int lastyearmonthElectricity;

                public void setTodayElectricity(int todayElectricity) {
                    this.todayElectricity = todayElectricity;
                }

                public void setAirswitchid(String airswitchid) {
                    this.airswitchid = airswitchid;
                }

                public void setLineno(String lineno) {
                    this.lineno = lineno;
                }

                public void setLastyearmonthElectricity(int lastyearmonthElectricity) {
                    this.lastyearmonthElectricity = lastyearmonthElectricity;
                }

                public void setLastmonthElectricity(int lastmonthElectricity) {
                    this.lastmonthElectricity = lastmonthElectricity;
                }

                public void setAirswitchpkid(String airswitchpkid) {
                    this.airswitchpkid = airswitchpkid;
                }

                public void setYearElectricity(int yearElectricity) {
                    this.yearElectricity = yearElectricity;
                }

                public void setLinename(String linename) {
                    this.linename = linename;
                }

                public void setMonthElectricity(int monthElectricity) {
                    this.monthElectricity = monthElectricity;
                }

                public void setLinepkid(String linepkid) {
                    this.linepkid = linepkid;
                }

                public int getTodayElectricity() {
                    return todayElectricity;
                }

                public String getAirswitchid() {
                    return airswitchid;
                }

                public String getLineno() {
                    return lineno;
                }

                public int getLastyearmonthElectricity() {
                    return lastyearmonthElectricity;
                }

                public int getLastmonthElectricity() {
                    return lastmonthElectricity;
                }

                public String getAirswitchpkid() {
                    return airswitchpkid;
                }

                public int getYearElectricity() {
                    return yearElectricity;
                }

                public String getLinename() {
                    return linename;
                }

                public int getMonthElectricity() {
                    return monthElectricity;
                }

                public String getLinepkid() {
                    return linepkid;
                }
            }
        }
    }
}
