package com.ralnoro.services.publish.archive;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.AnnotatedServiceResultSet;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DatasetRetriever;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.sql.ResultSet;

/**
 * The ArchiveDatasetEntry class implements the methods required to store a
 * SAS dataset in an archive file. The DatasetEntryInterface defines methods
 * for getting and setting the member name, as well as for getting a
 * ResultSet object to read the contents of the dataset.
 */

@SASScope
class ArchiveDatasetEntry extends ArchiveEntry implements DatasetEntryInterface {
	/**
	 * Set by the public constructor. The private no-argument constructor leaves it null.
	 */
	private String _memberName = null;

	/**
	 * Constructs a new ArchiveDatasetEntry instance.
	 */
	@SuppressWarnings("unused")
	private ArchiveDatasetEntry() throws RemoteException {
		super(ArchiveDatasetEntry.class);
	}

	/**
	 * Constructs a new ArchiveDatasetEntry instance.
	 */
	ArchiveDatasetEntry(String memberName) throws RemoteException {
		super(ArchiveDatasetEntry.class);
		_memberName = memberName;
	}

	/**
	 * Returns the member name of this dataset.
	 * 
	 * @return the member name of this dataset
	 * 
	 * @throws IllegalStateException if the owning archive is closed
	 */
	public String getMemberName() throws IllegalStateException {
		throwExceptionIfClosed();
		return _memberName;
	}

	/**
	 * -1 means the observation count was never set. The value is passed to the retriever and the
	 * result set unchanged.
	 */
	private int _nobs = -1;

	/* package */void setNobs(int nobs) {
		_nobs = nobs;
	}

	/**
	 * Returns the library name of this dataset.
	 * 
	 * @return null
	 * 
	 * @throws TransportException if an error occurs
	 * @throws IllegalStateException if the owning archive is closed
	 */
	public String getLibraryName() throws TransportException, IllegalStateException {
		throwExceptionIfClosed();
		return null;
	}

	/**
	 * Returns the library member type for this dataset.
	 * 
	 * @return the library member type for this dataset
	 * 
	 * @throws IllegalStateException if the owning archive is closed
	 */
	public int getLibraryMemberType() throws IllegalStateException {
		throwExceptionIfClosed();
		// Always 1, whatever dataset this entry holds.
		return 1;
	}
	
	/**
	 * Returns a ResultSet which can be used to read the contents of this
	 * dataset.
	 * 
	 * @return the ResultSet for this dataset
	 * 
	 * @throws IllegalStateException if the owning archive is closed
	 * @throws TransportException if an error occurs
	 * 
	 */
	
	public ResultSet getResultSet() throws IllegalStateException, TransportException {

		String encoding = null;
		ServiceResultSet resultSet = null;
		
		throwExceptionIfClosed();

		// Versions above 34 are refused. Exactly 34 gets the annotated result set below, and
		// earlier versions get the plain one.
		if (getVersion() > 34) {
			throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}

		try {

			// The owning package must be an ArchiveResultPackage. Any other type throws
			// ClassCastException, which is not caught here.
			encoding = ((ArchiveResultPackage)getPackage()).getTextEncoding();
			
			final DatasetRetriever retriever = new DatasetRetriever(new DataInputStream(new BufferedInputStream(
					getInputStream())), encoding, getVersion(), _nobs);
			
			if ( getVersion() >= 34 ) {
				resultSet = new AnnotatedServiceResultSet(retriever, _nobs);
			} else {
				resultSet = new ServiceResultSet(retriever, _nobs);
			}
			// The retriever must read its header and variable definitions before the column count
			// and columns are copied onto the result set.
			retriever.initialize();
			retriever.readVariableDefinitions();
	
			resultSet.setNumColumns(retriever.getColumnCount());
			resultSet.setColumns(retriever.getColumns());
			
			return resultSet;
			
		} catch (IOException e) {
			throw new TransportException(e, RB.getStringResource("ArchiveDatasetEntry.ioTransportException.ex.txt"));
		} catch (com.ralnoro.services.TransportException e) {
			// A TransportException from the retriever is wrapped again with the same I/O message.
			throw new com.ralnoro.services.TransportException(e, RB.getStringResource("ArchiveDatasetEntry.ioTransportException.ex.txt"));
		}
	}

	/**
	 * Returns a remote ResultSet which can be used to read the contents of
	 * this dataset.
	 * 
	 * @return the ResultSet for this dataset
	 * 
	 * @throws java.rmi.RemoteException if an RMI error occurs
	 * @throws IllegalStateException if the owning archive is closed
	 * @throws TransportException if an error occurs
	 * 
	 */
	public RemoteResultSetInterface getRemoteResultSet() throws RemoteException, IllegalStateException, TransportException {
		throwExceptionIfClosed();

		// Checked here as well, so the remote wrapper is never built for an unsupported version.
		if (getVersion() > 34) {
			throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}

		return new RemoteResultSet(getResultSet());
	}

	// Dummy ResultSet for flatening
	private static final ResultSet DUMMY_RESULTSET = new ServiceResultSet(null);

	/**
	 * INTERNAL USE ONLY - DO NOT CALL. This method is for internal used only.
	 */
	public Object hasResultSet() throws UnmarshalException, RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		// A shared placeholder with no retriever behind it; it carries none of this dataset's
		// rows.
		return DUMMY_RESULTSET;
	}
}
