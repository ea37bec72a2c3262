package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.DynamicImplementation;

/**
 * Registers and removes a DynamicImplementation listener on a connection point container, naming
 * the connection point by its id string.
 */
public class EventUtil
{
  private EventUtil() {}
  
  /**
   * The returned cookie is what unadvise needs in order to remove the listener.
   */
  public static int advise(org.omg.CORBA.Object paramObject, String paramString, DynamicImplementation paramDynamicImplementation)
  {
    // A target that is not a container fails here, before the listener is activated.
    ConnectionPoint localConnectionPoint = findConnectionPoint(paramObject, paramString);
    // The listener is activated on the root POA of the container's own ORB, and paramObject now
    // holds the listener's reference.
    paramObject = getRootPOA(paramObject).activateTransientObject(paramDynamicImplementation);
    IntHolder localIntHolder = new IntHolder();
    localConnectionPoint.Advise(paramObject, localIntHolder);
    return localIntHolder.value;
  }
  
  public static void unadvise(org.omg.CORBA.Object paramObject, String paramString, int paramInt)
  {
    ConnectionPoint localConnectionPoint = findConnectionPoint(paramObject, paramString);
    localConnectionPoint.Unadvise(paramInt);
  }
  
  private static ConnectionPoint findConnectionPoint(org.omg.CORBA.Object paramObject, String paramString)
  {
    ConnectionPointContainer localConnectionPointContainer = ConnectionPointContainerHelper.narrow(paramObject);
    if (localConnectionPointContainer == null) {
      // A null container reference is rejected with BAD_PARAM.
      throw new BAD_PARAM();
    }
    CP_ID localCP_ID = CP_IDConverter.stringToCP_ID(paramString);
    ConnectionPointHolder localConnectionPointHolder = new ConnectionPointHolder();
    localConnectionPointContainer.FindConnectionPoint(localCP_ID, localConnectionPointHolder);
    return localConnectionPointHolder.value;
  }
  
  private static POAImpl getRootPOA(org.omg.CORBA.Object paramObject)
  {
    ORB localORB = ((ObjectImpl)paramObject)._orb();
    // Only an ORBBase can supply the POAImpl root used for activation.
    if (!(localORB instanceof ORBBase)) {
      throw new BAD_PARAM();
    }
    return ((ORBBase)localORB).getRootPOA();
  }
}
