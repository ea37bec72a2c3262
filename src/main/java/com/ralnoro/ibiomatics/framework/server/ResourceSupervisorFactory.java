package com.ralnoro.ibiomatics.framework.server;

/**
 * Holds the resource supervisor of the request the current thread serves.
 */
public class ResourceSupervisorFactory {

    private static final ThreadLocal current = new ThreadLocal();

    public static ResourceSupervisorInterface getResourceSupervisor() {
        return (ResourceSupervisorInterface) current.get();
    }

    /**
     * A new supervisor, named after the current thread.
     */
    public static ResourceSupervisorInterface createResourceSupervisor() {
        return new ResourceSupervisor(Thread.currentThread().getName());
    }

    /**
     * A new supervisor, named for the logs.
     */
    public static ResourceSupervisorInterface createResourceSupervisor(String name) {
        return new ResourceSupervisor(name);
    }

    /**
     * Makes rs the supervisor of the current thread's request.
     */
    public static void setResourceSupervisor(ResourceSupervisorInterface rs) {
        current.set(rs);
    }

    public static void clearResourceSupervisor() {
        current.remove();
    }
}
