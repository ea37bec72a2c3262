package com.ralnoro.services.publish.archive;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The ArchiveHTMLEntry class implements the methods needed to store an HTML
 * Class database object in an archive file. The HTMLEntryInterface defines
 * methods for setting the main file and accessing companion files like image,
 * binary and other files needed by the HTML file.
 */

@SASScope
class ArchiveHTMLEntry extends ArchiveEntry implements HTMLEntryInterface {
	private HTMLFileInterface _mainFile = null;

	/**
	 * Kept in ascending getPosition order by addCompanionFile. setCompanionFiles stores its array
	 * order as given.
	 */
	private ArrayList _companionFiles = new ArrayList();

	/**
	 * Constructs a new ArchiveHTMLEntry instance.
	 */
	ArchiveHTMLEntry() throws RemoteException {
		super(ArchiveHTMLEntry.class);
	}

	/**
	 * Get the main file for this entry.
	 * 
	 * @return the main HTMLFile object
	 * 
	 * @throws IllegalStateException if the owning archive is closed
	 * @throws TransportException if an error occurs
	 */
	
	public HTMLFileInterface getFile() throws IllegalStateException, com.ralnoro.services.TransportException {
		throwExceptionIfClosed();

		// The main file and the companion list are both refused for format versions above 32.
		if (getVersion() > 32) {
			throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}

		return _mainFile;
	}

	/**
	 * Add a file to this archive entry. This method cannot be used to add
	 * companion files.
	 * 
	 * @param mainFile the main file in the HTML archive
	 * 
	 * @throws IllegalArgumentException if the file is not of correct type for
	 *             this entry
	 * @throws IllegalStateException if the owning archive is closed
	 * @throws java.rmi.RemoteException if an RMI error occurs
	 * 
	 */
	public void setFile(HTMLFileInterface mainFile) throws IllegalArgumentException, IllegalStateException,
			RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		}

		// Only roles 1 and 7 may be the main file. The companion methods reject exactly these
		// roles, so a file cannot fit both places.
		if (mainFile.getRole() != 7 && mainFile.getRole() != 1) {
			throw new IllegalArgumentException(RB.getStringResource("ArchiveHTMLEntry.setFileIllegalArgumentException.ex.txt"));
		}

		_mainFile = mainFile;
	}

	/**
	 * Returns a file object that has been added to this HTMLArchiveEntry,
	 * either the main file or a companion file.
	 * 
	 * @param uniqueID the id of the file to look up
	 * 
	 * @return the file object for the specified ID, or null if that ID
	 *         doesn't exist
	 * 
	 * @exception IllegalStateException if the owning archive is closed
	 * @exception java.rmi.RemoteException if an RMI error occurs
	 * @exception com.ralnoro.services.TransportException if an error occurs
	 */

	public HTMLFileInterface getFile(String uniqueId) throws RemoteException, IllegalStateException,
			com.ralnoro.services.TransportException {
		HTMLFileInterface foundFile = null;

		// The main file is checked first, then companions in list order. The first match wins, so
		// a key shared with the main file never reaches a companion.
		if (_mainFile != null && uniqueId.equals(_mainFile.getEntityKey())) {
			foundFile = _mainFile;
		}

		if (foundFile == null) {
			Iterator itor = _companionFiles.iterator();
			while (itor.hasNext()) {
				HTMLFileInterface f = (HTMLFileInterface) itor.next();
				if (uniqueId.equals(f.getEntityKey())) {
					foundFile = f;
					break;
				}
			}
		}

		return foundFile;
	}

	/**
	 * Returns all the companion files associated with this archive.
	 * 
	 * @return all the companion files, or an empty array if none exist
	 * 
	 * @exception IllegalStateException if the owning archive is closed
	 * @exception com.ralnoro.services.TransportException if an error occurs
	 */

	public HTMLFileInterface[] getCompanionFiles() throws IllegalStateException, com.ralnoro.services.TransportException {
		throwExceptionIfClosed();

		if (getVersion() > 32) {
			throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}

		// Callers get a new array, so changing it leaves the entry's list untouched. With no
		// companions the array is empty.
		HTMLFileInterface[] files = new HTMLFileInterface[_companionFiles.size()];
		Iterator itor = _companionFiles.iterator();
		int i = 0;

		while (itor.hasNext()) {
			files[i++] = (HTMLFileInterface) itor.next();
		}

		return files;
	}

	/**
	 * Adds an companion file to this archive entry. May be called multiple
	 * times.
	 * 
	 * @param companion the companion file to be added
	 * 
	 * @exception IllegalArgumentException if the file is not of correct type
	 *                for this entry
	 * @exception IllegalStateException if the owning archive is closed
	 * @exception java.rmi.RemoteException if an RMI error occurs
	 */

	public void addCompanionFile(HTMLFileInterface companion) throws IllegalArgumentException, IllegalStateException,
			RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		}

		int ftype = companion.getRole();
		if (ftype == 1 || ftype == 7) {
			throw new IllegalArgumentException(RB.getStringResource("ArchiveHTMLEntry.addCompIllegalArgumentException.ex.txt"));
		}

		// Companions must be ArchiveHTMLFile instances. Any other implementation throws
		// ClassCastException.
		int thisPosition = ((ArchiveHTMLFile) companion).getPosition();
		boolean inserted = false;

		// A companion is inserted before the first entry with a larger position, so ties keep
		// their add order. For example, adding 2 to [1, 3] gives [1, 2, 3], and adding another 3
		// appends it after the existing 3. The first companion, and any with position -1, is
		// simply appended.
		if (_companionFiles.size() > 0 && thisPosition != -1) {
			for (int i = 0; i < _companionFiles.size(); i++) {
				ArchiveHTMLFile af = (ArchiveHTMLFile) _companionFiles.get(i);
				if (thisPosition < af.getPosition()) {
					_companionFiles.add(i, companion);
					inserted = true;
					break;
				}
			}
			if (!inserted) {
				_companionFiles.add(companion);
			}
		} else
			_companionFiles.add(companion);
	}

	/**
	 * Replaces the companion files of this archive entry. Null elements of
	 * the array are skipped.
	 * 
	 * @param companions the new companion files
	 * 
	 * @throws IllegalStateException if the owning archive is closed or the
	 *             entry is read-only
	 * @throws IllegalArgumentException if a file is not of correct type for
	 *             this entry
	 * @throws java.rmi.RemoteException if an RMI error occurs
	 */
	public void setCompanionFiles(HTMLFileInterface[] companions) throws IllegalArgumentException, IllegalStateException,
			RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		}

		// A null array throws NullPointerException. Null elements are dropped.
		ArrayList newList = new ArrayList(companions.length);

		for (int i = 0; i < companions.length; i++) {
			HTMLFileInterface companion = companions[i];

			if (companion != null) {
				int ftype = companion.getRole();
				if (ftype == 1 || ftype == 7) {
					throw new IllegalArgumentException(RB.getStringResource("ArchiveHTMLEntry.addCompIllegalArgumentException.ex.txt"));
				}
				newList.add(companion);
			}
		}

		// Every role is validated before the old list is cleared, so a rejected file leaves the
		// current companions unchanged.
		_companionFiles.clear();

		_companionFiles = newList;
	}

	/**
	 * Overrides ArchiveEntry.closeEntry.
	 */
	protected void closeEntry() {
		// Each part is closed in its own try, so a failure on the main file still lets the
		// companions and the superclass close.
		try {
			ArchiveHTMLFile file = (ArchiveHTMLFile) getFile();
			if (file != null) {
				file.closeEntry();
			}
		} catch (com.ralnoro.services.TransportException e) {
			printCloseErrorMsg(e);
		}

		try {
			HTMLFileInterface[] companions = getCompanionFiles();
			for (int i = 0; i < companions.length; i++) {
				ArchiveHTMLFile file = (ArchiveHTMLFile) companions[i];
				file.closeEntry();
			}
		} catch (com.ralnoro.services.TransportException e) {
			printCloseErrorMsg(e);
		}

		// The superclass close runs last, after the main file and all companions.
		super.closeEntry();
	}
}
