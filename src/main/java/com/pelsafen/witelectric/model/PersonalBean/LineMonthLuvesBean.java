/*
 * Holds the reply of getEbLineMonthLine, the 31-day curve for one line: success and message as
 * text, and a data object carrying an Integer list dataArr with a String list timeArr.
 */
package com.pelsafen.witelectric.model.PersonalBean;

import java.util.List;

public class LineMonthLuvesBean {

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
