/*
 * Receives language-service events from the server and forwards each one, tagged with the process
 * id given at construction, to the matching static callback in Natives.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.Natives;
import com.ralnoro.iom.SASEvents._ILanguageEventsImplBase;

public class LanguageEventsListener extends _ILanguageEventsImplBase {
	
	private int		m_PID = -1;
	
	public LanguageEventsListener(int pid) {
		m_PID = pid;
	}
	
	@Override
	public void ProcStart(String procname) {
		Natives.onProcStart(m_PID, procname);
	}

	@Override
	public void SubmitComplete(int sasrc) {
		// The server's return code for the submission is passed on unchanged.
		Natives.onSubmitComplete(m_PID, sasrc);
	}

	@Override
	public void ProcComplete(String procname) {
		Natives.onProcComplete(m_PID, procname);
	}

	@Override
	public void DatastepStart() {
		Natives.onDatastepStart(m_PID);
	}

	@Override
	public void DatastepComplete() {
		Natives.onDatastepComplete(m_PID);
	}

	@Override
	public void StepError() {
		Natives.onStepError(m_PID);
	}

}
