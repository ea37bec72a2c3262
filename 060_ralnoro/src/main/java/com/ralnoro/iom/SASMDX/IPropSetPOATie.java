/*
 * Lets an IPropSetOperations object serve requests arriving through the IPropSetPOA skeleton by
 * forwarding each operation, argument for argument, to the delegate field. Results, holder
 * contents and InvalidRow or GenericError exceptions come straight from the delegate. A POA given
 * to the second constructor takes precedence over the inherited default in _default_POA.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.PortableServer.POA;

public class IPropSetPOATie extends IPropSetPOA
{
  public IPropSetPOATie(IPropSetOperations __d)
  {
    _delegate = __d;
  }
  
  public IPropSetPOATie(IPropSetOperations __d, POA __p)
  {
    _delegate = __d;
    _poa = __p;
  }
  
  public IPropSetOperations _delegate()
  {
    return _delegate;
  }
  
  public void _delegate(IPropSetOperations delegate)
  {
    _delegate = delegate;
  }
  
  /**
   * Returns the POA from the two-argument constructor when one was given; passing null there
   * behaves like the one-argument constructor.
   */
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  
  public ISession Parent() {return _delegate.Parent();}
  public void Close()throws GenericError {_delegate.Close();}
  public int ReadRows(int startRow, int numRowsToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder dimUniqName, StringSeqHolder heirUniqName, StringSeqHolder levUniqName, StringSeqHolder memUniqName, LongSeqHolder propType, StringSeqHolder name, StringSeqHolder caption, LongSeqHolder propDataType, LongSeqHolder charMaxLen, LongSeqHolder octetsMaxLen, ShortSeqHolder numericPrecision, ShortSeqHolder numericScale, StringSeqHolder NFStringData)throws InvalidRow, GenericError {return _delegate.ReadRows(startRow, numRowsToRead, catalogName, schemaName, cubeName, dimUniqName, heirUniqName, levUniqName, memUniqName, propType, name, caption, propDataType, charMaxLen, octetsMaxLen, numericPrecision, numericScale, NFStringData);}
  public int GetCurrentRow()throws GenericError {return _delegate.GetCurrentRow();}
  public void SetCurrentRow(int rowNum)throws InvalidRow, GenericError {_delegate.SetCurrentRow(rowNum);}
  public void GetInclusionMask(BooleanSeqHolder mask)throws GenericError {_delegate.GetInclusionMask(mask);}

  /**
   * Starts null; any forwarded call made while it is still null throws NullPointerException.
   */
  private IPropSetOperations _delegate = null;
  private POA _poa = null;
}
