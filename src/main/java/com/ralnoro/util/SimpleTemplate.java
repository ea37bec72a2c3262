package com.ralnoro.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A SimpleTemplate2 that also tells the names of the variables its template uses, so that a
 * caller can look up only those values.
 */
public class SimpleTemplate extends SimpleTemplate2 {

   public SimpleTemplate() {
      super();
   }

   public SimpleTemplate(String template, Map valueDictionary) {
      super(template, valueDictionary);
   }

   /**
    * Returns the names of the variables of the template, in the order they first appear, as
    * the keys of a map whose values are null.
    */
   public synchronized Map getNameDictionary() {
      tokenizeTemplate();
      Map names = new LinkedHashMap();
      for (int i = 0; i < text_and_token_string_array.size(); i++) {
         String token = (String) text_and_token_string_array.get(i);
         if (!token.startsWith(vdelimiter) || token.length() < 2)
            continue;
         int open = token.indexOf(openc);
         String name = open == -1 ? token.substring(1) : token.substring(1, open);
         if (name.length() > 0 && !names.containsKey(name))
            names.put(name, null);
      }
      return names;
   }
}
