/*
 * Holds one configuration parameter record shaped like the sample below: identifiers, a name and
 * value, ordering, status and type codes, all as strings, plus a selection flag and an image path
 * that the sample lacks. Every accessor simply stores or returns its field, with no parsing or
 * validation, and the class is Serializable, so whole instances can be written out and read back.
 */
package com.pelsafen.witelectric.model;

import java.io.Serializable;

public class SysConfigBean implements Serializable {

    /**
     *{
     *         "rowversion": "15",
     *         "lutime": "2018-05-12 10:42:27",
     *         "validity": "1",
     *         "description": "1/0",
     *         "itemOrder": "3",
     *         "domain": "DOMAIN",
     *         "useStatus": "1",
     *         "dataType": "BOOLEAN",
     *         "paramId": "4028813f540c5fb101540ced16be002e",
     *         "paramName": "确认事件",
     *         "paramValueName": "Y"
     *     }
     */

    private String rowversion; //行版本
    /**
     * Absent from the sample record, so it starts false on every new instance; by JavaBeans naming
     * the isCheck()/setCheck() pair exposes it as a property called check, not isCheck.
     */
    private boolean isCheck;
    private String lutime; //更新时间
    private String validity;
    private String description; //1/0 Y\N
    private String itemOrder;   //排序
    private String domain;   //域名
    private String useStatus; //使用状态
    private String dataType;    //类型
    private String paramId;  //参数ID
    private String paramName; //参数名称
    private String paramValueName;//参数值

    /**
     * Also absent from the sample, so it stays null until setImagePath runs.
     */
    private String imagePath; //图片地址
    public String getImagePath() {
        return imagePath;
    }
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getRowversion() {
        return rowversion;
    }

    public void setRowversion(String rowversion) {
        this.rowversion = rowversion;
    }

    public String getLutime() {
        return lutime;
    }

    public void setLutime(String lutime) {
        this.lutime = lutime;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * itemOrder is text, so sorting on it directly compares characters and "10" would come before
     * "3" unless it is parsed first.
     */
    public String getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(String itemOrder) {
        this.itemOrder = itemOrder;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    /**
     * Returns the type label as stored; the sample's BOOLEAN type still keeps its value in
     * paramValueName as a string such as Y.
     */
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * 我们自己使用
     * 这个选择用户是否选择过这个
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValueName() {
        return paramValueName;
    }

    public void setParamValueName(String paramValueName) {
        this.paramValueName = paramValueName;
    }


}
