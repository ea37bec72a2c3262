/*
 * Servant that meets the MDXServerCompositePOA skeleton by forwarding each of its five operations,
 * with the same arguments, to a replaceable MDXServerCompositeOperations delegate. Exceptions
 * thrown by the delegate pass straight up to the caller. A POA given to the two-argument
 * constructor overrides the inherited default POA. Calls always go to whichever delegate is
 * current, so swapping it through the setter redirects all later requests.
 */
package com.ralnoro.iom.SASMDXComposite;

import org.omg.PortableServer.POA;

public class MDXServerCompositePOATie extends MDXServerCompositePOA
{
  /**
   * Receives every forwarded call; the one-argument _delegate method replaces it.
   */
  private MDXServerCompositeOperations _delegate;

  /**
   * Left null by the one-argument constructor, so _default_POA falls back to the superclass
   * choice.
   */
  private POA _poa;
  public MDXServerCompositePOATie (MDXServerCompositeOperations delegate)
  {
    _delegate = delegate;
  }
  public MDXServerCompositePOATie (MDXServerCompositeOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public MDXServerCompositeOperations _delegate ()
  {
    return _delegate;
  }
  public void _delegate (MDXServerCompositeOperations delegate)
  {
    _delegate = delegate;
  }
  public POA _default_POA ()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA ();
  }
  public com.ralnoro.iom.SASMDX.ISession CreateSession (String localeName) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.CreateSession (localeName);
  } // CreateSession

  /**
   * Results come back through the six holder arguments, which the delegate fills in; the tie does
   * not touch them.
   */
  public void ListMDXSessions (String userFilter, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder owners, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions, com.ralnoro.iom.SASIOMDefs.LongSeqHolder secondsInactive, com.ralnoro.iom.SASIOMDefs.LongSeqHolder openResults) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ListMDXSessions (userFilter, sessionIDs, owners, names, descriptions, secondsInactive, openResults);
  } // ListMDXSessions

  public void CloseMDXSession (com.ralnoro.iom.SASIOMDefs.UUID sessionID, boolean abrupt) throws com.ralnoro.iom.SASMDX.NoSuchSession, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.CloseMDXSession (sessionID, abrupt);
  } // CloseMDXSession

  public void SetOptions (String[] optionNames, String[] optionValues) throws com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName, com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetOptions (optionNames, optionValues);
  } // SetOptions

  /**
   * Option names go in as an array, and the values and their types come back through the two
   * holders.
   */
  public void GetOptions (String[] optionNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder optionValues, com.ralnoro.iom.SASMDX.DataTypeSeqHolder optionTypes) throws com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName, com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetOptions (optionNames, optionValues, optionTypes);
  } // GetOptions

} // class MDXServerCompositePOATie
