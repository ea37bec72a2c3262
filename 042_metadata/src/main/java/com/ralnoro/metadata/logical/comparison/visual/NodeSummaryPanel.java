/*
 * Builds a summary view for a selected comparison tree node, and only association nodes produce
 * one. The panel shows a title with the node's child count. When the node's name contains
 * "Column", it also sorts the logical-object children by import state into new, modified and
 * deleted sections, each a heading over an indented list of names. buildSummary clears and re-lays
 * out the panel on every call, so one instance can be reused across selections. For any other node
 * type the panel is left empty. setversion must be called before buildSummary for the
 * version-dependent headings to take effect.
 */
package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.tools.tablecomparator.PromotionComparisonNodeInterface;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.WAPanel;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 *
 *  Description: Controller that provides for the UI for a Node Summary in the
 *  Tree
 */
public class NodeSummaryPanel extends WAPanel

{
    // -------------------------------------------
    // Fields -- Private
    // -------------------------------------------

    /** Label that displays the title of the summary */
    private LabelView _titleLabel;

    /**
     * Holds the category sections; it is emptied and refilled each time a Column summary is built.
     */
    private WAPanel _infoPanel;
    
    /**
     * Added last in every association summary, after the title and any sections.
     */
    private WAPanel _fillerPanel;
    
    /**
     * Stays 0 until setversion is called, so an unset version takes the packagebefore92 headings
     * because 0 is below 9200.
     */
    private int _version;
    


    // -------------------------------------------
    // Methods -- Public
    // -------------------------------------------

    /**
     * Constructor.
     */
    public NodeSummaryPanel()
    {
        super();        
        // Creates the title label and both sub-panels; buildSummary relies on them existing.
        initialize();
    }
    
    /**
     * Constructor
     * @param ctn tree node to summarize.
     */
    public NodeSummaryPanel(final ComparisonTreeNode ctn)
    {
        this();   
        // Chaining to this() runs initialize first, so the fields buildSummary uses are not null.
        buildSummary(ctn);
    }
    
    /**
     * May need to know the version of package to determine if ImportState can return 'UNCHANGED'
     * so user does not add confusion in packages <= 9.1 where there is no concept of unchanged
     * @param version - version of the package
     */
    public void setversion(int version) {
    	_version = version;
    }

    /**
     * Initialize this panel.
     *
     * @see {@link com.ralnoro.workspace.WAPanel#initialize()}
     */
    protected void initialize()
    {
        super.initialize();
        // A single title label is reused across builds; each build overwrites its text with
        // setText.
        _titleLabel 		 = getNewLabelViewObject();
        _infoPanel			 = new WAPanel();
        _fillerPanel		 = new WAPanel();
    }
    
    private LabelView getNewLabelViewObject()
    {
    	LabelView labelView = new LabelView();
    	// Wraps on word boundaries so long object names break between words.
    	labelView.setLineWrap(true);
    	labelView.setWrapStyleWord(true);
    	labelView.setHorizontalTextPosition(SwingConstants.LEFT);
    	labelView.setVerticalTextPosition(SwingConstants.TOP);    	
    	return labelView;
    }
    
    public void buildSummary(final ComparisonTreeNode ctn)
    {
    	// Clears whatever the previous selection added, then installs a fresh layout and border.
    	removeAll();
    	final AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 10, true, true, true);
    	setLayout(layout);
    	setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
    	

    	// only need to show summary info if user has clicked on a top level 
    	// node i.e. Column Objects etc.
    	if(ctn.isNodeTypeAssociation()) {
    		// Display pertinent information about the selection.
    		final Enumeration childNodes = ctn.children();
    		// Are there any subnodes from here? Like are there any 
    		// column objects that have notifications?
    		if(childNodes != null && childNodes.hasMoreElements()) {
    			// The count comes from getChildCount, so it includes every child, even ones not
    			// listed below. For example, 5 children with only 3 in states 1 to 3 still show 5.
    			_titleLabel.setText(Message.format(
    					RB.getStringResource("NodeSummaryPanel.Total.Number.Of.Items.fmt.txt"),
    					new Object[] {ctn.getName(), Integer.valueOf(ctn.getChildCount()) }));
    			add(_titleLabel);
    			// This is a case-sensitive substring test on the display name; other association
    			// nodes get only the title and filler.
    			if (ctn.getName().contains("Column")) {
	    			// Loop through nodes, build summary based on "importState()" commands
	    			final List<String> lstAdded    = new ArrayList<String>();
	    			final List<String> lstModified = new ArrayList<String>();
	    			final List<String> lstDeleted  = new ArrayList<String>();
	    			// The earlier hasMoreElements check does not consume an element, so this loop
	    			// still starts at the first child.
	    			while(childNodes.hasMoreElements()) {
	    				final ComparisonTreeNode child = (ComparisonTreeNode)childNodes.nextElement();
	    				if(child.isNodeTypeLogicalObject()) {
	    					final ComparisonResultNodeInterface obj = child.getComparisonResultNode();
	    					if(obj instanceof PromotionComparisonNodeInterface) {
	    						final PromotionComparisonNodeInterface childPcn = (PromotionComparisonNodeInterface)obj;
	    						final PromotionComparisonNodeInterface.ImportState importState = childPcn.getImportstate();
	    						final String name = childPcn.getObjectName();
	    						// A null import state is logged and the child is skipped. State
	    						// values other than 1, 2 and 3 are dropped without logging.
	    						if(importState != null) {
	    							final int state = importState.getState();
	    	    					// Names keep the order of the tree children within each list.
	    	    					if(state == 1) {
	    	    						lstAdded.add(name);
	    	    					} else if(state == 2) {
	    	    						lstModified.add(name);
	    	    					} else if(state == 3) {
	    	    						lstDeleted.add(name);
	    	    					}    							
	    						} else {
	    							ComparisonMainPanel.LOGGER.info(
	    									Message.format(
	        									RB.getStringResource("NodeSummaryPanel.ImportStateNull.fmt.txt"),
	        									name));
	    						}
	    					}
	    				}
	    			}
	    			
	    			// Have the objects by state.  Now build summary panel.
	    			_infoPanel.removeAll();
	    			final AutoSizingGridLayout level1Layout = new AutoSizingGridLayout(0, 1, 0, 0, true, true, true);
	    			_infoPanel.setLayout(level1Layout);
	    			final AutoSizingGridLayout level2Layout = new AutoSizingGridLayout(0, 1, 0, 0, true, true, true);
	    			// The first heading shown gets no top gap, and each later heading gets 10. For
	    			// example, with only modified and deleted items, the modified heading has top
	    			// 0 and the deleted heading has top 10.
	    			int iMarginLabelTop = 0;
	    			// Left insets for the category labels and their items
	    			int iMarginLevel1 = 20;
	    			// Item names are indented 50, deeper than their heading at 20.
	    			int iMarginLevel2 = 50;
	    			if(!lstAdded.isEmpty()) {
	    				final LabelView lblViewInfo = getNewLabelViewObject();
	    				lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.New.Items.txt"));
						// Replaces the heading just set with the pre-9.2 wording when the package
						// version is below 9200.
						if ( _version < 9200 ) {
							lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.packagebefore92.New.Items.txt"));
						}
	    				lblViewInfo.setBorder(BorderFactory.createEmptyBorder(iMarginLabelTop, iMarginLevel1, 0, 0));
	    				lblViewInfo.setPreferredSpanSize(new Dimension(40, 40));
	    				_infoPanel.add(lblViewInfo);
	    				iMarginLabelTop = 10;
	    				final WAPanel pnlSubCategory = new WAPanel();
	    				pnlSubCategory.setLayout(level2Layout);
	    				final Iterator<String> it = lstAdded.iterator();
	    				while(it.hasNext()) {
	    					final LabelView lblName = getNewLabelViewObject();
	    					lblName.setText(Message.format(
	    							RB.getStringResource("NodeSummaryPanel.Dashed.Item.fmt.txt"),
	    							it.next()));
	    					lblName.setBorder(BorderFactory.createEmptyBorder(0, iMarginLevel2, 0, 0));
	    					pnlSubCategory.add(lblName);
	    				}
	    				// A label with no text closes the list, adding an empty row below the
	    				// names.
	    				LabelView lblName = getNewLabelViewObject();
	    				pnlSubCategory.add(lblName);
	    				_infoPanel.add(pnlSubCategory);
	    			}
	    			if(!lstModified.isEmpty()) {
	    				final LabelView lblViewInfo = getNewLabelViewObject();
	    				lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.Modified.Items.txt"));
	    				// Same version rule as for new items: below 9200 the pre-9.2 heading
	    				// replaces the default.
	    				if ( _version < 9200 ) {
	    					lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.packagebefore92.Modified.Items.txt"));
						}
	    				lblViewInfo.setBorder(BorderFactory.createEmptyBorder(iMarginLabelTop, iMarginLevel1, 0, 0));
	    				lblViewInfo.setPreferredSpanSize(new Dimension(40, 40));
	    				_infoPanel.add(lblViewInfo);
	    				iMarginLabelTop = 10;
	    				final WAPanel pnlSubCategory = new WAPanel();
	    				pnlSubCategory.setLayout(level2Layout);
	    				final Iterator<String> it = lstModified.iterator();
	    				while(it.hasNext()) {
	    					final LabelView lblName = getNewLabelViewObject();
	    					lblName.setText(Message.format(
	    							RB.getStringResource("NodeSummaryPanel.Dashed.Item.fmt.txt"), 
	    							it.next()));
	    					lblName.setBorder(BorderFactory.createEmptyBorder(0, iMarginLevel2, 0, 0));
	    					pnlSubCategory.add(lblName);
	    				}
	    				LabelView lblName = getNewLabelViewObject();
	    				pnlSubCategory.add(lblName);
	    				_infoPanel.add(pnlSubCategory);
	    			}
	    			if(!lstDeleted.isEmpty()) {
	    				final LabelView lblViewInfo = getNewLabelViewObject();
	    				lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.Deleted.Items.txt"));
	    				// Same version rule for the deleted heading.
	    				if ( _version < 9200 ) {
	    					lblViewInfo.setText(RB.getStringResource("NodeSummaryPanel.packagebefore92.Deleted.Items.txt"));
						}
	    				lblViewInfo.setBorder(BorderFactory.createEmptyBorder(iMarginLabelTop, iMarginLevel1, 0, 0));
	    				lblViewInfo.setPreferredSpanSize(new Dimension(40, 40));
	    				_infoPanel.add(lblViewInfo);
	    				// The top gap is not updated here because no heading follows the deleted
	    				// section.
	    				final WAPanel pnlSubCategory = new WAPanel();
	    				pnlSubCategory.setLayout(level2Layout);
	    				final Iterator<String> it = lstDeleted.iterator();
	    				while(it.hasNext()) {
	    					final LabelView lblName = getNewLabelViewObject();
	    					lblName.setText(Message.format(
	    							RB.getStringResource("NodeSummaryPanel.Dashed.Item.fmt.txt"), 
	    							it.next()));
	    					lblName.setBorder(BorderFactory.createEmptyBorder(0, iMarginLevel2, 0, 0));
	    					pnlSubCategory.add(lblName);
	    				}
	    				LabelView lblName = getNewLabelViewObject();
	    				pnlSubCategory.add(lblName);
	    				_infoPanel.add(pnlSubCategory);
	    			}
    			
    				// The info panel is added only in the Column branch; other association nodes
    				// show only the title.
    				add(_infoPanel);
    			}
    		} else {
    			// no sub-nodes for which to display a summary
    			_titleLabel.setText(Message.format(
    					RB.getStringResource("NodeSummaryPanel.No.Items.To.Summerize.fmt.txt"), ctn.getParent()));
    			// Here the title reports that there is nothing to summarize and is formatted with
    			// the node's parent.
    			add(_titleLabel);
    		}
    		// Added in both the children and no-children branches, so every association summary
    		// ends with the filler.
    		add(_fillerPanel);
    	}    			
    }
}
