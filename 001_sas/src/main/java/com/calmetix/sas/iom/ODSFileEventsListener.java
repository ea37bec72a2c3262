/*
 * Forwards ODS file open and close events to Natives with the process id given at construction,
 * passing only the path name. The destination and stream type arguments are dropped, and
 * directory, output and anchor events are accepted and ignored.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.Natives;
import com.ralnoro.iom.SASEvents._IODSFileEventsImplBase;

public class ODSFileEventsListener extends _IODSFileEventsImplBase {
	
	private int		m_PID = -1;

	public ODSFileEventsListener(int pid) {
		m_PID = pid;
	}
	
	@Override
	public void FileOpen(String dest, String destSubType, short streamType,
			String pathName) {
		Natives.onODSFileOpen(m_PID, pathName);
	}

	@Override
	public void FileClose(String dest, String destSubType, short streamType,
			String pathName) {
		Natives.onODSFileClose(m_PID, pathName);
	}

	@Override
	public void DirectoryBegin(int dirID, int parentID, String name,
			String label) {
	}

	@Override
	public void DirectoryEnd(int dirID) {
	}

	@Override
	public void OutputElement(int dirID, String name, String label,
			short elementType, String outputTemplate) {
	}

	@Override
	public void AnchorElement(String dest, String destSubType, int dirID,
			String ref, String label) {
	}

}
