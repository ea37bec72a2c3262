package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

import java.util.Comparator;

/**
 * A selection panel for prompts.
 */
@SuppressWarnings("serial")
public class PromptConnectionPanel extends AbstractConnectionPanel
{
	/**
	 * Connection panel for prompts. The superclass does the work, and this class supplies labels,
	 * the help suffix, the selection type and the comparator.
	 */
	public PromptConnectionPanel(ImportOperationInterface importOperationInterface,
            ConnectionTypeInterface connectionTypeInterface)
    {
		super(importOperationInterface, connectionTypeInterface);
    }

	/**
	 * These labels come from the prompts package resource bundle.
	 */
	public String getDefaultSelectionValue()
	{
		return com.ralnoro.metadata.logical.prompts.RB.getStringResource("PromptConnectionPanel.NoneSelection.txt");
	}

	public String getHelpTopicSuffix()
	{
		return "promptwin";
	}

	public String getPanelBorderLabel()
	{
		return com.ralnoro.metadata.logical.prompts.RB.getStringResource("PromptConnectionPanel.BorderTitle.txt");
	}

	public String getPanelDescription()
	{
		return com.ralnoro.metadata.logical.prompts.RB.getStringResource("PromptConnectionPanel.Desc.txt");
	}

	public String getPanelTitle()
	{
		return com.ralnoro.metadata.logical.prompts.RB.getStringResource("PromptConnectionPanel.Title.txt");
	}

	public int getSelectionType()
	{
		return 1;
	}

	public Comparator getSourceTargetComparator()
	{
		// A new comparator is created on each call.
		return new PromptComparator();
	}

	/**
	 * Internal compare class for prompts.
	 */
	class PromptComparator implements Comparator
	{
		public int compare(Object obj1, Object obj2)
		{
			if (obj1 instanceof SourceConnectionInterface && obj2 instanceof TargetConnectionInterface)
			{
				// We now know we have a source and target.

				// Cast the objects to the respective types.
				SourceConnectionInterface source = (SourceConnectionInterface) obj1;
				TargetConnectionInterface target = (TargetConnectionInterface) obj2;

				// Compare the display names for source and target.
				// For objects to be comparable it has to be the same name.
				if (source.getDisplayName().equals(target.getDisplayName()))
				{
					try
					{
						// Get the meta data object.
						com.ralnoro.metadata.remote.CMetadata meta = target.getMetadataObject();

						// Make sure we can compare them...
						if (meta != null && meta instanceof com.ralnoro.metadata.remote.Prompt)
							return 0;
						else
							return -1;
					}
					catch (Exception e)
					{
						return -1;
					}
				}
			}
			return -1;
		}
	}
}
