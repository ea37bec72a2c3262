/*
 * Lets a class that only implements IServerAdminOperations serve IServerAdmin requests. The
 * inherited skeleton dispatches each request to the methods here, and each method forwards its
 * arguments unchanged to the delegate, so results, holder contents and exceptions all come
 * straight from it. The delegate can be swapped at runtime, and an optional POA replaces the
 * inherited default POA.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Tie servant that forwards every IServerAdmin operation to a delegate.
 **/
public class IServerAdminPOATie extends IServerAdminPOA {
  // Constructors
  public IServerAdminPOATie(IServerAdminOperations delegate) {
    // With no POA given here, _default_POA falls back to the inherited default.
    _delegate = delegate;
  }
  public IServerAdminPOATie(IServerAdminOperations delegate, org.omg.PortableServer.POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  public IServerAdminOperations _delegate() {
    return _delegate;
  }
  /**
   * Replaces the target for all later calls; a null delegate makes every forwarded operation throw
   * NullPointerException.
   */
  public void _delegate(IServerAdminOperations delegate) {
    _delegate = delegate;
  }
  /**
   * Returns the POA passed to the two-argument constructor, or the superclass default when none
   * was given.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if(_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }
  public void ServerAdminStart()
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.ServerAdminStart();
  }

  public void ServerAdminStop()
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.ServerAdminStop();
  }

  public void ServerAdminDeferredStop()
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.ServerAdminDeferredStop();
  }

  public void ServerAdminPause()
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.ServerAdminPause();
  }

  public void ServerAdminContinue()
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.ServerAdminContinue();
  }

  /**
   * Attribute accessors forward in the same way as the operations and declare no exceptions.
   */
  public String ServerAdminUniqueID()
    
  {
    return _delegate.ServerAdminUniqueID();
  }

  public String ServerAdminName()
    
  {
    return _delegate.ServerAdminName();
  }
  public void ServerAdminName(
    String newName
  )
    
  {
    _delegate.ServerAdminName( newName);
  }

  public void ResetServerPerformance()
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.ResetServerPerformance();
  }
  /**
   * The holder is passed on as it is, so the delegate writes the OUT sequence into the very object
   * the skeleton reads afterwards.
   */
  public void GetServerPerformance(
    com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder values
  )
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.GetServerPerformance( values);
  }

  public void ServerAdminGetInfo(
    com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo,
    com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo
  )
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.ServerAdminGetInfo( softwareInfo,hardwareInfo);
  }

  public void ServerAdminControlInfo(
    org.omg.CORBA.BooleanHolder supportsStart,
    org.omg.CORBA.BooleanHolder supportsStop,
    org.omg.CORBA.BooleanHolder supportsDStop,
    org.omg.CORBA.BooleanHolder supportsPause,
    org.omg.CORBA.BooleanHolder supportsContinue
  )
    
    throws com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    _delegate.ServerAdminControlInfo( supportsStart,supportsStop,supportsDStop,supportsPause,supportsContinue);
  }
  public void JnlAccess(
    int startPos,
    int recsRequested,
    boolean backwardFlag,
    com.ralnoro.iom.SASIOMDefs.StringSeqHolder jnlRecs,
    org.omg.CORBA.IntHolder lastRec
  )
    
    throws com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail,
	 com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist,
	 com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd,
           com.ralnoro.iom.SASIOMDefs.GenericError  
  {
    // All four declared exceptions propagate unchanged from the delegate to the skeleton, which
    // maps each one to its own Any.
    _delegate.JnlAccess( startPos,recsRequested,backwardFlag,jnlRecs,lastRec);
  }

  /**
   * Set by both constructors and by the setter, and read on every forwarded call.
   */
  private IServerAdminOperations _delegate = null;
  /**
   * Stays null unless the two-argument constructor is used.
   */
  private org.omg.PortableServer.POA _poa = null;
}
