/*
 * Builds one header component per OLAP hierarchy named among the group variables of the tree's
 * root. Each component goes into the inherited content panel and is registered in the inherited
 * component map under its hierarchy name. A pluggable factory creates the components; the default
 * makes left-justified string cells sharing one text style and channel.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.visuals.util.ActionUIFactory;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

public class HierarchyPane extends HierarchicalPane
{
	private final HierarchyComponentFactory hierarchyComponentFactory;
	
    /**
     * Returning null makes the constructor skip that hierarchy, so nothing is added to the panel
     * or the map.
     */
    public interface HierarchyComponentFactory
    {
    	public JComponent newHierarchyComponent(String hierarchicalName);
    }
	
    public static class DefaultHierarchyComponentFactory implements HierarchyComponentFactory 
    {
        private final Channel channel;
        private final TextStyle textStyle;
        
        public DefaultHierarchyComponentFactory(TextStyle textStyle, Channel channel)
        {
            // Justification is set on this fresh TextStyle, not on the caller's; a null style
            // leaves the copy at TextStyle defaults.
            TextStyle ts = new TextStyle();

		    if (textStyle != null) {
		        ts.apply(textStyle);
		    }
            ts.setJustification(2); // left
			this.textStyle = ts;
			this.channel = channel; 
        }
        
        /**
         * Selection, actions, data set and background are all passed as null, so each cell carries
         * only the name, the shared style and the channel.
         */
        public JComponent newHierarchyComponent(String hierarchyName) {
        	
			OLAPDataSetInterface olapDataSet = null;
			
			HashMap actionSupportFilterAttributes = null; 
			SwingActionProvider actionProvider = null;
			ActionUIFactory actionUIFactory = null;
			ActionSupportFilter actionSupportFilter = null;
		
		    Color backgroundColor = null;
		    
		    ListSelectionModel selectionModel = null;
		    int[] selectionIndexes = (int[]) null;

            return new StringComponent(
                hierarchyName,
                textStyle,
                selectionModel,
                selectionIndexes,
                actionUIFactory,
                actionSupportFilter,
                actionProvider,
	            actionSupportFilterAttributes,
	            olapDataSet,
	            new StringComponent.CellNodeInfo(
	                backgroundColor,
	                false, 
	                false
	                ),
	            channel);
        }
    }
    
	public HierarchyPane(ValueTree tree, TextStyle textStyle, Channel channel)
	{
	    this(tree, new DefaultHierarchyComponentFactory(textStyle, channel), channel);
    }
    
	public HierarchyPane(ValueTree tree, HierarchyComponentFactory hierarchyComponentFactory, Channel channel)
	{
		super(tree);
		
		if (hierarchyComponentFactory != null)
		    this.hierarchyComponentFactory = hierarchyComponentFactory;
		else
		    this.hierarchyComponentFactory = new DefaultHierarchyComponentFactory(null, channel);
			
		// The root must be a DataTreeGroupNode whose value is a DataTreeInfo, or these casts throw
		// ClassCastException.
		DataTreeGroupNode root = (DataTreeGroupNode) tree.getRoot();
		DataTreeInfo info = (DataTreeInfo) root.getValue();
		int variableCount = info.getGroupVariableCount();
		
		// Only neighbouring level variables are compared, and non-OLAP variables between them
		// don't reset it. Levels A,A,B give two components, but A,B,A gives three, and the second
		// A replaces the first in the map while both stay in the panel.
		String prevHierarchyName = null;
		for (int ii = 0; ii < variableCount; ii++) {
			Variable variable = info.getGroupVariableAt(ii);
			
			if (variable instanceof OLAPLevelVariable) {
			    String hierarchyName = ((OLAPLevelVariable) variable).getHierachyName();
			    if (hierarchyName != null && !hierarchyName.equals(prevHierarchyName)) {
				    JComponent hierarchyComponent = this.hierarchyComponentFactory.newHierarchyComponent(hierarchyName);
				    if (hierarchyComponent != null) {
				        // Goes straight into the content panel, because this pane's own add
				        // overloads throw.
				        contentPanel.add(hierarchyComponent);
				        componentMap.put(hierarchyName, hierarchyComponent);
				    }
			    }
			    prevHierarchyName = hierarchyName;
			}
		}
	}
	
	/**
	 * Null for an unknown name, or for one whose factory call returned null.
	 */
	public JComponent getHierarchyComponent(String hierarchyName) {
		return (JComponent) componentMap.get(hierarchyName);
	}

}
