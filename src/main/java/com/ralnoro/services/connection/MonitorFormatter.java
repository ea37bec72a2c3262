package com.ralnoro.services.connection;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats the records of a connection factory's monitor: a MonitorRecord becomes its name-value
 * pairs, sorted by name, as ConnectionFactoryUtil.nvPairsToString writes them; any other record
 * becomes its message.
 */
public class MonitorFormatter extends Formatter {
  public String format(LogRecord record) {
    if (!(record instanceof MonitorRecord)) {
      return formatMessage(record);
    }
    Map contents = new TreeMap(((MonitorRecord) record).getContents());
    String[][] pairs = new String[contents.size()][];
    int i = 0;
    for (Iterator it = contents.entrySet().iterator(); it.hasNext(); i++) {
      Map.Entry e = (Map.Entry) it.next();
      pairs[i] = new String[] { (String) e.getKey(), String.valueOf(e.getValue()) };
    }
    return ConnectionFactoryUtil.nvPairsToString(pairs);
  }
}
