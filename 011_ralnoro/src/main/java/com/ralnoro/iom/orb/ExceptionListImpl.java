package com.ralnoro.iom.orb;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Bounds;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.TypeCode;

/**
 * Every method locks this list, so the count() check inside item and remove sees the same state as
 * the access that follows.
 */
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
  
  public synchronized void add(TypeCode paramTypeCode)
  {
    list.add(paramTypeCode);
  }
  
  public synchronized TypeCode item(int paramInt)
    throws Bounds
  {
    // Valid indexes run from 0 to count() - 1; with count 3, only 0, 1 and 2 are accepted.
    if ((paramInt >= 0) && (paramInt < count())) {
      return (TypeCode)list.get(paramInt);
    }
    throw new Bounds();
  }
  
  public synchronized void remove(int paramInt)
    throws Bounds
  {
    if ((paramInt >= 0) && (paramInt < count()))
    {
      // Removal shifts later entries down by one index.
      list.remove(paramInt);
      return;
    }
    throw new Bounds();
  }
}
