/*
 * Wraps a single JSplitPane in a borderless JPanel that fills its center. Passing VERTICAL gives a
 * vertical split, and any other value gives a horizontal one. Callers get the split pane through
 * getSplitter to add or arrange components. removeAllListeners empties the split pane and the
 * panel, then drops the reference.
 */
package com.ralnoro.workspace.imsmc.visuals;

import java.awt.BorderLayout;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class FlatSplitPane extends JPanel
{
	private static final long serialVersionUID = -5549862408017480817L;
	public static final int HORIZONTAL = 1;
	public static final int VERTICAL = 2;
	private JSplitPane splitter;	
	
	public FlatSplitPane()
	{
		this(VERTICAL, -1, -1);
	}
	public FlatSplitPane(int pSplitterOrientation)
	{
		this(pSplitterOrientation, -1, -1);
	}
	public FlatSplitPane(int pSplitterOrientation, int pMajorDivideLocation, int pMinorDivideLocation)
	{
	    setLayout(new BorderLayout(0,0));	
	      
		// HORIZONTAL and any unexpected number both fall through to the horizontal branch.
		if(pSplitterOrientation == VERTICAL)
		{
			splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT)
					   {
						    private static final long serialVersionUID = -5754240173736608471L;

							public void paintChildren(Graphics graphics)  
							{	
								super.paintChildren(graphics);
							}					   
					   };
		}
		else
		{
			splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT)
					   {
						    private static final long serialVersionUID = 2799611484204232320L;

							public void paintChildren(Graphics graphics)  
							{	
								super.paintChildren(graphics);
							}					   };
		}
		splitter.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));			
		add(BorderLayout.CENTER, splitter);		
	}
	public JSplitPane getSplitter()
	{
		return this.splitter;
	}
	public void addAllListeners()
	{
	    
	}
	public void removeAllListeners()
	{
	    // The split pane's children are cleared before the panel's own, and the split pane is set
	    // to null last, so getSplitter returns null afterwards.
	    splitter.removeAll();
		removeAll();
		splitter = null;
	}
}
