/*
 * Holds one page of a paged list of records with fault fields: the outer class carries success and
 * message text, DataEntity carries the paging figures and the page's records, and ResultEntity is
 * one record. None of the paging numbers are computed or cross-checked here; each setter stores
 * what it is given, so their agreement rests entirely on whoever fills the bean. Getters return
 * stored values and list references directly.
 */
package com.pelsafen.witelectric.model;

import java.util.List;

public class WarmingInfoBean {


    /**
     * data : {"pageSize":15,"totalCount":332,"firstResult":0,"firstPage":true,"lastPage":false,"hasNextPage":true,"hasPreviousPage":false,"lastPageNumber":23,"thisPageFirstElementNumber":1,"thisPageLastElementNumber":15,"nextPageNumber":2,"previousPageNumber":0,"thisPageNumber":1,"result":[{"pkid":"734876657819627520","airswitchid":"724922288021684226","faultvalue":"51","linename":"双电源线路","position":"岔道","airswitchname":"双电源总进线","faulttime":"2016-06-21 10:13:07","faultname":"有功功率超过额定值","status":"P","codeFault":"OP_TongXin_0001"}],"linkPageNumbers":[1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23]}
     * success : true
     * message : null
     */

    private DataEntity data;
    /**
     * success is text, not boolean, so a test must compare strings; null means it was never set.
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
     * Static nested, so a page can be built without an outer bean and attached through setData.
     */
    public static class DataEntity {
        /**
         * pageSize : 15
         * totalCount : 332
         * firstResult : 0
         * firstPage : true
         * lastPage : false
         * hasNextPage : true
         * hasPreviousPage : false
         * lastPageNumber : 23
         * thisPageFirstElementNumber : 1
         * thisPageLastElementNumber : 15
         * nextPageNumber : 2
         * previousPageNumber : 0
         * thisPageNumber : 1
         * result : [{"pkid":"734876657819627520","airswitchid":"724922288021684226","faultvalue":"51","linename":"双电源线路","position":"岔道","airswitchname":"双电源总进线","faulttime":"2016-06-21 10:13:07","faultname":"有功功率超过额定值","status":"P","codeFault":"OP_TongXin_0001"}]
         * linkPageNumbers : [1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23]
         */

        private int pageSize;
        /**
         * In the sample, 332 items at 15 per page give 332 / 15 = 22.13, rounded up to 23, which
         * matches lastPageNumber and the 23 entries of linkPageNumbers.
         */
        private int totalCount;
        /**
         * Zero-based offset of the page's first item; the sample's values fit (thisPageNumber - 1)
         * * pageSize = (1 - 1) * 15 = 0, while thisPageFirstElementNumber counts from 1.
         */
        private int firstResult;
        private boolean firstPage;
        private boolean lastPage;
        private boolean hasNextPage;
        private boolean hasPreviousPage;
        private int lastPageNumber;
        /**
         * One-based positions of the first and last item on this page; the sample's page 1 covers
         * 1 to 15, and with 332 items the last page, 23, would start at 22 * 15 + 1 = 331 and end
         * at 332.
         */
        private int thisPageFirstElementNumber;
        private int thisPageLastElementNumber;
        private int nextPageNumber;
        /**
         * The sample pairs 0 here with hasPreviousPage false on the first page.
         */
        private int previousPageNumber;
        private int thisPageNumber;
        /**
         * result holds this page's records while totalCount covers every page; nothing here ties
         * the size of result to pageSize.
         */
        private List<ResultEntity> result;
        /**
         * Page numbers held as boxed Integers; the sample lists every page from 1 to 23, and a
         * null element would throw when unboxed into an int.
         */
        private List<Integer> linkPageNumbers;

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setLastPageNumber(int lastPageNumber) {
            this.lastPageNumber = lastPageNumber;
        }

        public void setThisPageFirstElementNumber(int thisPageFirstElementNumber) {
            this.thisPageFirstElementNumber = thisPageFirstElementNumber;
        }

        public void setThisPageLastElementNumber(int thisPageLastElementNumber) {
            this.thisPageLastElementNumber = thisPageLastElementNumber;
        }

        public void setNextPageNumber(int nextPageNumber) {
            this.nextPageNumber = nextPageNumber;
        }

        public void setPreviousPageNumber(int previousPageNumber) {
            this.previousPageNumber = previousPageNumber;
        }

        public void setThisPageNumber(int thisPageNumber) {
            this.thisPageNumber = thisPageNumber;
        }

        /**
         * Stores the list reference as given; getResult hands back that same list, so edits
         * through it change the bean.
         */
        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        public void setLinkPageNumbers(List<Integer> linkPageNumbers) {
            this.linkPageNumbers = linkPageNumbers;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getFirstResult() {
            return firstResult;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        /**
         * By JavaBeans naming, isHasNextPage and isHasPreviousPage expose properties called
         * hasNextPage and hasPreviousPage, matching the sample keys.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public int getLastPageNumber() {
            return lastPageNumber;
        }

        public int getThisPageFirstElementNumber() {
            return thisPageFirstElementNumber;
        }

        public int getThisPageLastElementNumber() {
            return thisPageLastElementNumber;
        }

        public int getNextPageNumber() {
            return nextPageNumber;
        }

        public int getPreviousPageNumber() {
            return previousPageNumber;
        }

        public int getThisPageNumber() {
            return thisPageNumber;
        }

        public List<ResultEntity> getResult() {
            return result;
        }

        public List<Integer> getLinkPageNumbers() {
            return linkPageNumbers;
        }

        /**
         * One record on the page; four of its fields are typed Object, so their runtime type
         * depends on what the setters received.
         */
        public static class ResultEntity {
            /**
             * pkid : 734876657819627520
             * airswitchid : 724922288021684226
             * faultvalue : 51
             * linename : 双电源线路
             * position : 岔道
             * airswitchname : 双电源总进线
             * faulttime : 2016-06-21 10:13:07
             * faultname : 有功功率超过额定值
             * status : P
             * codeFault : OP_TongXin_0001
             */

            private String pkid;
            /**
             * airswitchid, faultvalue, position and airswitchname are typed Object even though the
             * sample shows strings, so callers must check the type or use toString, and guard for
             * null.
             */
            private Object airswitchid;
            private Object faultvalue;
            private String linename;
            private Object position;
            private Object airswitchname;
            private String faulttime;
            private String faultname;
            /**
             * Stored as a short text code; the sample uses P, and no set of allowed values is
             * checked here.
             */
            private String status;
            private String codeFault;

            public void setPkid(String pkid) {
                this.pkid = pkid;
            }

            public void setAirswitchid(Object airswitchid) {
                this.airswitchid = airswitchid;
            }

            public void setFaultvalue(Object faultvalue) {
                this.faultvalue = faultvalue;
            }

            public void setLinename(String linename) {
                this.linename = linename;
            }

            public void setPosition(Object position) {
                this.position = position;
            }

            public void setAirswitchname(Object airswitchname) {
                this.airswitchname = airswitchname;
            }

            public void setFaulttime(String faulttime) {
                this.faulttime = faulttime;
            }

            public void setFaultname(String faultname) {
                this.faultname = faultname;
            }

            public void setCodeFault(String codeFault) {
                this.codeFault = codeFault;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPkid() {
                return pkid;
            }

            public Object getAirswitchid() {
                return airswitchid;
            }

            /**
             * Returns the same Object that was stored; the sample's 51 is text, so numeric use
             * needs a type check and a parse.
             */
            public Object getFaultvalue() {
                return faultvalue;
            }

            public String getLinename() {
                return linename;
            }

            public Object getPosition() {
                return position;
            }

            public Object getAirswitchname() {
                return airswitchname;
            }

            public String getFaulttime() {
                return faulttime;
            }

            public String getFaultname() {
                return faultname;
            }

            public String getCodeFault() {
                return codeFault;
            }

            public String getStatus() {
                // Returns the status code as stored, possibly null.
                return status;
            }
        }
    }
}
