/*
 * Swing action that opens a comparison dialog for the items passed to setListenerAndHandler. When
 * fired, it picks a comparison controller factory by the lowercased metadata type of the first
 * item and builds the dialog with that controller. The dialog is shown only if its data loads. It
 * then notifies the optional notification listener, and any exception is printed to standard error
 * rather than thrown.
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
public class ViewColumnsAction  extends AbstractAction
{
	private AbstractImportListener m_listner=null;
	private ImportOperationInterface m_operation=null;
	private List m_items=null;
	private NotificationListener _notificationListener=null;
	private static final long serialVersionUID = -3217270159666348334L;

	/**
	 * Takes its label from the resource bundle; the listener given here receives the event fired
	 * after the dialog opens.
	 */
	public ViewColumnsAction(NotificationListener notificationListener)
	{
		super(RB.getStringResource("TableOptionsPanel.btnViewColumns.txt"));
		_notificationListener = notificationListener;
	}

	/**
	 * @param title
	 */
	public ViewColumnsAction(String title)
	{
		// Leaves the notification listener null, so no event is fired when the dialog opens.
		super(title);
	}
	
	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			// Listener, operation and a non-empty item list must all be set first; otherwise the
			// action does nothing.
			if(m_listner!=null && m_operation!=null && m_items!=null && !m_items.isEmpty())
			{
				SimpleLogicalObjectInterface slo = (SimpleLogicalObjectInterface)m_items.get(0);
				String type = slo.getTypeInterface().getMetadataType();
				// Only the first item's type selects the factory, e.g. type "PhysicalTable" looks
				// up "physicaltable".
				ComparisonControllerFactory ccFactory = ComparisonControllerFactory.getInstance(type.toLowerCase());
				ComparisonControllerInterface controller =  ccFactory.getComparisonController(m_listner, m_operation);
				IconFactory iconFactory = DefaultIconFactory.getInstance();
				final ComparisonDialog dialog = new ComparisonDialog(Workspace.getWorkspace(), controller, m_items, iconFactory);
				dialog.loadUIData();
				// On a failed load the dialog is never shown; it is hidden and disposed only if
				// already visible.
				if ( dialog.isLoadUIDataFail() )
				{
					if ( dialog.isVisible() )
					{
						dialog.setVisible(false);
						dialog.dispose();
					}
				}
				else
				{
					dialog.show();
					if(_notificationListener!=null)
					{
						//Fire notification that comparison dialog is opened!
						final NotificationEvent event = new NotificationEvent(dialog, m_operation, 290);
						_notificationListener.notify(event);
					}	
				}
			}
		}
		catch(Exception ex)
		{
			 ex.printStackTrace(System.err);
		}
	}
	
	public void setUnmatchedColumnsMapping(Map newMapping)
	{
	}

	/**
	 * Stores the references as given; actionPerformed reads them on each invocation.
	 */
	public void setListenerAndHandler(AbstractImportListener listener, ImportOperationInterface operation, List objects)
	{
		m_listner=listener;
		m_operation=operation;
		m_items=objects;
	}
}
