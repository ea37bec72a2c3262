/*
 * Holds a report reference split into a cache name and an item name. The full form joins the two
 * with a comma.
 */
package com.ralnoro.metadata.logical.report;

class ReportCacheID {
  /**
   * The cache name part of the full item name.
   */
  String _cacheName;

  /**
   * The report name within a specified cache.
   */
  String _itemName;

  public ReportCacheID() {
    super();
  }

  /**
   * Splits at the first comma, so "cacheA,rep1" gives "cacheA" and "rep1", and "a,b,c" gives "a"
   * and "b,c". A missing comma (index -1) or a leading comma (index 0) throws, while a trailing
   * comma yields an empty item name.
   */
  public void setFullName(String fullName) {
    int ndx = fullName.indexOf(',');
    if (ndx < 1 || ndx >= fullName.length())
      throw new IllegalArgumentException("Invalid full item name: "+fullName);
    _cacheName = fullName.substring(0, ndx);
    _itemName = fullName.substring(ndx+1);
  }

  /**
   * Rebuilds "cache,item". Null parts appear as "null", and item names containing commas do not
   * split back the same way.
   */
  public String getFullName() {
    StringBuffer buf = new StringBuffer();
    buf.append(_cacheName).append(',').append(_itemName);
    return buf.toString();
  }

  @Override
  public String toString() {
    return getFullName();
  }

  public String getCacheName() {
    return _cacheName;
  
  }

  public void setCacheName(String cacheName) {
    this._cacheName = cacheName;
  }

  public String getItemName() {
    return _itemName;
  }

  public void setItemName(String itemName) {
    this._itemName = itemName;
  }
}
