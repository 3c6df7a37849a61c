/*
 * Null-tolerant list helpers: null counts as empty, getSafeList swaps null for a new mutable list,
 * and toList copies an array into a list that can grow, unlike Arrays.asList alone.
 */
package com.pelsafen.witelectric.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static <T> List<T> getSafeList(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    public static List<String> toList(String[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
