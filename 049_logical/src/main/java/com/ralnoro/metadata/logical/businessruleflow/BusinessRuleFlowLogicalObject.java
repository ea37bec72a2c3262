/*
 * Logical object for a business rule flow, built over a Transformation, that reports renaming as
 * not allowed.
 */
package com.ralnoro.metadata.logical.businessruleflow;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;

public class BusinessRuleFlowLogicalObject extends LogicalObject
{
    /**
     * Passes the Transformation, type and factory straight to the LogicalObject constructor.
     */
    public BusinessRuleFlowLogicalObject( Transformation designFile, TypeInterface ti, com.ralnoro.metadata.logical.Factory factory ) throws RemoteException
    { super( designFile, ti, factory ); }

	public boolean isRenameAllowed() throws LogicalTypeException
	{
		// Returned whatever the object's state.
		return false;
	}

} //end BusinessRuleFlowLogicalObject
