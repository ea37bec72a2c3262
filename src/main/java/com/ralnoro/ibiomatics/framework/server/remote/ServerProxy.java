package com.ralnoro.ibiomatics.framework.server.remote;

import com.ralnoro.ibiomatics.framework.remote.Remotable;
import com.ralnoro.ibiomatics.framework.server.ResourceServerInterface;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;

import java.util.LinkedHashMap;

/**
 * The server side of a remote interface: takes the index of a method and its arguments and calls
 * the target. A proxy named X_ServerProxy, for the interface X, serves the class that X names
 * without its "Interface" ending (SchedulerServerInterface gives SchedulerServer).
 */
public abstract class ServerProxy {

    /**
     * Calls the method whose index is args[0] with the arguments that follow; an exception of the
     * target comes back as the result.
     */
    public abstract Object invoke(Object[] args) throws Exception;

    protected abstract void setTarget(Remotable target);

    protected abstract Remotable getTarget();

    /**
     * Whether the target is created through the resource supervisor of the current thread rather
     * than on its own.
     */
    protected abstract boolean useResourceSupervisor();

    /**
     * Creates the target; params may name the user ("userID") and application id ("appID") under
     * which the resource supervisor creates it.
     */
    public void create(LinkedHashMap params) throws Exception {
        String proxyName = getClass().getName();
        String className = proxyName.substring(0, proxyName.lastIndexOf("Interface_ServerProxy"));
        Object target;
        if (useResourceSupervisor()) {
            target = ResourceSupervisorFactory.getResourceSupervisor().createApplication(
                    (String) params.get("userID"), className, (String) params.get("appID"));
        } else {
            target = Class.forName(className).getDeclaredConstructor().newInstance();
            // A target of its own is still handed the supervisor of the request, which gives it the
            // user's other applications (registry, SAS session).
            ResourceSupervisorInterface rs = ResourceSupervisorFactory.getResourceSupervisor();
            if (rs != null && target instanceof ResourceServerInterface) {
                ((ResourceServerInterface) target).setResourceSupervisor((String) params.get("userID"), rs,
                        (String) params.get("appID"));
            }
        }
        setTarget((Remotable) target);
    }
}
