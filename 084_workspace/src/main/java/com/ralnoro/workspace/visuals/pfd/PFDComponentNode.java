package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDComponentPrimitive;

import javax.swing.JPanel;

/**
 *  DesignViz PFD Component node.  This node is used for placing a JComponent
 *  inside a node.  This is a PFDAbstractNode subclass.
 *  @see <code>PFDAbstractNode</code>
 */
public class PFDComponentNode extends PFDCompoundRectangleNode {
    private static final long serialVersionUID = 1L;

    protected PFDComponentPrimitive component = null;
    protected JPanel componentPanel = null;
    protected int componentSpacer = 5;

    /**
     *  Constructor
     */
    public PFDComponentNode() {
        super();

        // initialize must run before layoutChildren, which reads the drawable and port that
        // initialize creates.
        initialize();
        layoutChildren();
    }

    /**
     *  Initializes this object.
     */
    protected void initialize() {
        super.initialize();

        componentPanel = new JPanel();
        component = new WsPFDComponentPrimitive(componentPanel);
        addPrimitive(component);
    }

    protected void layoutContentArea(int x, int y, int width, int height) {
        // The component is inset by componentSpacer on every side; with a spacer of 5, a 100x75
        // content area gives a 90x65 component at (x+5, y+5).
        component.setBBox(x + componentSpacer,
            y + componentSpacer,
            width - (componentSpacer * 2),
            height - (componentSpacer * 2));
    }

    public void setForcedBBox(int x, int y, int width, int height) {
        super.setForcedBBox(x, y, width, height);

        // When not resizable, the superclass returned without resizing, so the panel has nothing
        // new to lay out.
        if (!resizable)
            return;

        // Notify the componentPanel that it needs to re-layout due to the resize.
        // It's not the responsibility of the node to render whatever it is holding.
        componentPanel.revalidate();
        componentPanel.repaint();
    }

    public JPanel getComponentPanel() {
        return componentPanel;
    }
}
