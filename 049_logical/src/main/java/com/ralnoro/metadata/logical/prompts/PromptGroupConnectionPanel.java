/*
 * Import connection panel for mapping prompt-group connections. It supplies localized titles, a
 * description, a border label and a "none" choice from the RB resource keys, together with a help
 * topic suffix and a fixed selection type of 1. It also supplies a comparator that decides whether
 * a source connection matches a target.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.PromptGroup;

import java.util.Comparator;

public class PromptGroupConnectionPanel extends AbstractConnectionPanel
{
	public PromptGroupConnectionPanel(ImportOperationInterface ioImport,
	   ConnectionTypeInterface connType)
	{
		super(ioImport, connType);
	}

	public String getDefaultSelectionValue()
	{
	    return RB.getStringResource("PromptGroupConnectionPanel.NoneSelection.txt");
	}
	
	public String getHelpTopicSuffix()
	{
		return "promptgroupwin";
	}

	public String getPanelBorderLabel()
	{
		return RB.getStringResource("PromptGroupConnectionPanel.BorderTitle.txt");
	}

	public String getPanelDescription()
	{
		return RB.getStringResource("PromptGroupConnectionPanel.Desc.txt");
	}

	public String getPanelTitle()

	{
		return RB.getStringResource("PromptGroupConnectionPanel.Title.txt");
	}

	public int getSelectionType()
	{
		return 1;
	}

	public Comparator getSourceTargetComparator()
	{
		return new PromptGroupComparator();
	}

	/**
	 * Returns 0 only when obj1 is a source connection and obj2 is a target connection with an
	 * equal display name, and the target's metadata object is a PromptGroup. Every other case
	 * gives -1, including reversed argument order, so the comparator serves as a match test rather
	 * than a sort order.
	 */
	class PromptGroupComparator implements Comparator
	{
		public int compare(Object obj1, Object obj2)
		{
			SourceConnectionInterface sc;
			TargetConnectionInterface tc;
			if ((obj1 instanceof SourceConnectionInterface)
			   && (obj2 instanceof TargetConnectionInterface)) {
				sc = (SourceConnectionInterface) obj1;
				tc = (TargetConnectionInterface) obj2;

				if (sc.getDisplayName().equals(tc.getDisplayName())) {
					try {
						// Any exception while reading the target's metadata object counts as no
						// match.
						CMetadata cm = tc.getMetadataObject();
						if (cm != null && cm instanceof PromptGroup) {
							return 0;
						}
					} catch (Exception ex) {
						; // ignored, falls through to -1
					}
					return -1;
				}
			}
			return -1;

		}
	}
}
