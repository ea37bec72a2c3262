/*
 * Provides a Swing action that prepares scheduling for one or more selected logical objects. Both
 * constructors feed initialize, which sets the action's name, mnemonic, description and icon and
 * builds a list of the objects' names once. On each invocation, actionPerformed opens a metadata
 * store and checks the default repository for a schedule server and at least one batch server. It
 * then shows a dialog listing the names and the servers. On OK it resolves a Root for each object
 * and records the chosen server index. The root manager and store are always released in a finally
 * block, including on early returns.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.report.scheduling.BatchServers;
import com.ralnoro.metadata.logical.report.scheduling.CreateJob;
import com.ralnoro.metadata.logical.report.scheduling.CreateJobDialog;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;

public class ActionCreateJobEntry extends AbstractAction {

	private static final Logger log = Logger.getLogger(ActionCreateJobEntry.class.getName());

    private Frame _frame;
    private LogicalObjectInterface _logicalObjects[];
    private Root _roots[];
    private DefaultListModel _reportListModel;

	/**
	 * The single-object form wraps the object and its root in one-element arrays, so the rest of
	 * the class only handles arrays.
	 */
	public ActionCreateJobEntry(Frame frame, LogicalObjectInterface logicalObj,
								 Root root, ObjectFactory objectFactory,
								 Config config) {
		log.fine("entering");

		LogicalObjectInterface[] logicalObjs = new LogicalObjectInterface[1];
		logicalObjs[0] = logicalObj;
		Root[] roots = new Root[1];
		roots[0] = root;
        initialize(frame, logicalObjs, roots, objectFactory, config);
	}

	public ActionCreateJobEntry(Frame frame, LogicalObjectInterface[] logicalObj,
								 Root root[], ObjectFactory objectFactory,
								 Config config) {
		log.fine("entering");
        initialize(frame, logicalObj, root, objectFactory, config);
	}

    private void initialize(Frame frame, LogicalObjectInterface[] logicalObj,
							Root root[], ObjectFactory objectFactory,
							Config config) {
		_frame = frame;
		_logicalObjects = logicalObj;
		_roots = root;

		putValue(Action.NAME, RB.getStringResource("ActionCreateJobEntry.Name.txt"));

		String strMneumonic = RB.getStringResource("ActionCreateJobEntry.Mnemonic.txt");
		// Only the first character of the resource text becomes the mnemonic key code; with no
		// text, no mnemonic is set.
		if (strMneumonic != null) {
			putValue(Action.MNEMONIC_KEY, new Integer(strMneumonic.charAt(0)));
		}

		String strDesc = RB.getStringResource("ActionCreateJobEntry.Desc.txt");
		putValue(Action.SHORT_DESCRIPTION, strDesc);
		ImageIcon icon = ImagesReport.getReportScheduleJobIcon16();
		putValue(Action.SMALL_ICON, icon);

		// Names are added in array order, so list row i matches _logicalObjects[i].
		_reportListModel = new DefaultListModel();
		for (int i = 0; i < _logicalObjects.length; i++) {
            _reportListModel.addElement(_logicalObjects[i].getName());
		}
	}

	public void actionPerformed(ActionEvent event) {
		log.fine("_DEBUG_:actionPerformed, event = " + event);

		RootManager rootMgr = new RootManager();
		MdStore store = null;
		try {
			// An empty selection returns before any store is opened; the finally block still
			// disposes the root manager.
			if (_logicalObjects.length == 0) {
				log.fine("No report items selected, returning");
				return;
			}

            MdFactory factory = Workspace.getMdFactory();
            store = factory.createObjectStore(null,"ActionCreateJobEntry");
			String reposID = Workspace.getWorkspace().getDefaultRepository().getFQID();

			// When no schedule server is found, the message and title resource strings are handed
			// to CreateJob.getFirstScheduleServer, and the action stops here.
			if ( ! scheduleServerExists(store, reposID) ) {
				return;
			}

			BatchServers batchServers = new BatchServers(store, reposID);
            // Having a scheduler is not enough: at least one batch server must exist too, or an
            // error is shown.
            if (batchServers.size() == 0) {
				String msg = RBUtil.getStringResource("ActionCreateJobEntry.JavaBatchServerError.txt");
                log.warning(msg);
                UtilGui.displayError(msg);
                return;
            }

            CreateJobDialog dlg = new CreateJobDialog(
                _reportListModel,
				RB.getStringResource("ActionCreateJobEntry.ListLabelDescription.txt"),
				batchServers);

            dlg.show();
            if (dlg.isOK()) {
				// This index is used both to fetch the server component and to mark the selection
				// in batchServers, so it must fall within batchServers' range.
				int serverNdx = dlg.getSelectedJavaBatchServer();
				log.fine("selected batch server index = " + serverNdx);

				ServerComponent batchServerComp = batchServers.get(serverNdx);
				log.fine("selected batch server = " + batchServerComp.getName());

				// If no roots were given, or their count differs from the objects, a new all-null
				// array is used, and the loop below resolves every entry.
				if( (_roots == null) || (_roots.length != _logicalObjects.length ) ) {
					_roots = new Root[_logicalObjects.length];
				}

				for ( int i = 0; i < _logicalObjects.length; i++ ) {
					// Get the Root, if it is not specified
					_roots[i] = rootMgr.getNonNullRoot(_roots[i], _logicalObjects[i]);
				}

				batchServers.setSelectedIndex(serverNdx);
            }

		} catch ( Exception e ) {
			// The message is formatted with the object count, for example "3", rather than with
			// the exception text.
			String msg = RBUtil.getStringResource("ActionCreateJobEntry.ErrorDialog.msg.fmt.txt", Integer.toString(_logicalObjects.length));
			log.warning(msg);
			UtilGui.displayError(msg);
			return;

		} finally {
			// This runs on every path, including the early returns above, so the per-invocation
			// store never outlives the call.
			rootMgr.dispose();
			if (store != null) {
				try {
					store.dispose();
				} catch (Exception e) {
					// A failure while disposing is only logged, so it cannot hide the outcome of
					// the action.
					log.fine("store dispose failed: " + e);
				}
			}
		}
	}

	private boolean scheduleServerExists(MdStore store, String reposID) {
		ServerComponent schedulerComponent = CreateJob.getFirstScheduleServer(
			_frame,
			store,
			reposID,
			RB.getStringResource("ActionCreateJobEntry.SchedulerError.txt"),
			RB.getStringResource("ActionCreateJobEntry.NoSchedulerFoundDialog.title.txt"));

		return ( (schedulerComponent != null) );
	}
}
