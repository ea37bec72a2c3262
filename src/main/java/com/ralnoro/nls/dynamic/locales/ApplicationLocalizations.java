package com.ralnoro.nls.dynamic.locales;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The locales an application is localized for, listed in properties as "locale.count" and
 * "locale.1" to "locale.<count>", each a locale id such as "en_US".
 */
public class ApplicationLocalizations {

   private static final String COUNT = "locale.count";

   private static final String LOCALE = "locale.";

   private final List locales;

   public ApplicationLocalizations(Properties properties) {
      locales = read(properties);
   }

   /**
    * Returns the locale ids, in their order.
    */
   public Collection<String> getLocales() {
      return new ArrayList<String>(locales);
   }

   /**
    * Joins two lists: the locales of the first, then those of the second that the first does
    * not hold; the other properties of the second replace those of the first.
    */
   public static Properties union(Properties first, Properties second) {
      Properties result = new Properties();
      for (Iterator it = first.entrySet().iterator(); it.hasNext();) {
         Map.Entry e = (Map.Entry) it.next();
         result.put(e.getKey(), e.getValue());
      }
      for (Iterator it = second.entrySet().iterator(); it.hasNext();) {
         Map.Entry e = (Map.Entry) it.next();
         result.put(e.getKey(), e.getValue());
      }
      List all = read(first);
      for (Iterator it = read(second).iterator(); it.hasNext();) {
         Object id = it.next();
         if (!all.contains(id))
            all.add(id);
      }
      for (Iterator it = new ArrayList(result.keySet()).iterator(); it.hasNext();) {
         String key = (String) it.next();
         if (key.startsWith(LOCALE))
            result.remove(key);
      }
      result.setProperty(COUNT, String.valueOf(all.size()));
      for (int i = 0; i < all.size(); i++)
         result.setProperty(LOCALE + (i + 1), (String) all.get(i));
      return result;
   }

   private static List read(Properties properties) {
      List ids = new ArrayList();
      int count = Integer.parseInt(properties.getProperty(COUNT, "0").trim());
      for (int i = 1; i <= count; i++) {
         String id = properties.getProperty(LOCALE + i);
         if (id != null && id.trim().length() > 0)
            ids.add(id.trim());
      }
      return ids;
   }
}
