/*
 * Helpers that subscribe a dynamic listener to a connection point found by id on a container
 * reference, and later remove it. advise returns a cookie; unadvise needs that cookie back
 * together with the same container and id.
 */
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

public class EventUtil
{
  private EventUtil() {}
  
  public static int advise(org.omg.CORBA.Object ref, String connectionPointId, DynamicImplementation listener)
  {
    // The lookup runs before activation, so an unusable container fails with BAD_PARAM before the
    // listener is activated.
    ConnectionPoint connectionPoint = findConnectionPoint(ref, connectionPointId);
    // The listener is activated on the root POA of the container's own ORB, and ref now
    // holds the listener's reference.
    ref = getRootPOA(ref).activateTransientObject(listener);
    IntHolder cookie = new IntHolder();
    connectionPoint.Advise(ref, cookie);
    return cookie.value;
  }
  
  public static void unadvise(org.omg.CORBA.Object target, String connectionPointId, int cookie)
  {
    ConnectionPoint connectionPoint = findConnectionPoint(target, connectionPointId);
    connectionPoint.Unadvise(cookie);
  }
  
  private static ConnectionPoint findConnectionPoint(org.omg.CORBA.Object target, String connectionPointId)
  {
    ConnectionPointContainer container = ConnectionPointContainerHelper.narrow(target);
    // A null container is rejected with BAD_PARAM.
    if (container == null) {
      throw new BAD_PARAM();
    }
    CP_ID cpid = CP_IDConverter.stringToCP_ID(connectionPointId);
    ConnectionPointHolder holder = new ConnectionPointHolder();
    container.FindConnectionPoint(cpid, holder);
    return holder.value;
  }
  
  private static POAImpl getRootPOA(org.omg.CORBA.Object target)
  {
    ORB orb = ((ObjectImpl)target)._orb();
    // Only an ORBBase ORB provides the root POA used here; any other ORB gives BAD_PARAM.
    if (!(orb instanceof ORBBase)) {
      throw new BAD_PARAM();
    }
    return ((ORBBase)orb).getRootPOA();
  }
}
