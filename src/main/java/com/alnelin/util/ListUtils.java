/*
 * Returns a new list with the prefix put before every element, or the same list unchanged when it
 * is null, empty or its first element already starts with the prefix.
 */
package com.alnelin.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListUtils {

    private static String TAG = ListUtils.class.getSimpleName();

    /**
     * 给每个item加上前缀
     */
    public static List<String> addPrefix(List<String> list, String prefix) {
        // Only the first element is checked, so ["a:x", "y"] with "a:" is returned as it stands.
        if(list != null && list.size() > 0 && !list.get(0).startsWith(prefix)) {
            List<String> tempList = new ArrayList<String>();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                tempList.add(prefix + iterator.next());
            }
            return tempList;
        }

        return list;
    }

}
