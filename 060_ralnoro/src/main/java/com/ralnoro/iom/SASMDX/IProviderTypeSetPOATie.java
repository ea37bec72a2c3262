/*
 * Lets an IProviderTypeSetOperations object answer requests dispatched through the
 * IProviderTypeSetPOA skeleton. Each operation passes its arguments unchanged to the delegate
 * field, and returns the delegate's result or lets its InvalidRow or GenericError propagate. The
 * delegate can be given at construction or swapped later through the setter. _default_POA prefers
 * a POA supplied to the second constructor and otherwise uses the inherited default.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.POA;

public class IProviderTypeSetPOATie extends IProviderTypeSetPOA
{
  public IProviderTypeSetPOATie(IProviderTypeSetOperations __d)
  {
    _delegate = __d;
  }
  
  public IProviderTypeSetPOATie(IProviderTypeSetOperations __d, POA __p)
  {
    _delegate = __d;
    _poa = __p;
  }
  
  public IProviderTypeSetOperations _delegate()
  {
    return _delegate;
  }
  
  public void _delegate(IProviderTypeSetOperations delegate)
  {
    _delegate = delegate;
  }
  
  /**
   * A null _poa, from the one-argument constructor or an explicit null, selects the inherited
   * default.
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
  /**
   * Forwards all 21 column holders in the same order they arrive. The int result and anything
   * placed in the holders come from the delegate. A parameter added here must also appear in the
   * delegate's ReadRows, or this call no longer matches.
   */
  public int ReadRows(int startRow, int numRowsToRead, StringSeqHolder typeName, LongSeqHolder dataType, LongSeqHolder colSize, StringSeqHolder literalPrefix, StringSeqHolder literalSuffix, StringSeqHolder createParams, BooleanSeqHolder isNullable, BooleanSeqHolder caseSensitive, LongSeqHolder searchable, BooleanSeqHolder isUnsigned, BooleanSeqHolder fixedPrecScale, BooleanSeqHolder autoUniqueValue, StringSeqHolder localTypeName, ShortSeqHolder minimumScale, ShortSeqHolder maximumScale, UUIDSeqHolder guid, StringSeqHolder typelib, StringSeqHolder definitionVersion, BooleanSeqHolder isLong, BooleanSeqHolder bestMatch, BooleanSeqHolder isFixedLength)throws InvalidRow, GenericError {return _delegate.ReadRows(startRow, numRowsToRead, typeName, dataType, colSize, literalPrefix, literalSuffix, createParams, isNullable, caseSensitive, searchable, isUnsigned, fixedPrecScale, autoUniqueValue, localTypeName, minimumScale, maximumScale, guid, typelib, definitionVersion, isLong, bestMatch, isFixedLength);}
  public int GetCurrentRow()throws GenericError {return _delegate.GetCurrentRow();}
  public void SetCurrentRow(int rowNum)throws InvalidRow, GenericError {_delegate.SetCurrentRow(rowNum);}
  public void GetInclusionMask(com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder mask)throws GenericError {_delegate.GetInclusionMask(mask);}

  /**
   * Null until a constructor or the setter assigns it; forwarded calls made before then throw
   * NullPointerException.
   */
  private IProviderTypeSetOperations _delegate = null;
  private POA _poa = null;
}
