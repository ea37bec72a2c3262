/*
 * Synchronized ExceptionList backed by an ArrayList of TypeCodes. item and remove accept indexes
 * from 0 to count() - 1 and throw Bounds for any other index.
 */
package com.ralnoro.iom.orb;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Bounds;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.TypeCode;

public final class ExceptionListImpl
  extends ExceptionList
{
  private List list;
  
  protected ExceptionListImpl()
  {
    list = new ArrayList();
  }
  
  public synchronized int count()
  {
    return list.size();
  }
  
  public synchronized void add(TypeCode tc)
  {
    list.add(tc);
  }
  
  public synchronized TypeCode item(int index)
    throws Bounds
  {
    // With two entries, item(1) returns the second TypeCode and item(2) throws Bounds.
    if ((index >= 0) && (index < count())) {
      return (TypeCode)list.get(index);
    }
    throw new Bounds();
  }
  
  public synchronized void remove(int index)
    throws Bounds
  {
    if ((index >= 0) && (index < count()))
    {
      list.remove(index);
      return;
    }
    throw new Bounds();
  }
}
