/*
 * Moves a remote file navigation model to a stored path and records the move for callers that poll
 * isContentsChanged and getEventInfo. Set the path and the model through their setters first.
 * execute then calls setLocation on the model. On success it sets the change flag, makes the model
 * the event source and tags the event info with type NAVIGATE.
 */
package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;

import java.util.HashMap;

public class OpenFolderCommand
extends BaseCommand
implements ContentsChangedInterface, CommandSupportedInterface {
	public static final String RB_KEY = "OpenFolderCommand.";

	private String path;

	private RemoteFileNavigationModelInterface model;

	private boolean contentsChanged;

	private HashMap eventInfo = new HashMap(2);

	private Object eventSource;

	public OpenFolderCommand() {
		this(null);
	}

	public OpenFolderCommand(String name) {
		super(name);
	}

	/**
	 * Does nothing when no path is set, so contentsChanged keeps whatever a previous run left. If
	 * setLocation rejects the path, the flag is cleared before the exception is rethrown, so
	 * getEventInfo then returns null.
	 */
	public void execute(Object arg) throws IllegalArgumentException {
		String newPath = getFullyQualifiedLocation();
		if (newPath != null) {
			try {
				model = getModel();
				model.setLocation(newPath);
				setEventSource(model);
				contentsChanged = true;
				eventInfo.put("type", "NAVIGATE");
			}
			catch (IllegalArgumentException iae) {
				contentsChanged = false;
				throw iae;
			}
		}
	}

	public void setFullyQualifiedLocation(String path) {
		this.path = path;
	}

	public String getFullyQualifiedLocation() {
		return path;
	}

	public void setModel(RemoteFileNavigationModelInterface model) {
		this.model = model;
	}

	public RemoteFileNavigationModelInterface getModel() {
		return model;
	}

	public boolean isContentsChanged() {
		return contentsChanged;
	}

	/**
	 * Returns a map which contains a reference to the component which generated
	 * the event and the type of contents modification.
	 *
	 * @return <code>HashMap</code> with type and reference to the component
	 */
	public java.util.HashMap getEventInfo() {
		if (contentsChanged) {
			return eventInfo;
		}
		else {
			return null;
		}
	}

	public Object getEventSource() {
		return eventSource;
	}

	public void setEventSource(Object eventSource) {
		this.eventSource = eventSource;
	}

	public boolean isSupported(ActionSupportFilter actionFilter) {
		return true;
	}
}
