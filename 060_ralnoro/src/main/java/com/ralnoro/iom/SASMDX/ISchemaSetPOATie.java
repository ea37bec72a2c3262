/*
 * Serves ISchemaSetPOA requests by forwarding each operation to an ISchemaSetOperations delegate
 * held in a field. A POA given to the second constructor replaces the inherited default in
 * _default_POA. Otherwise the class holds no state of its own.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.PortableServer.POA;

public class ISchemaSetPOATie extends ISchemaSetPOA
{
  public ISchemaSetPOATie(ISchemaSetOperations __d)
  {
    _delegate = __d;
  }
  
  public ISchemaSetPOATie(ISchemaSetOperations __d, POA __p)
  {
    _delegate = __d;
    _poa = __p;
  }
  
  public ISchemaSetOperations _delegate()
  {
    return _delegate;
  }
  
  public void _delegate(ISchemaSetOperations delegate)
  {
    _delegate = delegate;
  }
  
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  
  public ISession Parent() {return _delegate.Parent();}
  /**
   * The returned int and the filled holders come from the delegate unchanged. An InvalidRow thrown
   * by the delegate reaches the caller as is.
   */
  public int ReadRows(int startRow, int numRowsToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder schemaOwner, StringSeqHolder defCharacterSetCat, StringSeqHolder defCharacterSetSch, StringSeqHolder defCharacterSetName)throws InvalidRow, GenericError {return _delegate.ReadRows(startRow, numRowsToRead, catalogName, schemaName, schemaOwner, defCharacterSetCat, defCharacterSetSch, defCharacterSetName);}
  public int GetCurrentRow()throws GenericError {return _delegate.GetCurrentRow();}
  public void SetCurrentRow(int rowNum)throws InvalidRow, GenericError {_delegate.SetCurrentRow(rowNum);}
  public void GetInclusionMask(BooleanSeqHolder mask)throws GenericError {_delegate.GetInclusionMask(mask);}
  /**
   * Close is forwarded like every other operation and leaves the tie's own fields as they are.
   */
  public void Close()throws GenericError {_delegate.Close();}

  private ISchemaSetOperations _delegate = null;
  private POA _poa = null;
}
