/*
 * Logical object for a decision logic Transformation. The constructor copies the FQID, metadata
 * type and last-updated value so that toString needs no further remote calls. A RemoteException
 * while reading them is printed and rethrown as an IllegalStateException with the original as its
 * cause.
 */
package com.ralnoro.metadata.logical.decisionlogic;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.Date;

public class DecisionLogicLogicalObject extends LogicalObject
{
	private String _jomaFQID;
	private String _jomaCMetadataType;
	private String _lastUpdatedAsSasDate;

	public DecisionLogicLogicalObject(Transformation tfm, TypeInterface type, Factory factory) throws RemoteException
	{
		super(tfm, type, factory);

		try
		{
			_jomaFQID = tfm.getFQID();
			_jomaCMetadataType = tfm.getCMetadataType();
			_lastUpdatedAsSasDate = tfm.getMetadataUpdated();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			// The cast is needed because initCause returns Throwable. The remote failure stays
			// attached as the cause.
			throw (IllegalStateException)new IllegalStateException(e.getMessage()).initCause(e);
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("name=").append(getName());
		buf.append(", fqid=").append(_jomaFQID);
		buf.append(", type=").append(_jomaCMetadataType);
		
		buf.append(", lastModified=");
		try
		{
			// Any exception, including one from a null or unparseable value, is caught and its
			// text is printed in place of the date.
			Date d = UtilMetadata.parseDate(_lastUpdatedAsSasDate);
			buf.append(d.toString());
		}
		catch (Exception e)
		{
			buf.append(e.toString());
		}
		return buf.toString();
	}
}
