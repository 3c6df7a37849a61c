package com.pelsafen.witelectric.model;

import java.util.List;

/** This month's alarm count per fault type. */
public class RiskAnalisyBean {
    private String success;
    private String message;
    private List<DataEntity> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int count;
        private String name;
        private String code;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
