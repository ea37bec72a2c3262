package com.ralnoro.metadata.logical.scheduler.visuals;

import com.ralnoro.metadata.logical.scheduler.common.Utilities;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.PromptCallbackInterface;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerResultSet;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.server.ServerFlowInfo;
import com.ralnoro.scheduler.server.ServerUtilities;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.TriggerEventDialog;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Action used to schedule a Metadata flow with the SAS scheduling server
 *  
 */
public class ScheduleFlowAction extends AbstractAction {
	
	/**
	 * Reference to resource bundle for metadata strings
	 */
	private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(ScheduleFlowAction.class);		

	private static final long serialVersionUID = 1L;

	private ServerFlowInfo[] m_flows;
	private ServerUtilities m_serverUtil;
	private PromptCallbackInterface m_prompt;
	private boolean m_batch=false;

	
	/**
	 * Create a new ScheduleFlowAction for one flow entry
	 * @param flow the flow initiating action
	 * @param serverUtil the scheduling server implementation
	 * @param callback the PromptCallbackInterface implementation for prompting user  
	 * @param batchmode indicates if we are running batch or GUI mode
	 */
	public ScheduleFlowAction(ServerFlowInfo flow,ServerUtilities serverUtil,PromptCallbackInterface callback,boolean batchmode) {
		// A single flow is wrapped in a one-element array so actionPerformed treats both
		// constructors alike.
		m_flows=new ServerFlowInfo[1];
		m_flows[0]=flow;
		m_serverUtil=serverUtil;
		m_prompt=callback;
		m_batch=batchmode;
		String nameText=m_bundle.getString("ScheduleFlowAction.Name.txt");
		// The same bundle string yields both the label without its mnemonic marker and the
		// mnemonic key.
		putValue(Action.NAME, Util.getLabelWithoutMnemonic(nameText));
		putValue(Action.MNEMONIC_KEY, Util.getDisplayedMnemonic(nameText));
		putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_ScheduleFlow));
		putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("ScheduleFlowAction.ShortDescription.txt"));
	}
	
	/**
	 * Create a new ScheduleFlowAction for multiple flows
	 * @param flows the flows initiating action
	 * @param serverUtil the scheduling server implementation
	 * @param callback the PromptCallbackInterface implementation for prompting user  
	 * @param batchmode indicates if we are running batch or GUI mode
	 */
	public ScheduleFlowAction(ServerFlowInfo[] flows,ServerUtilities serverUtil,PromptCallbackInterface callback,boolean batchmode) {
		m_flows=flows;
		m_serverUtil=serverUtil;
		m_prompt=callback;
		m_batch=batchmode;
		String name=m_bundle.getString("ScheduleFlowAction.Name.txt");
		putValue(Action.NAME, Util.getLabelWithoutMnemonic(name));
		putValue(Action.MNEMONIC_KEY, Util.getDisplayedMnemonic(name));
		putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_ScheduleFlow));
		putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("ScheduleFlowAction.ShortDescription.txt"));
	}

	/**
	 * The default method for receiving actions. Schedules the flows through the scheduling server.  
	 * @param ae the event that triggered the action
	 */
	public void actionPerformed(ActionEvent ae) {
		
		
		Log log = Log.getInstance(ScheduleFlowAction.class.getName());
		String title=m_bundle.getString("ScheduleFlowAction.Title.txt");
		
		try {

			// Flows are handled in array order. Every return below ends the whole action, so any
			// later flows are not scheduled at all.
			int flows=m_flows.length;
			for(int index=0;index<flows;index++) {

				ServerFlowInfo flowInfo=m_flows[index];
				FlowInfo flow=flowInfo.getInfo();

				// do some initial checking before dumping event

				SchedulerServerInfo scheduler=flow.getScheduler();	
				// Return, not continue: one flow without a scheduling server stops the remaining
				// flows too.
				if ( null==scheduler ) {
					// no scheduling server assigned, nothing to schedule
					return;
				}
				if(  flow.getJobs().size()<=0  ) {
					return;
				}
				String errMessage = MetaUtilities.messageString(m_bundle.getString("ScheduleFlowAction.CannotSchedule.Msg.fmt"), flowInfo.getName());

				// handle connecting to the scheduling server

				if(  Utilities.connectToSchedlingServer(flowInfo,m_serverUtil,m_batch)!= 1  ) {
					m_prompt.warningMessageOKCancel(errMessage,title);
					return;
				}

				// if we are in gui mode, display dialog to deploy options
			
				if ( !m_batch ) {
					Frame frame=Workspace.getWorkspace();
					TriggerEventDialog dlg=new TriggerEventDialog(frame,flow,title,m_prompt);
					dlg.makeVisible();
					// A dialog result of 2 ends the action before this flow is submitted.
					if ( 2==dlg.getReturnValue() ) {
						return;
					}
				}

				// ok now that the options have been selected,
				// schedule the flow

				SchedulerResultSet rc=m_serverUtil.submitFlow(flowInfo,true);
				// Changes are committed only after submitFlow returns without throwing.
				flowInfo.commitChangesToOMR();
				
				m_prompt.showResults(title,rc);

			} // for
		} 
		catch(SchedulerException ex) {
			String message=MetaUtilities.messageString(m_bundle.getString("ScheduleFlowAction.CannotSchedule.Msg.fmt"), ex.getMessage());
			if ( m_batch ) {
				log.error(message,ex);
			}
			else {
				m_prompt.warningMessageOKCancel(message,title);
				Workspace.getDefaultLogger().debug(ex.getMessage());
			}
		}
		catch(RuntimeException ex) {
			// toString is used here because a runtime exception's message may be null.
			String message=MetaUtilities.messageString(m_bundle.getString("ScheduleFlowAction.CannotSchedule.Msg.fmt"), ex.toString());
			if ( m_batch ) {
				log.error(message,ex);
			}
			else {
				m_prompt.warningMessageOKCancel(message,title);
				Workspace.getDefaultLogger().debug(ex.toString());
			}
		}
	}

}
