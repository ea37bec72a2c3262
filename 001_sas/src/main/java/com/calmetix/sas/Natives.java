package com.calmetix.sas;

/**
 * Invoked when listening to SAS notification event.
 */
public class Natives
{
	
	/**
	 * Stored process status change.
	 * @param id
	 * @param status
	 */
	public native static void onStoredProcessStatusChanged(int id, int status);
	
	
	/**
	 * Proc [PROC NAME] start
	 * @param id
	 * @param name
	 */
	public native static void onProcStart(int id, String name);
	
	/**
	 * Proc [PROC NAME] complete
	 * @param id
	 * @param name
	 */
	public native static void onProcComplete(int id, String name);
	
	
	/**
	 * Data step start
	 * @param id
	 */
	public native static void onDatastepStart(int id);
	
	/**
	 * Data step complete
	 * @param id
	 */
	public native static void onDatastepComplete(int id);
	
	/**
	 * Program submit complete
	 * @param id
	 * @param error
	 */
	public native static void onSubmitComplete(int id, int error);
	
	
	/**
	 * Step error
	 * @param id
	 */
	public native static void onStepError(int id);
	
	
	/**
	 * Member create
	 * @param id
	 * @param library
	 * @param member
	 */
	public native static void onMemberCreate(int id, String library, String member);
	
	
	/**
	 * Member delete
	 * @param id
	 * @param library
	 * @param member
	 */
	public native static void onMemberDelete(int id, String library, String member);
	
	
	/**
	 * Member replace
	 * @param id
	 * @param library
	 * @param member
	 */
	public native static void onMemberReplace(int id, String library, String member);
	
	
	/**
	 * ODS file open
	 * @param id
	 * @param path
	 */
	public native static void onODSFileOpen(int id, String path);
	
	
	/**
	 * ODS file close
	 * @param id
	 * @param path
	 */
	public native static void onODSFileClose(int id, String path);
	
	
	/**
	 * ODS directive begin
	 * @param id
	 * @param type
	 */
	public native static void onODSDirBegin(int id, int type);
	
	
	/**
	 * ODS directive end
	 * @param id
	 * @param type
	 */
	public native static void onODSDirEnd(int id, int type);
	
	
	/**
	 * ODS other event
	 * @param id
	 * @param type
	 */
	public native static void onODSOtherEvent(int id, int type);
	
	
	/**
	 * Prompt status changed
	 * @param id
	 * @param status
	 */
	public native static void onPromptStatusChanged(int id, int status);
	
	
	/**
	 * Handle prompt dialog error
	 * @param id
	 * @param promptDialog
	 * @param promptId
	 * @param message
	 */
	public native static void onHandlePromptDialogError(
			int id, Object promptDialog, String promptId, String message);
	
}
