package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.DelegateRemote;
import com.ralnoro.iom.orb.LoggerFactory;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.omg.CORBA.Request;

/**
 * Delegate for objects reached over a bridge conversation.
 */
public final class DelegateImpl
  extends DelegateRemote
{
  private Conversation _conversation;
  private Integer _ID;
  // event set attached to this delegate

  private Set _eventSet;
  // listener table attached to this delegate

  private Map _listenerTable;
  // handle map - this maps integer handles in the delegate to java proxies

  private Map _handleTable;
  private int _handleCounter;

  /** Constructor. */
  protected DelegateImpl(Conversation conversation, Integer objectID)
  {
    // The delegate is bound to the ORB that owns its conversation.
    super(conversation.getORB());

    _conversation = conversation;
    _ID = objectID;
  }

  /**
   * Implementation of Delegate.request().
   * @see org.omg.CORBA.portable.Delegate#request
   */
  public Request request(org.omg.CORBA.Object obj, String operation)
  {
    // A fresh request is built on every call; requests are not cached.
    return new RequestImpl(_conversation, obj, operation);
  }

  /**
   * Implementation of org.omg.CORBA.Delegate.is_a().
   * @param obj object on which is_a is being invoked.
   * @param logicalTypeId type id being checked.
   * @return true if the interface rep_id is in the object, false
   *   otherwise
   */
  public boolean is_a(org.omg.CORBA.Object obj, String logicalTypeId)
  {
    // Unlike non_existent(), this passes the object reference rather than _ID.
    return _conversation.getEngine().interfaceInObject(_conversation, obj
                                                       , logicalTypeId);
  }

  /**
   * Implementation of org.omg.CORBA.Delegate.non_existent().
   * @param obj object whose non-existence is being tested
   * @return true if the remote object is no longer active,
   *   false otherwise.
   */
  public boolean non_existent(org.omg.CORBA.Object obj)
  {
    // non-existent is the negation of active

    return !_conversation.getEngine().isRemoteObjectActive(_conversation, _ID);
  }

  /** Allows injection of a custom logger. */
  public void setLogger(Logger logger)
  {
    _conversation.setLogger(logger);
  }

  /** Gets the injected logger. */
  public Logger getLogger()
  {
    return _conversation.getLogger();
  }

  /** Allows injection of a custom logger factory. */
  public void setLoggerFactory(LoggerFactory factory)
  {
    // Sets the conversation's logger, so the change affects every delegate that shares this
    // conversation.
    Logger logger = factory.getLogger(getClass().getPackage().getName());
    _conversation.setLogger(logger);
  }

  /**
   * Overrides getNormUserName() to get the username from the
   * conversation only if not VERSION_01_00.
   * @return the normalized username
   */
  public String getNormUserName()
  {
    ProtocolVersion version = _conversation.getProtocolVersion();
    // Only VERSION_01_00 falls back to the inherited value. A null version compares unequal and
    // takes the conversation branch.
    return (ProtocolVersion.VERSION_01_00.equals(version))
      ? super.getNormUserName() : _conversation.getNormUserName();
  }

  /**
   * Overrides getNormDomain() to get the domain from the
   * conversation only if not VERSION_01_00.
   * @return the normalized domain
   */
  public String getNormDomain()
  {
    ProtocolVersion version = _conversation.getProtocolVersion();
    return (ProtocolVersion.VERSION_01_00.equals(version))
      ? super.getNormDomain() : _conversation.getNormDomain();
  }

  protected Conversation getConversation()
  {
    return _conversation;
  }

  protected int getObjectID()
  {
    // Unboxes, so a delegate built with a null objectID throws NullPointerException here.
    return _ID.intValue();
  }

  protected Set getEventSet()
  {
    return _eventSet;
  }

  protected void setEventSet(Set value)
  {
    _eventSet = value;
  }

  protected Map getListenerTable()
  {
    return _listenerTable;
  }

  protected void setListenerTable(Map value)
  {
    _listenerTable = value;
  }

  protected Map getHandleTable()
  {
    return _handleTable;
  }

  protected void setHandleTable(Map value)
  {
    _handleTable = value;
  }

  protected int getNextHandle()
  {
    // Handles start at 0 and increase by one. The counter is not synchronized.
    int handle = _handleCounter;
    _handleCounter += 1;

    return handle;
  }
}
