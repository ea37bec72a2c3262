/*
 * Opens the comparison dialog for the import items handed in by setListenerAndHandler. When the
 * action fires, the metadata type of the first item selects a comparison controller factory. That
 * factory's controller feeds a ComparisonDialog over all the items. Listener, operation and items
 * must be set before the action fires, or it does nothing. Once the dialog is shown, an optional
 * notification listener is told about it.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonControllerInterface;
import com.ralnoro.metadata.logical.comparison.visual.ComparisonDialog;
import com.ralnoro.metadata.logical.images.DefaultIconFactory;
import com.ralnoro.metadata.logical.images.IconFactory;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.metadata.tools.tablecomparator.ComparisonControllerFactory;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;

@SASScope
public class ViewColumnsAction extends AbstractAction {
	/**
	 * All three fields are set together by setListenerAndHandler and stay null until then.
	 */
	private AbstractImportListener m_listner = null;
	private ImportOperationInterface m_operation = null;
	private List m_items = null;
	private NotificationListener _notificationListener = null;

	/**
	 * For serialization.
	 */
	private static final long serialVersionUID = -3217270159666348334L;

	/**
	 * Constructor.
	 */
	public ViewColumnsAction(NotificationListener notificationListener){
		// The button label is read from the package's resource bundle.
		super(RB.getStringResource("TableOptionsPanel.btnViewColumns.txt"));
		_notificationListener = notificationListener;
	}

	/**
	 * This constructor leaves the notification listener null, so no event follows a shown dialog.
	 */
	public ViewColumnsAction(String title){
		super(title);
	}

	/* (non-Javadoc)
	 * Called when the action is performed.
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e){
		try{
			// An empty or unset item list means there is nothing to compare, so the action returns
			// without opening anything.
			if(m_listner != null && m_operation != null && (m_items != null && !m_items.isEmpty())){
				SimpleLogicalObjectInterface slo = (SimpleLogicalObjectInterface)m_items.get(0);
				String type = slo.getTypeInterface().getMetadataType();
				// The type is lowercased so that, for example, "Table" and "table" map to one
				// cached factory.
				ComparisonControllerFactory ccFactory = ComparisonControllerFactory.getInstance(type.toLowerCase());
				ComparisonControllerInterface controller = ccFactory.getComparisonController(m_listner, m_operation);
				IconFactory iconFactory = DefaultIconFactory.getInstance();
				ComparisonDialog dialog = new ComparisonDialog(Workspace.getWorkspace(),controller, m_items, iconFactory);
				dialog.loadUIData();
				// When loading fails the dialog is never shown; it is hidden and disposed only if
				// it has already become visible.
				if (dialog.isLoadUIDataFail()){
					if (dialog.isVisible()) {
						dialog.setVisible(false);
						dialog.dispose();
					}
				}else {
					dialog.show();
					if(_notificationListener != null){
						// The event carries the dialog, the current operation and the code 290.
						NotificationEvent event = new NotificationEvent(dialog, m_operation, 290);
						_notificationListener.notify(event);
					}
				}
			}
		}catch(Exception ex){
			// Failures are printed to standard error and not rethrown, so the action simply ends.
			ex.printStackTrace(System.err);
		}
	}

	public void setUnmatchedColumnsMapping(Map newMapping){
	}

	/**
	 * The list is kept by reference, so later changes by the caller are seen the next time the
	 * action fires.
	 */
	public void setListenerAndHandler(AbstractImportListener listener, ImportOperationInterface operation, List objects){
		m_listner = listener;
		m_operation = operation;		
		m_items = objects;
	}
}
