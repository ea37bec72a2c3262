/*
 * Adapts an IMeasureSet_1_1Operations implementation to the IMeasureSet_1_1POA skeleton, so a
 * plain object can be served over CORBA without extending the skeleton itself. Every operation
 * body forwards its arguments to the delegate field and returns or throws whatever the delegate
 * does. A delegate must be assigned before any operation is dispatched. A POA passed at
 * construction overrides the inherited default.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.POA;

public class IMeasureSet_1_1POATie extends IMeasureSet_1_1POA
{
  /**
   * Leaves _poa null, so _default_POA falls back to the inherited default.
   */
  public IMeasureSet_1_1POATie(IMeasureSet_1_1Operations __d)
  {
    _delegate = __d;
  }
  
  public IMeasureSet_1_1POATie(IMeasureSet_1_1Operations __d, POA __p)
  {
    _delegate = __d;
    _poa = __p;
  }
  
  public IMeasureSet_1_1Operations _delegate()
  {
    return _delegate;
  }
  
  /**
   * Replaces the forwarding target; each forwarding method reads the field when it is invoked, so
   * the swap affects only calls made afterward.
   */
  public void _delegate(IMeasureSet_1_1Operations delegate)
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
  
  /**
   * Same as ReadRows but with an extra expr holder. Holders are passed by reference, so values the
   * delegate stores in them reach the caller, and the returned int is the delegate's own.
   */
  public int ReadRows_2(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder name, StringSeqHolder uniqueName, StringSeqHolder caption, UUIDSeqHolder GUID, LongSeqHolder aggregator, LongSeqHolder dataType, ShortSeqHolder precision, ShortSeqHolder scale, StringSeqHolder units, StringSeqHolder desc, StringSeqHolder expr)
          throws InvalidRow, GenericError
  {
    return _delegate.ReadRows_2(startRow, numToRead, catalogName, schemaName, cubeName, name, uniqueName, caption, GUID, aggregator, dataType, precision, scale, units, desc, expr);
  }
  
  public ISession Parent() {return _delegate.Parent();}
  public void Close()throws GenericError {_delegate.Close();}
  public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder name, StringSeqHolder uniqueName, StringSeqHolder caption, UUIDSeqHolder GUID, LongSeqHolder aggregator, LongSeqHolder dataType, ShortSeqHolder precision, ShortSeqHolder scale, StringSeqHolder units, StringSeqHolder desc)throws InvalidRow, GenericError {return _delegate.ReadRows(startRow, numToRead, catalogName, schemaName, cubeName, name, uniqueName, caption, GUID, aggregator, dataType, precision, scale, units, desc);}
  public int GetCurrentRow()throws GenericError {return _delegate.GetCurrentRow();}
  public void SetCurrentRow(int rowNum)throws InvalidRow, GenericError {_delegate.SetCurrentRow(rowNum);}
  public void GetInclusionMask(BooleanSeqHolder mask)throws GenericError {_delegate.GetInclusionMask(mask);}

  private IMeasureSet_1_1Operations _delegate = null;
  private POA _poa = null;
}
