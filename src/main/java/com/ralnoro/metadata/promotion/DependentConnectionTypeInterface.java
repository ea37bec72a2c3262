package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A connection type whose connections depend on those of another type: its target values are
 * found under the target of the parent connection.
 */
public interface DependentConnectionTypeInterface extends ConnectionTypeInterface
{
   ConnectionTypeInterface getDependentType();

   DependentConnectionMapping getDependentConnectionMapping();

   List<TargetConnectionInterface> getTargetValues(SourceConnectionInterface parentConnection)
         throws MdException, RemoteException;
}
