package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.DelegateRemote;

import org.omg.CORBA.Request;

/**
 * This class is the delegate for SASListener objects.
 */
public class ListenerDelegateImpl extends DelegateRemote
{
  private Conversation conversation;

  private CP_ID cpid;

  private int sourceID;

  private int handle;

  /**
   * Constructs a new ListenerDelegate object.
   * 
   * @param Conversation conversation - the conversation holding the SASListener.
   * @param CP_ID CP_ID - the CP_ID of the SASListener.
   * @param int sourceID - the source id of the SASListener.
   */
  protected ListenerDelegateImpl(Conversation conversation, CP_ID cpid, int sourceID)
  {
    super(conversation.getORB());
    this.conversation = conversation;
    this.cpid = cpid;
    this.sourceID = sourceID;
  }

  /**
   * Test if the specified CORBA.Object's id is equal to the CORBA.Object described by
   * this delegate.
   * 
   * @return True if the specified CORBA.Object's id is equal to the CORBA.Object
   *         described by this delegate.
   */
  public boolean is_a(org.omg.CORBA.Object obj, String repo_id)
  {
    // Compares the CP_ID parsed from the repository id, not the id string itself.
    CP_ID cpid = CP_IDConverter.stringToCP_ID(repo_id);
    return CP_IDConverter.equals(this.cpid, cpid);
  }

  /**
   * The SASListener instance always returns false.
   */
  public boolean non_existent(org.omg.CORBA.Object obj)
  {
    return false;
  }

  public Request request(org.omg.CORBA.Object obj, String operation)
  {
    // Requests on a listener go out over the conversation that holds it.
    return new RequestImpl(conversation, obj, operation);
  }

  protected CP_ID getCP_ID()
  {
    return cpid;
  }

  protected int getSourceID()
  {
    return sourceID;
  }

  protected void setHandle(int id)
  {
    handle = id;
  }

  /**
   * Zero until setHandle is called.
   */
  protected int getHandle()
  {
    return handle;
  }

}
