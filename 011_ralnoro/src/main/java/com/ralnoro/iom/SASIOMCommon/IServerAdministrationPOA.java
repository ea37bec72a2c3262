/*
 * Receives each IServerAdministration request through the dynamic skeleton interface and routes it
 * by operation name to a private handler, which calls the matching abstract operation. Each
 * handler first gives the ORB an NVList of typed Anys via req.arguments and then calls the
 * operation. On a declared user exception it stores that exception with req.set_exception and
 * returns; otherwise it copies holder results into the OUT Anys. None of the seven operations
 * takes IN parameters, and only ListClients returns data.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Dynamic skeleton for IServerAdministration: dispatches incoming requests
 * to the IServerAdministrationOperations methods and marshals their results
 * and exceptions.
 */
abstract public class IServerAdministrationPOA
        extends org.omg.PortableServer.DynamicImplementation
        implements IServerAdministrationOperations {

    /**
     * Narrows the reference from _this_object() to IServerAdministration through its helper, which
     * may call _is_a on it.
     */
    public IServerAdministration _this() {
        return IServerAdministrationHelper.narrow(_this_object());
    }

    /**
     * Same as _this(), but obtains the reference through the given ORB.
     */
    public IServerAdministration _this(org.omg.CORBA.ORB orb) {
        return IServerAdministrationHelper.narrow(_this_object(orb));
    }


    /**
     * Reports the single IServerAdministration repository id for any POA and object id.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * An operation name missing from _methodTable, such as one belonging to another interface,
     * fails with BAD_OPERATION. Known names map to 0 through 6, and each index has its own case.
     */
    public void invoke(org.omg.CORBA.ServerRequest req) {

        // get the index
        Integer index = (Integer) _methodTable.get(req.operation());

        if (index == null) {
            throw new org.omg.CORBA.BAD_OPERATION(req.operation());
        }

        // Case numbers mirror the Integers stored in the static block, so both must change
        // together.
        switch (index.intValue()) {
            case 0:
                _invoke_ListClients(req);
                break;
            case 1:
                _invoke_ResetPerformanceCounters(req);
                break;
            case 2:
                _invoke_StopServer(req);
                break;
            case 3:
                _invoke_DeferredStopServer(req);
                break;
            case 4:
                _invoke_PauseServer(req);
                break;
            case 5:
                _invoke_ContinueServer(req);
                break;
            case 6:
                _invoke_CacheFlush(req);
                break;
        }
    }

    private static String[] __ids = {
        IServerAdministrationHelper.id()
    };

    /**
     * Filled once at class load and afterwards only read by invoke, so requests on any thread see
     * the same mapping.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static {
        _methodTable.put("ListClients", new Integer(0));
        _methodTable.put("ResetPerformanceCounters", new Integer(1));
        _methodTable.put("StopServer", new Integer(2));
        _methodTable.put("DeferredStopServer", new Integer(3));
        _methodTable.put("PauseServer", new Integer(4));
        _methodTable.put("ContinueServer", new Integer(5));
        _methodTable.put("CacheFlush", new Integer(6));
    }

    // ListClients
    private void _invoke_ListClients(org.omg.CORBA.ServerRequest req) {
        // Three OUT sequences are declared in parameter order (clients, clientHosts, enterTimes)
        // with their TypeCodes; they hold no values until ListClients returns.
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any _clients = _orb().create_any();
        _clients.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _list.add_value("clients", _clients, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _clientHosts = _orb().create_any();
        _clientHosts.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _list.add_value("clientHosts", _clientHosts, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _enterTimes = _orb().create_any();
        _enterTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
        _list.add_value("enterTimes", _enterTimes, org.omg.CORBA.ARG_OUT.value);
        req.arguments(_list);
        // The trailing 1 in these holder names keeps them apart from the Anys of the same name;
        // the implementation fills their value fields.
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder _clients1 = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder _clientHosts1 = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder _enterTimes1 = new com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder();
        try {
            ListClients(_clients1, _clientHosts1, _enterTimes1);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        }
        // Skipped when a GenericError was thrown, because the reply then carries only the
        // exception.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_clients, _clients1.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_clientHosts, _clientHosts1.value);
        com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.insert(_enterTimes, _enterTimes1.value);
    }

    // ResetPerformanceCounters
    private void _invoke_ResetPerformanceCounters(org.omg.CORBA.ServerRequest req) {
        // No arguments; a GenericError from the reset is sent back as the reply's user exception.
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        req.arguments(_list);
        try {
            ResetPerformanceCounters();
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        }
    }

    // StopServer
    private void _invoke_StopServer(org.omg.CORBA.ServerRequest req) {
        // Takes no arguments, but the empty list still goes to req.arguments before the operation
        // runs.
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        req.arguments(_list);
        try {
            StopServer();
        } catch (com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable _exception1) {
            // iomServerNotStoppable is caught before GenericError, and each is packed with its own
            // helper so the client can tell the two apart.
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        }
    }

    // DeferredStopServer
    private void _invoke_DeferredStopServer(org.omg.CORBA.ServerRequest req) {
        // Uses the same two exception mappings as StopServer: iomServerNotStoppable first, then
        // GenericError.
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        req.arguments(_list);
        try {
            DeferredStopServer();
        } catch (com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        }
    }

    // PauseServer
    private void _invoke_PauseServer(org.omg.CORBA.ServerRequest req) {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        req.arguments(_list);
        try {
            PauseServer();
        } catch (com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning _exception1) {
            // PauseServer reports iomServerNotRunning, and ContinueServer below reports
            // iomServerNotPaused, through the same two-step mapping.
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunningHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        }
    }

    // ContinueServer
    private void _invoke_ContinueServer(org.omg.CORBA.ServerRequest req) {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        req.arguments(_list);
        try {
            ContinueServer();
        } catch (com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPausedHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        }
    }

    // CacheFlush
    private void _invoke_CacheFlush(org.omg.CORBA.ServerRequest req) {
        // CacheFlush, like ResetPerformanceCounters, can fail only with GenericError; runtime
        // exceptions from it are not caught and reach the ORB through invoke.
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        req.arguments(_list);
        try {
            CacheFlush();
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception1) {
            org.omg.CORBA.Any _exception = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, _exception1);
            req.set_exception(_exception);
            return;
        }
    }

}
