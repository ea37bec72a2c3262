package com.ralnoro.iom.orb;

import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMCommon.IServerAdmin;
import com.ralnoro.iom.SASIOMCommon.IServerAdminHelper;
import com.ralnoro.iom.SASIOMCommon.IServerStatus;
import com.ralnoro.iom.SASIOMCommon.IServerStatusHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.orb.brg.ORBImpl;

import org.omg.CORBA.portable.ObjectImpl;

public class Util {
  private Util() {
    
  }
  
  /**
   * This method will return the server version, or "UNKNOWN" if it cannot be determined.
   *
   * @param SASOMIObj any object from SASOMI implementation
   * @return a string representing the server version
   * @throws GenericError if the server call fails
   */
  public static String getServerVersion(org.omg.CORBA.Object SASOMIObj) throws GenericError {
    
    String serverVersion = null;
    
    // Tries workspace, then server admin, then server status. The first element of the version
    // sequence is taken as the version. An empty sequence throws ArrayIndexOutOfBoundsException.
    if(SASOMIObj instanceof IWorkspace) {
      IWorkspace workspace = (IWorkspace) SASOMIObj;
      
      IHostSystem hostSystem = workspace.Utilities().HostSystem();
      
      StringSeqHolder versionHolder = new StringSeqHolder();
      VariableArray2dOfStringHolder envVar2dSeqHolder = new VariableArray2dOfStringHolder();
      
      hostSystem.GetInfo(versionHolder, envVar2dSeqHolder);
      serverVersion = versionHolder.value[0];
    }
    
    if(serverVersion == null) { // if not workspace, then try narrowing to IServerAdmin
      // Under the standard IDL-to-Java mapping, narrow returns null only for a null reference and
      // throws BAD_PARAM for an object of another type.
      IServerAdmin serverAdmin  = IServerAdminHelper.narrow(SASOMIObj);
      if(serverAdmin != null) {
        StringSeqHolder versionHolder = new StringSeqHolder();
        VariableArray2dOfStringHolder envVar2dSeqHolder = new VariableArray2dOfStringHolder();
        
        serverAdmin.ServerAdminGetInfo(versionHolder, envVar2dSeqHolder);
        serverVersion = versionHolder.value[0];
      }
    }
    
    if(serverVersion == null) { // if not workspace or serverAdmin, then try narrowing to IServerStatus
      IServerStatus serverStatus = IServerStatusHelper.narrow(SASOMIObj);
      if(serverStatus != null) {
        StringSeqHolder versionHolder = new StringSeqHolder();
        
        serverStatus.ServerStatusGetInfo(versionHolder);
        serverVersion = versionHolder.value[0];
      }
    }

    // Returned when no route produced a version.
    if (serverVersion == null) { serverVersion = "UNKNOWN"; }
    return serverVersion;
  }

  
  /**
   * Gets the user name used to create the specified target object.
   *
   * @param target the target object
   * @return the user name
   */
  public static String getUserName(org.omg.CORBA.Object target) {
    
    // The target must be an ObjectImpl whose ORB is the brg ORBImpl; otherwise this throws
    // ClassCastException.
    ORBImpl brgImpl    = (ORBImpl)  ((ObjectImpl) target)._orb();
    
    return brgImpl.object_to_uri(target).getUser();
  }

}
