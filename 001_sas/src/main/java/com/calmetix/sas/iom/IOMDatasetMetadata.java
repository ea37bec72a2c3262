/*
 * Reads a SAS data set's table-level metadata through an IOM workspace: label, type, creation and
 * modification times, record length and logical record count. It can also read the column
 * definitions, and it stores all of this in fields inherited from AbstractDatasetMetadata. The
 * static factory first tries a track-dependent subclass and falls back to this class. It then
 * opens the data set, reads columns with the FMTERR option turned off, closes the data set, and
 * rethrows any failure as a declared exception type. Each open refreshes the table-level fields
 * and the remembered read password. Columns are read at most once per instance, guarded by
 * m_Bgotcolumnmetadata.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.AbstractDatasetMetadata;
import com.calmetix.sas.DateUtility;
import com.calmetix.sas.SASDependencies;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidPassword;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.text.MessageFormat;
import java.util.GregorianCalendar;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class IOMDatasetMetadata extends AbstractDatasetMetadata {

    /**
     * Shared by the libref setup in the constructor and by setFormatError, which reaches the
     * session option service through it.
     */
    protected IWorkspace m_Workspace = null;
    /**
     * Libref handle that openDataSet uses to open the member named by m_strDataSet.
     */
    private ILibref m_Libref = null;

     /**
      * Assigns the libref through the workspace data service. If the workspace returns no data
      * service, m_Libref stays null.
      */
     protected IOMDatasetMetadata (IWorkspace in_workspace, String in_libref, String in_dsname)
        throws GenericError, NoLibrary, LNameNoAssign {
        m_Workspace = in_workspace;
        m_strLibref = in_libref;
        m_strDataSet = in_dsname;
        IDataService datasvc = m_Workspace.DataService();

        if (datasvc != null) {
            m_Libref = datasvc.UseLibref (m_strLibref);
        }
    }

    public static IOMDatasetMetadata getDatasetMetadata (IWorkspace workspace, String in_libref, String in_dsname,
            String in_password, boolean in_bGetColumnMeta)
        throws GenericError, LNameNoAssign, NoMember, NoLibrary, InvalidPassword {

        // Returned variable
        IOMDatasetMetadata retval = null;

        // Try to create a track-dependent instance, and fall back to this class if that fails
        MessageFormat format = new MessageFormat ("com.calmetix.sas.{0}.iom.IOMDatasetMetadata");
        // Any exception from the track-dependent attempt, including a class that cannot be found,
        // leads to the plain constructor. Exceptions from that fallback constructor are thrown
        // directly, outside the later catch.
        IOMDatasetMetadata dsmeta = null;
        try {
            Object[] args = { workspace, in_libref, in_dsname };
            dsmeta = (IOMDatasetMetadata) SASDependencies.createTrackDependentInstance(format, args);
        } catch (Exception e) {
            dsmeta = new IOMDatasetMetadata(workspace, in_libref, in_dsname);
        }

        // To hold any errors generated when attempting action
        Exception exception = null;

        // The data set to extract the metadata from
        IDataSet dataset = null;

        try {
            // Opening also records in_password as m_ReadPassword, so a later
            // retrieveColumnMetadata call can reopen with the same password.
            dataset = dsmeta.openDataSet(in_password);

            if (dataset != null) {
                if (in_bGetColumnMeta) {
                    // Need to turn off FMTERR option, or else GetColumnDefs()
                    // will error out on datasets that have unrecognized formats
                    boolean fmterr = dsmeta.setFormatError(false);
                    // setFormatError returned the prior FMTERR state, and the finally block
                    // restores it even when reading the columns throws.
                    try {
                        dsmeta.getColumnMetadata(dataset);
                    } finally {
                        dsmeta.setFormatError(fmterr);
                    }
                }
                // If openDataSet returns null, retval stays null and the caller gets null with no
                // exception.
                retval = dsmeta;
            }
        }
        catch (Exception e) {
            // Check for a non real error (e.g., invalid password)
            if (isInvalidPassword(e))
                e = toInvalidPassword(e);
            // The error is held rather than thrown so the data set can be closed first.
            exception = e;
        }

        // Clean-up
        if (dataset != null) {
            try {
                // Close failures are only printed and never replace an error already held.
                dataset.Close();
            }
            catch (Exception e) { e.printStackTrace(); }
        }

        // Propagate any errors
        if (exception != null) {
            // Maps the held exception back to the declared checked types in this order. Anything
            // else that is not a GenericError, such as a RuntimeException, is wrapped in a new
            // GenericError that carries only its message.
            if (exception instanceof LNameNoAssign)
                throw (LNameNoAssign)exception;
            if (exception instanceof NoMember)
                throw (NoMember)exception;
            if (exception instanceof NoLibrary)
                throw (NoLibrary)exception;
            if (exception instanceof InvalidPassword)
                throw (InvalidPassword)exception;
            throw (exception instanceof GenericError)
                ? (GenericError)exception
                : new GenericError (exception.getMessage());
        }

        // Return the dataset metadata object
        return retval;
    }

	/**
	 * Reopens the data set with the remembered m_ReadPassword, but only if the columns have not
	 * been loaded yet. It returns true when they were already loaded or when the open returns
	 * null; otherwise it returns the result of getColumnMetadata. Unlike the factory, it does not
	 * turn FMTERR off first; getColumnMetadata retries on its own if the first read fails.
	 */
	@Override
	public boolean retrieveColumnMetadata() throws GenericError, NoMember,
			InvalidPassword {

		boolean rc = true;

		if (!m_bGotColumnMetadata) {
			// The data set to extract the metadata from
			IDataSet dataset = null;
			try {
				dataset = openDataSet(m_ReadPassword);
				if (dataset != null) {
					rc = getColumnMetadata(dataset);
				}
			} finally {
				// Clean-up
				if (dataset != null)
					try {
						dataset.Close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
			}
		}

		return rc;
	}

    /**
     * The no-argument form opens read-only with the stored password.
     */
    public final IDataSet openDataSet()
        throws InvalidPassword, GenericError, NoMember {
        // Default to read access
        return openDataSet(m_ReadPassword);
    }

    /**
     * Keeps the stored password and lets the caller choose the access mode.
     */
    public final IDataSet openDataSet (boolean readOnly)
        throws InvalidPassword, GenericError, NoMember {
        // Use the stored read password
        return openDataSet(m_ReadPassword, readOnly);
    }

    /**
     * Uses the given password and defaults to read-only access.
     */
    public final IDataSet openDataSet (String password)
        throws InvalidPassword, GenericError, NoMember {
        // Default to read access
        return openDataSet(password, true);
    }

    /**
     * Opens the member and copies the returned table attributes into the inherited fields; column
     * definitions are not read here.
     */
    protected IDataSet openDataSet (String password, boolean readOnly)
        throws InvalidPassword, GenericError, NoMember {

        // Set the open flags
        int flags = 4;
        // Flag value 4 is always set, and read-only adds 1, giving 5; a writable open passes 4.
        if (readOnly)
            flags |= 1;
        // Set the options
        String options = "";
        // Set the passwords
        String[] passwords = {};
        // A null password sends an empty array. Otherwise a three-element array is sent, with the
        // password first and empty strings in the other two slots.
        if (password != null) {
            // Pass-in the password as read password
            passwords = new String[3];
            passwords[0] = password;
            passwords[1] = "";
            passwords[2] = "";
        }
        // Set the out-parameters
        StringHolder outLabel = new StringHolder();
        StringHolder outDSType = new StringHolder();
        DateTimeHolder outCreated = new DateTimeHolder();
        DateTimeHolder outModified = new DateTimeHolder();
        IntHolder outRecLength = new IntHolder();
        StringHolder outCompRoutine = new StringHolder();
        IntHolder outBookmarkLen = new IntHolder();
        IntHolder outLogRecCount = new IntHolder();
        IntHolder outPhysRecCount = new IntHolder();
        IntHolder outAttrs = new IntHolder();

        // All table attributes come back through the holder out-parameters rather than the return
        // value.
        IDataSet ids = m_Libref.OpenDataSet(flags, m_strDataSet, options, passwords,
                outLabel, outDSType, outCreated, outModified, outRecLength,
                outCompRoutine, outBookmarkLen, outLogRecCount, outPhysRecCount,
                outAttrs);

        m_Label = outLabel.value;

        m_DSType = outDSType.value;
        GregorianCalendar gCal = new GregorianCalendar();

        // Each timestamp goes from a CORBA date to GMT milliseconds and then to local milliseconds
        // before it is wrapped as a Date.
        long createdGMTJavaDate = DateUtility.convertCorbaDateToGMTJavaDate(outCreated.value);
        long createdLocalJavaDate = DateUtility.convertJavaGMTDateToLocalDate(createdGMTJavaDate);

        gCal.setTimeInMillis(createdLocalJavaDate);
        m_Created = gCal.getTime();
        long modifiedGMTJavaDate = DateUtility.convertCorbaDateToGMTJavaDate(outModified.value);
        long modifiedLocalJavaDate = DateUtility.convertJavaGMTDateToLocalDate(modifiedGMTJavaDate);

        // The calendar is reused, but getTime returns a fresh Date each time, so m_Created and
        // m_Modified are separate objects.
        gCal.setTimeInMillis(modifiedLocalJavaDate);
        m_Modified = gCal.getTime();

        m_RecLength = outRecLength.value;

        // The logical record count is kept. The physical count, compression routine, bookmark
        // length and attribute flags are read but discarded.
        m_RecCount = outLogRecCount.value;

        // This is reached only if OpenDataSet did not throw, so a failed open leaves the
        // previously stored password in place.
        m_ReadPassword = password;

        return ids;
    }

    /**
     * Returns m_bGotColumnMetadata. A null data set with nothing loaded yields false, and an
     * instance already loaded returns true without calling the server.
     */
    protected boolean getColumnMetadata (IDataSet dataset)
        throws GenericError {

        if (dataset != null && !m_bGotColumnMetadata) {

            // Set up the input parameters
            boolean[] fim = new boolean[12];
            // Set up the out-parameters
            IntHolder outColCount = new IntHolder();
            StringSeqHolder outColNames = new StringSeqHolder();
            LongSeqHolder outColTypes = new LongSeqHolder();
            LongSeqHolder outColLengths = new LongSeqHolder();
            StringSeqHolder outColDescs = new StringSeqHolder();
            StringSeqHolder outFmtNames = new StringSeqHolder();
            ShortSeqHolder outFmtWidths = new ShortSeqHolder();
            ShortSeqHolder outFmtDecimals = new ShortSeqHolder();
            ShortSeqHolder outFmtLengths = new ShortSeqHolder();
            StringSeqHolder outInfmtNames = new StringSeqHolder();
            ShortSeqHolder outInfmtWidths = new ShortSeqHolder();
            ShortSeqHolder outInfmtDecimals = new ShortSeqHolder();
            OctetSeqHolder outSortedBy = new OctetSeqHolder();

            // Setting all twelve flags requests every column attribute that GetColumnDefs can
            // return.
            for (int i = 0; i < 12; ++i)
                fim[i] = true;  // Get all of the column metadata

            // The first attempt runs under the current FMTERR setting. On any exception it retries
            // once under NOFMTERR and then restores the setting; a second failure propagates.
            try {
                dataset.GetColumnDefs(fim, outColCount, outColNames, outColTypes, outColLengths,
                        outColDescs, outFmtNames, outFmtWidths, outFmtDecimals, outFmtLengths,
                        outInfmtNames, outInfmtWidths, outInfmtDecimals, outSortedBy);
            } catch (Exception ex) {
                // This will fail on unrecognized formats/informats - so turn off
                // the FMTERR option and try again
                boolean fmterror = setFormatError(false);
                try {
                    dataset.GetColumnDefs(fim, outColCount, outColNames, outColTypes, outColLengths,
                            outColDescs, outFmtNames, outFmtWidths, outFmtDecimals, outFmtLengths,
                            outInfmtNames, outInfmtWidths, outInfmtDecimals, outSortedBy);
                } finally {
                    // Reset the FMTERR option to initial state
                    setFormatError(fmterror);
                }
            }

            // Copy the out-parameters to data-member space
            m_ColumnCount = outColCount.value;
            m_ColumnNames = outColNames.value;
            m_ColumnTypes = outColTypes.value;
            m_ColumnLengths = outColLengths.value;
            m_ColumnDescs = outColDescs.value;
            m_FormatNames = outFmtNames.value;
            m_FormatWidths = outFmtWidths.value;
            m_FormatDecimals = outFmtDecimals.value;
            m_FormatLengths = outFmtLengths.value;
            m_InformatNames = outInfmtNames.value;
            m_InformatWidths = outInfmtWidths.value;
            m_InformatDecimals = outInfmtDecimals.value;
            m_SortedBy = outSortedBy.value;

            m_bGotColumnMetadata = true;
        }

        return m_bGotColumnMetadata;
    }

    /**
     * Reads the current FMTERR value and then sets it to the requested state. It returns true only
     * if the old value, upper-cased, is FMTERR. If GetOptions fails, oldValue is null and
     * String.valueOf gives "null", so it returns false and a later restore sets NOFMTERR.
     */
    protected boolean setFormatError (boolean state) {

        String fmterror = state ? "FMTERR" : "NOFMTERR";
        String oldValue;

        // Get the OptionService object
        IOptionService optsvc = m_Workspace.Utilities().OptionService();

        // Set up the option name...
        String[] optNames = new String[1];
        optNames[0] = "FMTERR";
        // Set up the out-parameters holding the option information
        DataTypeSeqHolder optTypes = new DataTypeSeqHolder();
        BooleanSeqHolder isPortable = new BooleanSeqHolder();
        BooleanSeqHolder isStartupOnly = new BooleanSeqHolder();
        StringSeqHolder optValues = new StringSeqHolder();
        // Set up the out-parameters for the GetOptions() call
        LongSeqHolder errIndices = new LongSeqHolder();
        GetErrorSeqHolder getErrCodes = new GetErrorSeqHolder();
        StringSeqHolder errMsgs = new StringSeqHolder();

        try {
            // Save the old value so that the FMTERR option can be reset when done
            optsvc.GetOptions(optNames, optTypes, isPortable, isStartupOnly, optValues,
                    errIndices, getErrCodes, errMsgs);
            // Only one option name is requested, so the first element holds its value.
            oldValue = optValues.value[0];
        }
        catch (GenericError e) {
            // Unfortunately, not reporting this error
            oldValue = null;
        }

        // Set up the in-parameters for the SetOptions() call
        String[] newOptValue = { fmterror };
        // Set up the out-parameters for the SetOptions() call
        SetErrorSeqHolder setErrCodes = new SetErrorSeqHolder();

        try {
            // Reuses the errIndices and errMsgs holders from the GetOptions call. A failure here
            // is swallowed, so the option may stay unchanged without the caller being told.
            optsvc.SetOptions(optNames, newOptValue, errIndices, setErrCodes, errMsgs);
        }
        catch (GenericError e) {
            // Unfortunately, not reporting this error
        }

        // Return the old value to support 'reset' functionality
        // (NOFMTERR = false / FMTERR = true)
        return "FMTERR".equals(String.valueOf(oldValue).toUpperCase());
    }

	/**
	 * Returns true without reading anything from the data set.
	 */
	protected boolean getExtendedAttributes(IDataSet dataset)
			throws GenericError {
		return true;
	}

	/**
	 * Returns true without using the workspace, names or password.
	 */
	protected boolean getExtendedAttributes(IWorkspace workspace, String libName, String datasetName, String in_password) throws GenericError 
	{
		return true;
	}
}
