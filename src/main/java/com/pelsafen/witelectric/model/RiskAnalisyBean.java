package com.pelsafen.witelectric.model;

/** This month's alarm count per fault type. */
public class RiskAnalisyBean extends CommonResponse<RiskAnalisyBean.DataEntity> {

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
