/*
 * Holds the reply of getEbHoursLine, the 24-hour curve for one air switch: success and message
 * text plus a data object with an Integer list dataArr and a String list timeArr.
 */
package com.pelsafen.witelectric.model.PersonalBean;

import java.util.List;

public class HoursLuvesBean {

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
         * Nothing here ties the two lists' lengths, so code pairing values with times by index
         * should check both sizes; a null element read into an int throws.
         */
        private List<Integer> dataArr;
        private List<String> timeArr;

        public void setDataArr(List<Integer> dataArr) {
            this.dataArr = dataArr;
        }

        public void setTimeArr(List<String> timeArr) {
            this.timeArr = timeArr;
        }

        public List<Integer> getDataArr() {
            return dataArr;
        }

        public List<String> getTimeArr() {
            return timeArr;
        }
    }
}
