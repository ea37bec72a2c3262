/*
 * Forwards data-service member create, delete and replace events, with the library and member
 * names and the process id given at construction, to static callbacks in Natives. Rename events
 * are received but not forwarded.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.Natives;
import com.ralnoro.iom.SASEvents._IDataServiceMemEventsImplBase;

public class MemberEventsListener extends _IDataServiceMemEventsImplBase {

	private int		m_PID = -1;
	
	public MemberEventsListener(int pid) {
		m_PID = pid;
	}
	
	@Override
	public void MemberCreate(String libraryName, String memberName) {
		Natives.onMemberCreate(m_PID, libraryName, memberName);
	}

	@Override
	public void MemberDelete(String libraryName, String memberName) {
		Natives.onMemberDelete(m_PID, libraryName, memberName);
	}

	@Override
	public void MemberRename(String libraryName, String memberName) {
	}

	@Override
	public void MemberReplace(String libraryName, String memberName) {
		Natives.onMemberReplace(m_PID, libraryName, memberName);
	}

}
