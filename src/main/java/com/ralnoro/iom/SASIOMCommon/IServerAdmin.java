package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail;
import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist;
import com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;

/**
 * The IServerAdmin interface as a CORBA object reference; it declares the operations of IServerAdminOperations.
 */
public interface IServerAdmin extends org.omg.CORBA.Object
{
    void ServerAdminStart() throws GenericError;

    void ServerAdminStop() throws GenericError;

    void ServerAdminDeferredStop() throws GenericError;

    void ServerAdminPause() throws GenericError;

    void ServerAdminContinue() throws GenericError;

    String ServerAdminUniqueID();

    String ServerAdminName();

    void ServerAdminName(String __arg);

    void ResetServerPerformance() throws GenericError;

    void GetServerPerformance(DoubleSeqHolder holder) throws GenericError;

    void ServerAdminGetInfo(StringSeqHolder holder1, VariableArray2dOfStringHolder holder2) throws GenericError;

    void ServerAdminControlInfo(BooleanHolder __arg1, BooleanHolder __arg2, BooleanHolder __arg3, BooleanHolder __arg4, BooleanHolder __arg5) throws GenericError;

    void JnlAccess(int position, int count, boolean binaryFlag, StringSeqHolder holder1, IntHolder holder2) throws jnlNotAvail, jnlRecNotExist, jnlRecPastEnd, GenericError;
}
