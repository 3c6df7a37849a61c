/*
 * Reads a menu table from an XML resource on a new thread into a static map from category name to
 * its list of AppMenu entries; getTableMenu exposes that map. The parse walks pull-parser events.
 * A category start opens a list, and a menu start opens an AppMenu whose child elements parseMenu
 * reads. The matching end tag stores each finished object in its parent. A "commond" value becomes
 * an AMenuComand by loading the class it names.
 */
package com.pelsafen.witelectric.utils;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.pelsafen.witelectric.menu.EmptyMenuComand;
import com.pelsafen.witelectric.model.AMenuComand;
import com.pelsafen.witelectric.model.AppMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Table菜单创建
 */

public class MenuFactory {
    /**
     * These three fields hold parse state shared across events: the open category's list, its name
     * and the menu being filled. Each is null outside its element.
     */
    private static List<AppMenu> menus;
    private static String category;
    private static AppMenu appmenu;
    /**
     * Never cleared, so a later parse replaces the lists of categories with the same names.
     */
    private static Map<String, List<AppMenu>> tablemenu =new HashMap<>();
    /**
     * Returns at once. The map fills as the thread closes each category, so reading it earlier can
     * show fewer categories or none.
     */
    public static void analyzeTablesXML(Resources resources) {
        parseXmlInBackground(resources);
    }

    private static void parseXmlInBackground(final Resources resources) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                parseXml(resources);
            }
        }).start();
    }

    private static void parseXml( Resources resources) {
        XmlResourceParser xmlResourceParser=resources.getXml(ResourseUtil.getXmlResourceId("commonlist_yd"));
        try{
            int eventtype=xmlResourceParser.getEventType();
            while (eventtype!=XmlPullParser.END_DOCUMENT){
                switch (eventtype){
                    case XmlPullParser.START_TAG:
                        //获取开始标签名称
                        String nodename=xmlResourceParser.getName();

                        // The name comes from the "name" attribute. The list is created only here,
                        // so a menu outside any category is skipped because menus is null.
                        if ("category".equalsIgnoreCase(nodename)){
                            category=xmlResourceParser.getAttributeValue(null,"name");
                            menus=new ArrayList<>();
                        }

                        if (menus!=null){
                            if ("menu".equalsIgnoreCase(nodename)){
                                appmenu=new AppMenu();

                            }
                                // Also reached for every child tag of an open menu, which
                                // parseMenu reads.
                                if (appmenu!=null){
                                    parseMenu(xmlResourceParser,nodename,appmenu);
                                }

                        }
                        break;

                    case XmlPullParser.END_TAG:
                        // A repeated category name overwrites the earlier list.
                        if ("category".equalsIgnoreCase(xmlResourceParser.getName())){
                           if (menus!=null){
                               tablemenu.put(category,menus);
                           }
                            menus=null;
                        }else if ("menu".equalsIgnoreCase(xmlResourceParser.getName())){
                            if (appmenu!=null){
                                menus.add(appmenu);
                            }
                            appmenu=null;
                        }
                        break;
                    default:
                        break;
                }
                eventtype = xmlResourceParser.next();//进行下一个节点
            }

        } catch (XmlPullParserException e) {
            // An exception ends the loop. Categories already stored stay in the map, and the
            // parser is closed in finally.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            xmlResourceParser.close();
        }

    }

    public static Map<String, List<AppMenu>> getTableMenu() {
        return tablemenu;
    }

    /**
     * Skips the menu tag itself. For any other tag, nextText reads the text and moves the parser
     * to that tag's end tag, so the main loop never sees end tags of Name, icon, commond or code.
     * Names match ignoring case, and unknown tags are read and dropped. A child with nested
     * elements makes nextText throw, which is caught here.
     */
    private static void parseMenu(XmlResourceParser xmlResourceParser, String nodename, AppMenu appmenu) {
        try{
            if (!"menu".equalsIgnoreCase(nodename)){
                String nodenext=xmlResourceParser.nextText();
                if ("Name".equalsIgnoreCase(nodename)){

                    appmenu.setName(nodenext);

                }else if ("icon".equalsIgnoreCase(nodename)){

                    appmenu.setIcon(nodenext);
                }
                else if ("commond".equalsIgnoreCase(nodename)){
                    appmenu.setMenuComand(getAppCommand(nodenext));
                }else if ("code".equalsIgnoreCase(nodename)){
                    appmenu.setCode(nodenext);
                }

            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * menuName must be a fully qualified class name of an AMenuComand with an accessible no-arg
     * constructor. Empty text, or any failure to load, construct or cast, gives an
     * EmptyMenuComand, so setMenuComand never receives null.
     */
    private static AMenuComand getAppCommand(String menuName){
        if (TextUtils.isEmpty(menuName)) return new EmptyMenuComand();
        try{
            Class<?> classCtl= Class.forName(menuName);
            return (AMenuComand) classCtl.newInstance();
        }catch (Exception e){
            e.printStackTrace();
        }
        return new EmptyMenuComand();
    }
}
