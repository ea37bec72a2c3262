package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.rmi.RemoteException;

/**
 * The parameters of a table, as the code of the macro variables that they set.
 */
public interface ParametersInterface
{
    void setMetadata(PhysicalTable table);

    StringBuffer getParameterMacroCode() throws MdException, RemoteException;
}
