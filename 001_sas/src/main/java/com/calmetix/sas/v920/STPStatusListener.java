package com.calmetix.sas.v920;

import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface;

import java.rmi.RemoteException;

/**
 * <p>
 * An implementation of the <code>ExecutionStatusListener2Interface</code> listener to the
 * <code>executionStatusChanged()</code> event on an <code>Execution2Interface</code> object.
 * The new status is passed on to the corresponding <code>StoredProcess</code> object.
 * </p>
 */
public class STPStatusListener extends com.calmetix.sas.STPStatusListener implements ExecutionStatusListener2Interface
{
  public STPStatusListener(com.calmetix.sas.StoredProcess stp) throws RemoteException
  {
    super(stp);
  }

  /**
   * Reads the status from the execution and passes it to the inherited int overload. That overload
   * forwards it to the stored process given to the constructor.
   */
  @Override
  public void executionStatusChanged(Execution2Interface ei) throws RemoteException
  {
    executionStatusChanged(ei.getStatus());
  }
}
