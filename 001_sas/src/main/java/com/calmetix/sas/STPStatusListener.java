/*
 * Receives execution status changes for one StoredProcess, logs a message for each new status and
 * forwards it to the process's OnStatusChanged. Both public entry points end in the synchronized
 * three-argument method, which skips a status equal to the last one seen.
 */
package com.calmetix.sas;

import com.ralnoro.services.storedprocess.ExecutionInterface;
import com.ralnoro.services.storedprocess.ExecutionStatusListenerInterface;

import java.rmi.RemoteException;

public class STPStatusListener implements ExecutionStatusListenerInterface
{
    public static final long serialVersionUID = 1L;
    
    private StoredProcess m_STP;
    private volatile int _status;

    public STPStatusListener(StoredProcess stp) throws RemoteException
    {
        m_STP = stp;
        // -1 matches no reported status, so the first report is always logged and forwarded.
        _status = -1;
    }

    private SASLogger getLogger() {
        return SASEnvironments.getLogger();
    }
    
    public void executionStatusChanged(ExecutionInterface ei) throws RemoteException
    {
        executionStatusChanged(ei.getStatus());
    }

    public void executionStatusChanged(int status)
    {
        executionStatusChanged(status, m_STP.getId());
    }
    
    protected synchronized void executionStatusChanged(int status, String id)
    {
      if(_status == status) {
          return;
      }
   
      _status = status ;
      
      // Codes 1 to 5 get fixed messages; any other code is logged with its number.
      switch(status)
      {
        case 1:
          getLogger().info("ExecStatusListener:  "+id+":  Execution has started." );
          break;
        case 2:
          getLogger().info("ExecStatusListener:  "+id+":  FAILED:  SAS Exception occurred." );
          break;
        case 3:
          getLogger().info("ExecStatusListener:  "+id+":  Execution completed successfully." );
          break;
        case 4:
          getLogger().info("ExecStatusListener:  "+id+":  FAILED:  Exception occurred." );
          break;
        case 5:
          getLogger().info("ExecStatusListener:  "+id+":  Destroyed." );
          break;
        default:
          getLogger().info("ExecStatusListener:  "+id+":  status: " + status );
      }
      
      // Forwarding runs inside the lock, so OnStatusChanged calls from this listener never overlap
      // and arrive in the order logged.
      m_STP.OnStatusChanged(status);
    }
}
