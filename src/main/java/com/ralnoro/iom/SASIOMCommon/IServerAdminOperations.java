/*
 * Holds the same thirteen signatures as IServerAdmin without extending org.omg.CORBA.Object, so a
 * class implementing them need not be an object reference itself.
 */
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
 * Operations of the IServerAdmin interface (the methods that its stub and skeleton carry).
 */
public interface IServerAdminOperations
{
    void ServerAdminStart() throws GenericError;

    void ServerAdminStop() throws GenericError;

    void ServerAdminDeferredStop() throws GenericError;

    void ServerAdminPause() throws GenericError;

    void ServerAdminContinue() throws GenericError;

    String ServerAdminUniqueID();

    String ServerAdminName();

    void ServerAdminName(String newName);

    void ResetServerPerformance() throws GenericError;

    void GetServerPerformance(DoubleSeqHolder values) throws GenericError;

    void ServerAdminGetInfo(StringSeqHolder softwareInfo, VariableArray2dOfStringHolder hardwareInfo) throws GenericError;

    void ServerAdminControlInfo(BooleanHolder supportsStart, BooleanHolder supportsStop, BooleanHolder supportsDStop, BooleanHolder supportsPause, BooleanHolder supportsContinue) throws GenericError;

    /**
     * Takes a start position, a count and a direction flag, and returns records through jnlRecs
     * and a separate int through lastRec. It is the only operation here that declares user
     * exceptions besides GenericError, three of them.
     */
    void JnlAccess(int position, int count, boolean backwardFlag, StringSeqHolder jnlRecs, IntHolder lastRec) throws jnlNotAvail, jnlRecNotExist, jnlRecPastEnd, GenericError;
}
