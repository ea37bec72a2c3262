package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.client.remote.ClientProxy;
import com.ralnoro.ibiomatics.framework.client.remote.RemoteProxyTable;
import com.ralnoro.ibiomatics.framework.client.remote.ServletApplicationHelper;
import com.ralnoro.ibiomatics.framework.remote.Token;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Overloads share one key string, so the leading integer is the only part of the payload that
 * tells them apart: the three getJobs variants send 2, 3 and 4 under the same key, and renumbering
 * one changes which variant the receiving end sees.
 */
public class SchedulerServerInterface_ClientProxy extends ClientProxy implements SchedulerServerInterface
{
    /**
     * Shared by all instances; every method logs its full signature at trace level only, and the
     * isTraceEnabled guard skips building those long strings when tracing is off.
     */
    private static Log logger = LogFactory.getLog(SchedulerServerInterface_ClientProxy.class.getName());

    /**
     * Does nothing, so all setup happens in init.
     */
    public SchedulerServerInterface_ClientProxy()
        throws java.lang.Exception
    {
    }

    /**
     * params is read only when tok is null, where it is handed to create together with the server
     * proxy class name.
     */
    public void init(Token tok, ServletApplicationHelper helper, LinkedHashMap params)
        throws java.lang.Exception
    {
        // The base is initialised first so that both create and register below act on a proxy that
        // already holds the token and helper.
        super.init(tok, helper);
        if (null == tok)
        {
            // Fully qualified name of the server-side counterpart, passed as a string rather than
            // a class reference.
            String implName = "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface_ServerProxy";
            create(implName, params);
        }
        else
        {
            // With a token, nothing is created; the proxy registers itself in the process-wide
            // table returned by getRemoteProxyTable.
            RemoteProxyTable.getRemoteProxyTable().register(this);
        }
    }


    public CodedMessageReturnValue getJob(String param0, String param1, boolean param2)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJob(java.lang.String arg0, java.lang.String arg1, boolean arg2) throws Exception");
        // Slot 0 holds the selector, and the boolean is boxed because the array holds only
        // objects; a call getJob("a", "b", true) sends [0, "a", "b", true].
        Serializable[] objs = new Serializable[] {new Integer(0), param0, param1, new Boolean(param2)};
    
        // The cast throws ClassCastException if the remote result is of another type; a null
        // result passes through as null.
        return (CodedMessageReturnValue)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getJob");
    }

    public CodedMessageReturnValue getJob(String param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJob(java.lang.String arg0) throws Exception");
        // Selector 1 separates this overload from the three-argument one, which uses the same
        // "getJob" key.
        Serializable[] objs = new Serializable[] {new Integer(1), param0};
    
        return (CodedMessageReturnValue)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getJob");
    }

    public CodedMessageReturnValue[] getJobs(String param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "com.ralnoro.ibiomatics.common.CodedMessageReturnValue[] getJobs(java.lang.String arg0) throws Exception");
        // Selector 2, the single-String variant of getJobs.
        Serializable[] objs = new Serializable[] {new Integer(2), param0};
    
        return (CodedMessageReturnValue[])invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getJobs");
    }

    public CodedMessageReturnValue[] getJobs()
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "com.ralnoro.ibiomatics.common.CodedMessageReturnValue[] getJobs() throws Exception");
        // With no arguments the array has only the selector, so its length is one.
        Serializable[] objs = new Serializable[] {new Integer(3)};
    
        return (CodedMessageReturnValue[])invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getJobs");
    }

    public CodedMessageReturnValue[] getJobs(String[] param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "com.ralnoro.ibiomatics.common.CodedMessageReturnValue[] getJobs(java.lang.String[] arg0) throws Exception");
        // The String array travels as one element of the payload, since arrays of Serializable
        // objects are themselves Serializable.
        Serializable[] objs = new Serializable[] {new Integer(4), param0};
    
        return (CodedMessageReturnValue[])invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getJobs");
    }

    public CodedMessageReturnValue[] getAllJobs()
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "com.ralnoro.ibiomatics.common.CodedMessageReturnValue[] getAllJobs() throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(5)};
    
        return (CodedMessageReturnValue[])invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getAllJobs");
    }

    public CodedMessageReturnValue setJob(SDDJobDetail param0, boolean param1, boolean param2)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "com.ralnoro.ibiomatics.common.CodedMessageReturnValue setJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail arg0, boolean arg1, boolean arg2) throws Exception");
        // Both flags are boxed in order after the job detail, giving a four-element payload headed
        // by selector 6.
        Serializable[] objs = new Serializable[] {new Integer(6), param0, new Boolean(param1), new Boolean(param2)};
    
        return (CodedMessageReturnValue)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "setJob");
    }

    public void deleteJob(SDDJobDetail param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "void deleteJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail arg0) throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(7), param0};
    
        // Void methods still go through invoke and simply discard its return value.
        invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "deleteJob");
    }

    public void pauseJob(SDDJobDetail param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "void pauseJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail arg0) throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(8), param0};
    
        invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "pauseJob");
    }

    public void resumeJob(SDDJobDetail param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "void resumeJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail arg0) throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(9), param0};
    
        invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "resumeJob");
    }

    public boolean scheduleExists(String param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "boolean scheduleExists(java.lang.String arg0) throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(10), param0};
    
        // Unboxing means a null or non-Boolean result surfaces as NullPointerException or
        // ClassCastException rather than false.
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "scheduleExists")).booleanValue();
    }

    public int getTriggerStatus(String param0, String param1)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "int getTriggerStatus(java.lang.String arg0, java.lang.String arg1) throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(11), param0, param1};
    
        // The Integer result is unboxed to int, so a null result throws NullPointerException here.
        return ((Integer)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getTriggerStatus")).intValue();
    }

    public int getTriggerStatus(SDDJobTrigger param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "int getTriggerStatus(com.ralnoro.ibiomatics.scheduler.server.SDDJobTrigger arg0) throws Exception");
        // Selector 12 marks the trigger-object variant, while the two-String variant above sends
        // 11.
        Serializable[] objs = new Serializable[] {new Integer(12), param0};
    
        return ((Integer)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getTriggerStatus")).intValue();
    }

    public boolean isAdmin()
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "boolean isAdmin() throws Exception");
        // The no-argument isAdmin sends 13 and the String variant sends 14 under the same
        // "isAdmin" key.
        Serializable[] objs = new Serializable[] {new Integer(13)};
    
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "isAdmin")).booleanValue();
    }

    public boolean isAdmin(String param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "boolean isAdmin(java.lang.String arg0) throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(14), param0};
    
        return ((Boolean)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "isAdmin")).booleanValue();
    }

    public void setAdmin(String param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "void setAdmin(java.lang.String arg0) throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(15), param0};
    
        // Selector 15 with the single String argument; nothing is returned to the caller.
        invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "setAdmin");
    }

    public String getAdmins()
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "java.lang.String getAdmins() throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(16)};
    
        // The result is cast directly to String, so whatever the remote side returns must be a
        // String or null.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getAdmins");
    }

    public String getEmailAddress(String param0)
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "java.lang.String getEmailAddress(java.lang.String arg0) throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(17), param0};
    
        return (String)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getEmailAddress");
    }

    public String getEmailAddress()
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "java.lang.String getEmailAddress() throws Exception");
        // Selector 18 marks the no-argument variant, distinct from 17 used by
        // getEmailAddress(String).
        Serializable[] objs = new Serializable[] {new Integer(18)};
    
        return (String)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getEmailAddress");
    }

    public String getRemotedInterface()
        throws java.lang.Exception
    {
        if (logger.isTraceEnabled())
            logger.trace("Calling:  " + "java.lang.String getRemotedInterface() throws Exception");
        Serializable[] objs = new Serializable[] {new Integer(19)};
    
        // Highest selector in use, 19; a new method added to this proxy would need a selector and
        // key that the receiving side also handles.
        return (String)invoke(objs, "com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface" + "::" + "getRemotedInterface");
    }

}
