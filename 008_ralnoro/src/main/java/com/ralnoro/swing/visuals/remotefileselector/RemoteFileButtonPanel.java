package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import javax.swing.JComboBox;

/**
 * Buttons used to control the display properties of the remote files view
 * component. This is the toolbar panel and the directory selector.
 */
public class RemoteFileButtonPanel extends javax.swing.JPanel implements
		java.beans.PropertyChangeListener {
	/** the resource bundle key for the externalized Strings */
	private static final String RB_KEY = "RemoteFileSelector.";

	/** the remote file view component */
	private RemoteFileComponentInterface viewComponent;

	/** the previous index of the directory selector */
	private int previousDirectorySelectionIndex;

	/** an insets of 0 for use with the buttons */
	private java.awt.Insets nullInsets = new java.awt.Insets(0, 0, 0, 0);

	/**
	 * the location of the server specification in the directory selection
	 * combobox.
	 */
	private int directorySelectionServerLocation = 1;

	/** action provider filter associated with this object */
	private ActionSupportFilter filter;

	/** the parent component this panel is associated with */
	private BaseRemoteFileSelectorPanel parentComponent;

	private boolean initialSelection;

	/** button toolbar */
	protected javax.swing.JToolBar toolBar;

	/** directory selector */
	protected javax.swing.JComboBox directorySelection;

	private com.ralnoro.util.Log log = null;

	/**
	 * Initializes the button panel
	 * 
	 * @param parentComponent
	 *            the parent of this component.
	 */
	public RemoteFileButtonPanel(javax.swing.JComponent parentComponent) {
		log = com.ralnoro.util.Log.getInstance(RemoteFileButtonPanel.class.getName());
		// The parent must be a BaseRemoteFileSelectorPanel, or this cast throws.
		this.parentComponent = (BaseRemoteFileSelectorPanel) parentComponent;
		// create the toolbar
		toolBar = new javax.swing.JToolBar();
		toolBar.setName("ToolBar");
		toolBar.setFloatable(false);
		toolBar.setBorderPainted(false);
		populateToolbar(toolBar);

		// create the directory selection combobox
		directorySelection = new javax.swing.JComboBox();
		directorySelection.setName("DirectorySelection");
		directorySelection.setEditable(true);
		directorySelection.setEditor(new DirectorySelectionEditor(this));
		directorySelection
				.setBorder(javax.swing.BorderFactory.createCompoundBorder(
									javax.swing.BorderFactory.createBevelBorder(
											javax.swing.border.BevelBorder.LOWERED,
											java.awt.SystemColor.controlLtHighlight,
											java.awt.SystemColor.controlHighlight,
											java.awt.SystemColor.controlDkShadow,
											java.awt.SystemColor.controlShadow),
									javax.swing.BorderFactory.createEmptyBorder(
											0, 2, 0, 0)));
		directorySelection.setRenderer(new DirectorySelectionRenderer(this));
		directorySelection.setPreferredSize(new java.awt.Dimension(200, 26));
		directorySelection.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent directorySelectionEvent) {
				JComboBox cb = (JComboBox) directorySelectionEvent.getSource();
				setDirectorySelection(cb);
			}
		});

		// create the choices label and attach it to the directory selection
		// combobox
		javax.swing.JLabel choiceLabel = new javax.swing.JLabel(RB.getStringResource(
				RB_KEY,"choiceText.txt"));
		// The mnemonic resource is appended to "VK_" and mapped to a key code.
		Integer keyEvent = new Integer(com.ralnoro.swing.visuals.util.Util
				.getKeyMapping("VK_"
						+ RB.getStringResource(
								RB_KEY, "choiceMnemonic.txt")));
		choiceLabel.setDisplayedMnemonic(keyEvent.intValue());
		choiceLabel.setLabelFor(directorySelection);
		choiceLabel.setName("ChoiceLabel");

		// add the choicelabel, combobox and toolbar to the panel
		AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(1, 3, 5,
				5, false, false, true);
		// Column 2 holds the toolbar.
		buttonLayout.setRemainderColumn(2);
		buttonLayout.setDefaultCellGravity(256);
		setLayout(buttonLayout);

		add(choiceLabel);
		add(directorySelection);
		add(toolBar);

		// The combobox is still empty here, so this is -1.
		previousDirectorySelectionIndex = directorySelection.getSelectedIndex();
	}

	/**
	 * register the remote file view component with this object. This object
	 * is registered as a property change listener on the remote file view
	 * component and on the parent component.
	 * 
	 * @param component
	 *            the remotefileview component associated with this panel
	 */
	public void setRemoteFileViewComponent(RemoteFileComponentInterface component) {
		// Listeners are added on every call, so calling this twice registers this panel twice.
		viewComponent = component;
		// register to listen for path and viewtype changes.
		viewComponent.addPropertyChangeListener(this);
		parentComponent.addPropertyChangeListener(this);
		String path = viewComponent.getRemoteModel().getPath();
		// Same walk as in propertyChange, but it stops only on an empty file name.
		java.util.List newVector = new java.util.ArrayList();
		directorySelection.removeAllItems();
		javax.swing.JLabel label = new javax.swing.JLabel(RB.getStringResource(
				RB_KEY, "availableservers.txt"));
		label.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		directorySelection.addItem(label);
		String text = ((BaseRemoteFileSelectorPanel) parentComponent)
				.getViewComponent().getRemoteModel()
				.getServerName();
		label = new javax.swing.JLabel(text);
		label.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 16, 0, 0));
		directorySelection.addItem(label);
		// Each split peels the last name off the path. newVector therefore fills deepest-first,
		// and the loop below inserts the names in reverse so the root lands at index 2.
		while (path != null && !path.equals("")) {
			String[] stringArray = viewComponent.getRemoteModel()
					.splitDirectoryPathAndFileName(path);
			path = stringArray[1];
			String fileName = stringArray[0];
			if (fileName == "") {
				// no file name left: add the remaining directory path if it
				// is not empty, then set the path to null so that the while
				// loop will not execute again.
				if (!path.equals(""))
					newVector.add(path);
				path = null;
			} else {
				newVector.add(fileName);
			}
		}

		int size = newVector.size();
		int position = 0;
		for (int i = size - 1; i >= 0; i--) {
			label = new javax.swing.JLabel((String) newVector.get(i));
			// The indent grows 16 pixels per level: 16 for the server, 32 for the first segment,
			// 48 for the next. The renderer shows this border.
			label.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 16 + 16
					* (position + 1), 0, 0));
			directorySelection.insertItemAt(label,
					directorySelectionServerLocation + position + 1);
			position++;
		}
		// setSelectedIndex fires the action listener right away. The flag is only true for that
		// call.
		initialSelection = true;
		directorySelection.setSelectedIndex(directorySelection.getItemCount() - 1);
		initialSelection = false;
	}

	/**
	 * Listen to property changes from other components. <br>
	 * The directory selection combobox toolbar will be updated as
	 * appropriate. <br>
	 * If the path has changed on the remote file view component. this class
	 * will update the selected directory as appropriate. If the viewtype has
	 * changed, it will call the populateToolbar function to make sure toolbar
	 * looks as it should.
	 */
	public void propertyChange(java.beans.PropertyChangeEvent e) {
		// if the path property change update the directory selection as
		// appropriate
		if (e.getPropertyName().equals("path")) {
			directorySelection.removeAllItems();
			javax.swing.JLabel label = new javax.swing.JLabel(RB.getStringResource(
					RB_KEY, "availableservers.txt"));
			label.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			directorySelection.addItem(label);
			String text = viewComponent.getRemoteModel().getServerName();
			label = new javax.swing.JLabel(text);
			label.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 16, 0, 0));
			directorySelection.addItem(label);

			String path = (String) e.getNewValue();
			// The filter attributes are set before the toolbar is rebuilt so the action provider
			// sees the new path. If setting them fails, the old toolbar stays.
			try {
				// filter is assigned by populateToolbar, which the constructor calls.
				// viewComponent is only set by setRemoteFileViewComponent, so path events must not
				// arrive before that.
				filter.setAttribute("path", e.getNewValue());
				filter.setAttribute("previousPath", viewComponent.getPreviousPath());
				toolBar.removeAll();
				populateToolbar(toolBar);
			} catch (AttributeSetException ase) {
				log.error(ase);
			}
			java.util.List newVector = new java.util.ArrayList();
			while (path != null && !path.equals("")) {
				String[] stringArray = viewComponent.getRemoteModel()
						.splitDirectoryPathAndFileName(path);
				path = stringArray[1];
				String fileName = stringArray[0];
				if (fileName == "") {
					// no file name left: add the remaining directory path if it
					// is not empty, then set the path to null so that the while
					// loop will not execute again.
					if (!path.equals(""))
						newVector.add(path);
					path = null;
				} else {
					newVector.add(fileName);
					// A remaining path of "." also ends the walk here, which
					// setRemoteFileViewComponent does not check.
					if (path.equals("."))
						path = null;
				}
			}
			int size = newVector.size();
			int position = 0;
			for (int i = size - 1; i >= 0; i--) {
				label = new javax.swing.JLabel((String) newVector.get(i));
				label.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 16
						+ 16 * (position + 1), 0, 0));
				directorySelection.insertItemAt(label,
						directorySelectionServerLocation + position + 1);
				position++;
			}
			initialSelection = true;
			// Equals the index of the deepest segment, or the server item when the path is empty.
			directorySelection.setSelectedIndex(directorySelectionServerLocation
					+ position);
			initialSelection = false;
		}

		// if the viewtype change it can change the ActionList so call
		// populateToolbox to try to keep the toolbox up to date.
		if (e.getPropertyName().equals("viewType")) {
			toolBar.removeAll();
			populateToolbar(toolBar);
		}
	}

	/**
	 * Figures out the new path based on the new selection in the directory
	 * selection combobox and tells the view component to go and view the
	 * new path.
	 * 
	 * @param cb
	 *            the combobox that has just changed state
	 */
	private void setDirectorySelection(javax.swing.JComboBox cb) {
		// Items are laid out as: index 0 the "available servers" heading, index 1
		// (directorySelectionServerLocation) the server name, then one item per path segment from
		// the root down. Picking the heading or re-picking the current item does nothing.
		int selectedIndex = cb.getSelectedIndex();
		if (!(selectedIndex == previousDirectorySelectionIndex)
				&& !(selectedIndex < directorySelectionServerLocation)) {
			if (!(selectedIndex == directorySelectionServerLocation)) {
				java.util.List names = new java.util.ArrayList();
				// Rebuilds the path from the segment labels up to the chosen one. With items
				// [heading, server, a, b, c], choosing index 3 passes ["a", "b"] to
				// createPathFromArray.
				for (int i = directorySelectionServerLocation + 1; i <= selectedIndex; i++) {
					names.add(((javax.swing.JLabel) directorySelection
							.getItemAt(i)).getText());
				}
				String path = viewComponent.getRemoteModel().createPathFromArray(
						names.toArray());
				viewComponent.setPath(path);
			} else if (!initialSelection) {
				RemoteFileServiceModelInterface model = viewComponent
						.getRemoteModel().getModel();
				if (model instanceof IFileServiceModel)
					((IFileServiceModel) model).setPathMode(ListFilesMode.ListFilesModeRoot);
				viewComponent.setPath("");
			}
		}
		// Updated even when the heading is picked, so the next real choice is compared against it.
		previousDirectorySelectionIndex = selectedIndex;
	}

	/**
	 * set the tooltip of the provided component and this component.
	 * 
	 * @param component
	 *            set component to have the tooltip specified.
	 * @param toolTipText
	 *            the string representing the tooltip
	 * @see javax.swing.JComponent#setToolTipText(java.lang.String)
	 */
	public void setToolTipText(javax.swing.JComponent component, String toolTipText) {
		// Sets the same tooltip on this panel and on the given component.
		super.setToolTipText(toolTipText);
		component.setToolTipText(toolTipText);
	}

	/**
	 * Populates the JToolbar that is passed in with the ActionList object that
	 * is retrieved using the toolbar ActionSupportFilter of the parent
	 * component.
	 * 
	 * @param toolBar
	 *            The toolBar that will be populated with the action components
	 */
	protected void populateToolbar(javax.swing.JToolBar toolBar) {
		// The filter is fetched again on every call, replacing the one propertyChange writes
		// attributes to.
		filter = parentComponent
				.getActionSupportFilter(BaseRemoteFileSelectorPanel.TOOLBAR_FILTER);
		ActionList actions = parentComponent.getActionProvider()
				.getActions(filter);

		// A null ActionList leaves the toolbar empty. Callers clear the toolbar first, since this
		// only appends.
		if (actions != null) {
			int size = actions.size();
			for (int i = 0; i < size; i++) {
				java.util.List list = actions.getActions();
				SwingAction action = (SwingAction) list.get(i);
				// add the action to the toolbar..
				javax.swing.JButton button = toolBar.add(action);
				// used this to get rid of the margin on the buttons.
				button.setMargin(nullInsets);
			}
		}
	}

	/**
	 * directory selection panel cell renderer.
	 */
	static class DirectorySelectionRenderer extends javax.swing.JLabel
			implements javax.swing.ListCellRenderer {
		
		private javax.swing.ImageIcon directoryIcon;

		private final RemoteFileButtonPanel owner;

		DirectorySelectionRenderer(RemoteFileButtonPanel owner) {
			this.owner = owner;
			directoryIcon = new javax.swing.ImageIcon(Resources
					.getImage("Folder"));
		}

		public java.awt.Component getListCellRendererComponent(
				javax.swing.JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			// Every combobox item must be a JLabel. Only its text and border are copied, so the
			// item labels are never placed in the list themselves.
			String s = ((javax.swing.JLabel) value).getText();
			setText(s);
			setBorder(((javax.swing.JLabel) value).getBorder());
			setIcon(directoryIcon);
			setOpaque(true);
			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			setEnabled(list.isEnabled());
			setFont(list.getFont());
			return this;
		}
	}

	/**
	 * directory selection panel editor.
	 */
	static class DirectorySelectionEditor extends javax.swing.JLabel
			implements javax.swing.ComboBoxEditor {
		private javax.swing.ImageIcon directoryIcon;

		private final RemoteFileButtonPanel owner;

		DirectorySelectionEditor(RemoteFileButtonPanel owner) {
			this.owner = owner;
			directoryIcon = new javax.swing.ImageIcon(Resources
					.getImage("Folder"));
		}

		public void addActionListener(java.awt.event.ActionListener l) {
		}

		public java.awt.Component getEditorComponent() {
			return this;
		}

		/**
		 * Returns the editor itself rather than typed text. With the action listener methods
		 * empty, typing into the combobox never produces a new item.
		 */
		public Object getItem() {
			return this;
		}

		public void removeActionListener(java.awt.event.ActionListener l) {
		}

		public void selectAll() {
		}

		public void setItem(Object anObject) {
			// A null item leaves the previous text and icon showing.
			if (anObject != null) {
				setIcon(directoryIcon);
				setText(((javax.swing.JLabel) anObject).getText());
			}
		}
	}
}
