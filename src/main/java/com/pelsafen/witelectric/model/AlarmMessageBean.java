/*
 * Plain holder for one alarm message with six String fields, each with a setter and getter that
 * store and return the value unchanged. Unset fields are null, and nothing is validated or parsed,
 * including datetime.
 */
package com.pelsafen.witelectric.model;

public class AlarmMessageBean {

    private String channel;
    private String datetime;
    private String info;
    private String mac;
    private String node;
    private String typeNumber;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setTypeNumber(String typeNumber) {
        this.typeNumber = typeNumber;
    }

    public String getChannel() {
        return channel;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getInfo() {
        return info;
    }

    public String getMac() {
        return mac;
    }

    public String getNode() {
        return node;
    }

    public String getTypeNumber() {
        return typeNumber;
    }
}
