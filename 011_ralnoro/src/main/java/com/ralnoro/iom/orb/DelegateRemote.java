/*
 * Base for remote delegates. It collects references in a set that is exposed as a read-only view
 * and keeps an origin map. Logging is stubbed out, with getLogger returning null, and the
 * normalized user and domain lookups throw NO_IMPLEMENT.
 */
package com.ralnoro.iom.orb;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.omg.CORBA.NO_IMPLEMENT;

public abstract class DelegateRemote extends DelegateBase
{
  private Set _refSet;
  private Map _origin;

  protected DelegateRemote(ORBBase orb)
  {
    super(orb);
    this._refSet = new HashSet();
  }

  public void addReference(Object reference)
  {
    this._refSet.add(reference);
  }

  public void removeAllReferences()
  {
    this._refSet.clear();
  }

  public Set getAllReferences()
  {
    // The view reflects later adds and clears, but callers cannot modify it.
    return Collections.unmodifiableSet(this._refSet);
  }

  public void setLogger(Logger logger)
  {
  }

  public Logger getLogger()
  {
    return null;
  }

  public void setLoggerFactory(LoggerFactory loggerFactory)
  {
  }

  public String getNormUserName()
  {
    throw new NO_IMPLEMENT();
  }

  public String getNormDomain()
  {
    throw new NO_IMPLEMENT();
  }

  protected void setOrigin(Map origin)
  {
    this._origin = origin;
  }

  protected Map getOrigin()
  {
    return this._origin;
  }
}
