/*
 * Stand-in for the IOM workspace server that the IOM client (com.ralnoro.iom.SAS, through
 * com.ralnoro.services.connection) connects to. It runs no analytics engine: the project's own
 * bridge daemon (com.ralnoro.iom.orb.brg.ORBImpl, option defaultclassname or clsidmap) creates one
 * WorkspaceServer per connection, and it answers from its own state: a name, the options that
 * were set, and a log of the code that was submitted.
 */
package com.ralnoro.stubs.iom;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServiceHelper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServiceHelper;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServiceHelper;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IUtilitiesHelper;
import com.ralnoro.iom.SAS.IODS;
import com.ralnoro.iom.SAS.IODSHelper;
import com.ralnoro.iom.SAS.IODSPOA;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.IWorkspacePOA;
import com.ralnoro.iom.SASEvents.IODSFileEvents;
import com.ralnoro.iom.SASIOMCommon.ISessionControlPOA;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.iom.orb.ConnectionPointContainerImpl;

import org.omg.PortableServer.Servant;

/**
 * The workspace object: its utilities, language, file and data services are created with it.
 * It also answers ISessionControl, whose Kill closes it.
 */
public class WorkspaceServer extends IWorkspacePOA
{
    private static int counter;

    private final ConnectionContextInterface ctx;
    private final String name;
    private final IUtilities utilities;
    private final ILanguageService languageService;
    private final IFileService fileService;
    private final IDataService dataService;
    private final IODS ods;
    private volatile boolean closed;
    private final ISessionControlPOA sessionControl = new ISessionControlPOA() {
        public void Kill(int terminateSignal)
        {
            closed = true;
        }
    };

    public WorkspaceServer(ConnectionContextInterface ctx)
    {
        this.ctx = ctx;
        synchronized (WorkspaceServer.class) {
            name = "Workspace" + (++counter);
        }
        utilities = IUtilitiesHelper.narrow(activate(new UtilitiesServer(this)));
        languageService = ILanguageServiceHelper.narrow(activate(new LanguageServiceServer(this)));
        fileService = IFileServiceHelper.narrow(activate(new FileServiceServer(this)));
        dataService = IDataServiceHelper.narrow(activate(new DataServiceServer(this)));
        ods = IODSHelper.narrow(activate(new Ods(connectionPoints(IODSFileEvents.class))));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        String[] own = super._all_interfaces(poa, objectId);
        String[] all = new String[own.length + 1];
        System.arraycopy(own, 0, all, 0, own.length);
        all[own.length] = sessionControl._all_interfaces(poa, objectId)[0];
        return all;
    }

    public void invoke(org.omg.CORBA.ServerRequest request)
    {
        if (request.operation().equals("Kill")) {
            sessionControl._set_delegate(_get_delegate());
            sessionControl.invoke(request);
        }
        else
            super.invoke(request);
    }

    org.omg.CORBA.Object activate(Servant servant)
    {
        return ctx.getORBBase().getRootPOA().activateTransientObject(servant);
    }

    /** The connection points of a servant that sends the events of the given interfaces. */
    ConnectionPointContainerImpl connectionPoints(Class eventInterface)
    {
        return new ConnectionPointContainerImpl(ctx.getORBBase(), new Class[] { eventInterface });
    }

    void checkOpen() throws GenericError
    {
        if (closed)
            throw new GenericError("The workspace " + name + " is closed.");
    }

    public String Name()
    {
        return name;
    }

    public IWorkspace GetNewWorkspace() throws GenericError
    {
        checkOpen();
        return IWorkspaceHelper.narrow(activate(new WorkspaceServer(ctx)));
    }

    public void Close() throws GenericError
    {
        checkOpen();
        closed = true;
    }

    public IUtilities Utilities()
    {
        return utilities;
    }

    public ILanguageService LanguageService()
    {
        return languageService;
    }

    public IFileService FileService()
    {
        return fileService;
    }

    public IDataService DataService()
    {
        return dataService;
    }

    public IODS ODS()
    {
        return ods;
    }

    /** The output delivery object: the event source of IODSFileEvents, which it never sends. */
    static class Ods extends IODSPOA implements ConnectionPointContainer_1_1Operations
    {
        private final ConnectionPointContainerImpl events;

        Ods(ConnectionPointContainerImpl events)
        {
            this.events = events;
        }

        public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj)
        {
            events.FindConnectionPoint(iid, obj);
        }

        public CP_ID[] SupportedConnectionPoints()
        {
            return events.SupportedConnectionPoints();
        }
    }
}
