/*
 * Keeps one shared pool of HashMaps, capped at fifty, from which callers borrow with getMap and
 * give maps back with returnMap. Each returned map is emptied before reuse, and toString reports
 * the running count of entries cleared.
 */
package com.ralnoro.metadata.remote;

import java.util.HashMap;
import java.util.Map;

public class MapPool extends AbstractPool {

  public static final int MAX_SIZE = 50;
  private static MapPool _instance = new MapPool();

  private MapPool() {
    super("MapPool");
    setMaxSize(MAX_SIZE);
  }

  public static MapPool instance() {
    return _instance;
  }

  public static HashMap getMap() {
    return (HashMap) instance().getObj();
  }

  public static void returnMap(Map map) {
    instance().returnObj(map);
  }

  private int _entriesCleared = 0;

  protected void sanitize(Object arg) {
    Map map = (Map) arg;
    _entriesCleared += map.size();
    map.clear();
  }

  protected Object createNewObj() {
    return new HashMap(7);
  }

  /**
   * The check compares classes exactly, so a subclass such as LinkedHashMap fails it.
   */
  protected boolean isClassAcceptable(Object obj) {
    return obj != null &&
        obj.getClass() == HashMap.class;
  }

  public void dispose() {
  }

  public void setMaxPoolSize(int max) {
  }

  public String toString() {
    return super.toString() + ",\n\t Map entries cleared(" + _entriesCleared + ").";
  }

}
