/*
 * Maps a Chinese label of date fields (年 year, 月 month, 日 day, 时 hour, 分 minute, 秒 second) to the
 * fields a date picker shows, and to the DateUtil formatter that turns the picked Date into text.
 * Both methods switch on the same seven labels, so a new label has to be added to each.
 */
package com.pelsafen.witelectric.utils;

import java.util.Date;

public class DatePikerHelper {
    /**
     * The six flags follow the label's order: year, month, day, hour, minute, second. For example,
     * "时分" gives true only at index 3 and 4. A null type throws NullPointerException from the
     * String switch.
     */
    public static boolean[] getDateType(String type){
        boolean[] itemTypes;
        switch (type) {
            case "年月日时分秒":
                itemTypes = new boolean[]{true, true, true, true, true, true};
                break;
            case "年月日时分":
                itemTypes = new boolean[]{true, true, true, true, true, false};
                break;
            case "年月日时":
                itemTypes = new boolean[]{true, true, true, true, false, false};
                break;
            case "年月日":
                itemTypes = new boolean[]{true, true, true, false, false, false};
                break;
            case "年月":
                itemTypes = new boolean[]{true, true, false, false, false, false};
                break;
            case "年":
                itemTypes = new boolean[]{true, false, false, false, false, false};
                break;
            case "时分":
                itemTypes = new boolean[]{false, false, false, true, true, false};
                break;
            // Any other label shows all six fields.
            default:
                itemTypes = new boolean[]{true, true, true, true, true, true};
                break;

        }
        return itemTypes;
    }

    public static String getDateStrByType(String type,Date date){
        String time;
        switch (type) {
            case "年月日时分秒":
                time = DateUtil.date2yyyyMMddHHmmss(date);
                break;
            case "年月日时分":
                time = DateUtil.date2yyyyMMddHHmm(date);
                break;
            case "年月日时":
                time = DateUtil.date2yyyyMMddHH(date);
                break;
            case "年月日":
                time = DateUtil.date2yyyyMMdd(date);
                break;
            case "年月":
                time = DateUtil.date2yyyyMM(date);
                break;
            case "年":
                time = DateUtil.date2yyyy(date);
                break;
            case "时分":
                time = DateUtil.date2HHmm(date);
                break;
            // Unknown labels fall back to the year-month-day formatter rather than the full one,
            // so this default differs from getDateType's.
            default:
                time = DateUtil.date2yyyyMMdd(date);
                break;

        }
        return time;
    }


}
