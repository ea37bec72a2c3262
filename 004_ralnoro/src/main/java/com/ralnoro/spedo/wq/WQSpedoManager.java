/*
 * Turns a shared database connection into JDBCDSO objects, either one for each schema listed in
 * the connection's metadata or a single one for a given name. Each DSO is given the
 * "alreadyExists" option and its name before connect is called on the same shared connection.
 */
package com.ralnoro.spedo.wq;

import com.ralnoro.net.sharenet.ShareNetConnection;
import com.ralnoro.spedo.ISpedoDSO;
import com.ralnoro.spedo.SpedoException;
import com.ralnoro.spedo.SpedoManagerInterface;
import com.ralnoro.spedo.jdbc.JDBCDSO;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class WQSpedoManager implements SpedoManagerInterface
{
	protected ShareNetConnection dataConnection;

	public WQSpedoManager(ShareNetConnection c) throws SpedoException
	{
		dataConnection = c;
	}

	// provide a list of dso objects in a Vector
	@Override
	public Vector getSpedoDSOVector() throws SpedoException
	{
		Vector v = new Vector();

		// With no connection, an empty Vector is returned and no error is raised.
		if(dataConnection != null)
		{
			try
			{
				DatabaseMetaData md = dataConnection.getMetaData();
				ResultSet rs = md.getSchemas();
				while(rs.next())
				{
					// Column 1 of getSchemas is the schema name; it is trimmed but, unlike in
					// getSpedoDSO, not upper-cased.
					String name = rs.getString(1).trim();
					// attempt to connect to the dso
					ISpedoDSO dso = new JDBCDSO(); 
					dso.setOptionString("alreadyExists");
					dso.setSpedoDSO(name);
					dso.connect(dataConnection);
					
					v.addElement(dso);
				}
				rs.close();
			}
			catch (SQLException sqle)
			{
				// Only SQLExceptions are wrapped here; a SpedoException thrown by connect passes
				// through unchanged.
				throw new SpedoException("SpedoException: WQSpedoManager.getSpedoDSOVector() : " + sqle.getMessage());
			}
		}

		return v;
	}

	@Override
	public ISpedoDSO getSpedoDSO(String name) throws SpedoException
	{
		try
		{
			ISpedoDSO dso = new JDBCDSO(); 
			dso.setOptionString("alreadyExists");
			// The name is normalised, so " sales " becomes "SALES".
			dso.setSpedoDSO(name.trim().toUpperCase());
			dso.connect(dataConnection);
			
			return dso;
		}
		catch (SpedoException sqle)
		{
			// The failure is rethrown with this method's name prefixed to the original message.
			throw new SpedoException("SpedoException: WQSpedoManager.getSpedoDSO() : " + sqle.getMessage());
		}
	}
}
