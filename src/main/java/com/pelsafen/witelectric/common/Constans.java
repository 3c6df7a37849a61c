/*
 * Gathers string keys, image and video suffixes, message-type flags, the server address and base
 * path, a photo limit, and the on-device directory paths used across the app.
 */
package com.pelsafen.witelectric.common;

import com.pelsafen.witelectric.utils.upload.Util;

public class Constans {

    /**
     * String literals like this one are compile-time constants, copied into the code that uses
     * them, so reading them alone does not run Util.savePath().
     */
    public static final String SYS_CONFIG = "sysConfig";
    public static final String AUTH_MENUS = "authMenus";
    public static final String USER_NAME = "userName";
    public static final String TAG_E = "tag_e";
    public static final String BASE_PATH_URL = "ws/selfAPP/";
    public static final String ELECTRICBOX_INFOS = "ElectricBoxInfos";
    public static final String BUILDS_ELECTRICBOX_INFOS = "buildsElectricBoxInfos";
    public static final String CHECKER_INFOS = "checkerInfos";       //巡检人
    public static final String RISK_CLASS = "levelOfRisk";             //风险等级
    public static final String JPG = "jpg";
    public static final String PNG = "png";
    public static final String JPEG = "jpeg";
    public static final String MP4 = "mp4";                          //视频文件后缀
    public static final String REPORTARARM_MESSAGE = "0";
    public static final String DOWNLOADTAG = "downloadtag";
    public static final String POWER_MESSAGE = "1";
    public static final String IP_PORT = "http://203.0.113.10:8789/";
    public static final String USER_INFO = "userInfo";
    public static final String PASS_WORD = "passWord";

    public static final int PHOTO_MAX_NUM = 6;

    /**
     * Not a compile-time constant: Util.savePath() runs when the class is first initialized, and
     * each path below is built from this value in declaration order. It has no trailing slash, so
     * each child adds "/name" and ends with "/", ready for a file name to be appended.
     */
    public static final String DATA_DIR_ROOT = Util.savePath()+"/HSE";
    public static final String CASH_DIR_ROOT = DATA_DIR_ROOT + "/.crash/";// 异常捕获

    public static final String DOWN_DIR_ROOT = DATA_DIR_ROOT + "/apk_download/";

    public static final String DB_DIR_ROOT = DATA_DIR_ROOT + "/db_download/";

    public static final String PDF_DOWN_LOAD_EXTERNAL_PATH = DATA_DIR_ROOT + "/pdf_download/";

    public static final String COMPRESSIMAGE_DIR_ROOT = DATA_DIR_ROOT + "/compress_image/";
}
