/*
 * Checks task data before it is stored in a HashMap: add trims the key and accepts only a fixed
 * set of value types, while the inherited put and putAll store anything unchecked.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * TaskDataMap holds task data values by their trimmed key.
 */
public class TaskDataMap 
	extends HashMap<String, Object>
    implements Serializable
{
  private static final long serialVersionUID = 1L;

  public Object add(String key, Object value)
      throws DataFormatException
  {
    // trimToNull turns a null, empty or all-whitespace key into null, so "  id " is stored under
    // "id" while "   " throws.
    String theKey = StringUtils.trimToNull(key);
    if (null == theKey) {
		throw new DataFormatException("Bad key");
	}

    // Null values pass. A List passes only when it is non-empty and its first element is a String.
    if ((null == value)
      || (value instanceof String)
      || (value instanceof Date)
      || (value instanceof Number)
      || (value instanceof URL)
      || (((value instanceof List)
           && !((List) value).isEmpty()
           && (((List) value).get(0) instanceof String))))
    {
      return put(theKey, value);
    }

    throw new DataFormatException("Data value should be a Date, Number, String, URL or List<String> object.");
  }

}
