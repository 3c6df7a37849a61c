package com.pelsafen.witelectric.model;

/** A duty roster of the organisation. */
public class OnDutyBean {

    public static class DataEntity {
        private String ondeallistname;
        private String ondeallistpkid;

        public String getOndeallistname() {
            return ondeallistname;
        }

        public String getOndeallistpkid() {
            return ondeallistpkid;
        }
    }
}
