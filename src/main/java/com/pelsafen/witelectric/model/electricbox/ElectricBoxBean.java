package com.pelsafen.witelectric.model.electricbox;

import java.io.Serializable;

/**
 * A box saved on the device while there was no network, kept as JSON under its number until it
 * is uploaded. itemStatus says that it waits for upload, or why the server refused it.
 */
public class ElectricBoxBean implements Serializable {
    private String electricBoxNumber;
    private String electricBoxName;
    private String buildName;
    private String floorName;
    private String position;
    private String location;
    private String buildingid;
    private String floorid;
    private int pointX;
    private int pointY;
    private String itemStatus;

    public ElectricBoxBean(String electricBoxNumber, String electricBoxName, String buildName, String floorName,
                           String position, String location, String buildingid, String floorid, int pointX, int pointY) {
        this.electricBoxNumber = electricBoxNumber;
        this.electricBoxName = electricBoxName;
        this.buildName = buildName;
        this.floorName = floorName;
        this.position = position;
        this.location = location;
        this.buildingid = buildingid;
        this.floorid = floorid;
        this.pointX = pointX;
        this.pointY = pointY;
        this.itemStatus = "待上传";
    }

    public String getElectricBoxNumber() {
        return electricBoxNumber;
    }

    public String getElectricBoxName() {
        return electricBoxName;
    }

    public void setElectricBoxName(String electricBoxName) {
        this.electricBoxName = electricBoxName;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBuildingid() {
        return buildingid;
    }

    public String getFloorid() {
        return floorid;
    }

    public int getPointX() {
        return pointX;
    }

    public int getPointY() {
        return pointY;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }
}
