/*
 * Shows twelve editable fill styles as a grid of focusable wells, two rows of six. A mouse press
 * on a well, or Enter or Space released on the focused well, calls showDialog, which loads that
 * well's style into one shared FillTypeDialog and shows it. Unless the cancel flag is set
 * afterwards, the dialog's fill goes into the well and registered action listeners are notified.
 * setElements and getElements move styles in and out by well index.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class DataElementPanel extends JPanel{

	/**
	 * Prefix passed with each key to RB.getStringResource.
	 */
	public static final String RB_KEY = "DataElementPanel.";	
		
    JButton editColorBtn;    
    /**
     * getElements builds an array of the same length, so index i always maps to well i.
     */
    ColorWell[] colorWells = {new ColorWell(this), new ColorWell(this), new ColorWell(this), new ColorWell(this), 
                              new ColorWell(this), new ColorWell(this), new ColorWell(this), new ColorWell(this), 
                              new ColorWell(this), new ColorWell(this), new ColorWell(this), new ColorWell(this)};
    FillTypeDialog dialog;
    
    public DataElementPanel(){
        // Walks up the container chain to the nearest Dialog or Frame to own the fill dialog; if
        // none is found, parent ends as null, fails the Dialog test and takes the Frame branch.
        Container parent = getParent();
        while (!(parent instanceof Dialog) && !(parent instanceof Frame) && (parent != null))
        	parent = parent.getParent();
        if (parent instanceof Dialog)
        	dialog = new FillTypeDialog((Dialog)parent, RB.getStringResource(RB_KEY, "DataElement.txt"), new FillStyle());
        else
        	dialog = new FillTypeDialog((Frame)parent, RB.getStringResource(RB_KEY, "DataElement.txt"), new FillStyle());
        setLayout(new BorderLayout(2,2));
        initColorWellPanel();
        initButtonPanel();
    }
    
    /**
     * Copies up to the shorter length: given five styles, wells 0 to 4 change and wells 5 to 11
     * keep their styles, while input beyond twelve is ignored.
     */
    public void setElements(FillStyle[] elements){
    	for (int i = 0; i < colorWells.length && i < elements.length; i += 1){
    		colorWells[i].setStyle(elements[i]);
    		colorWells[i].repaint();
    	}  		    		
    }
    
    public FillStyle[] getElements(){
    	FillStyle[] fills = new FillStyle[12];
    	for (int i = 0; i < fills.length && i < colorWells.length; i += 1){
    		fills[i] = colorWells[i].getStyle();
    	}
    	return fills;
    }
    
    protected void initButtonPanel()
    {
    	JPanel buttonPanel=new JPanel(new BorderLayout(5,5));
        editColorBtn=new JButton(RB.getStringResource(RB_KEY, "EditColor.txt"));
        JLabel filler1 = new JLabel("   ");
        JLabel filler2 = new JLabel("   ");
        JLabel filler3 = new JLabel("   ");
        buttonPanel.add(filler1, BorderLayout.EAST);
        buttonPanel.add(filler2, BorderLayout.WEST);
        buttonPanel.add(filler3);
    }
    
    protected void initColorWellPanel() {
    	// Zero rows lets the grid grow by rows: twelve wells at six per row give two rows, with
    	// two-pixel gaps.
    	JPanel colorWellPanel = new JPanel(new GridLayout(0, 6, 2,2));
		JPanel borderPanel = new JPanel();    
		
        for (int i=0; i< colorWells.length; i++){
        	borderPanel = new JPanel();
        	borderPanel.setLayout(new BorderLayout());
        	borderPanel.add(colorWells[i]);

        	colorWells[i].addMouseListener(new DataElementsMouseListener(this));
        	colorWells[i].addKeyListener(new DataElementsKeyListener(this));
                    
			colorWellPanel.add(borderPanel);
		}
        add(colorWellPanel);
    }

    static class DataElementsMouseListener extends MouseAdapter
    {
        private final DataElementPanel panel;  // A reference to the owning DataElementPanel.
        DataElementsMouseListener(DataElementPanel panel)
        {
            this.panel = panel;
        }
    	/**
    	 * Focus moves to the pressed well after the dialog call, so its focus border shows.
    	 */
    	public void mousePressed(MouseEvent e) {
			panel.showDialog(e.getSource());
			//ensure repainting is handled correctly by the item that has focus
			Object source = e.getSource();
			if (source instanceof JComponent) ((JComponent)source).requestFocus();
		}
    }

    static class DataElementsKeyListener extends KeyAdapter
    {
        private final DataElementPanel panel;  // A reference to the owning DataElementPanel.
        DataElementsKeyListener(DataElementPanel panel)
        {
            this.panel = panel;
        }
    	public void keyReleased(KeyEvent evt) {
			//if the key pressed on the selected color well is the enter key or the space bar, open up color dialog.
    		int keyCode = evt.getKeyCode();
    		// Acts on key release, and only for Enter or Space; every other key is ignored.
    		if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_SPACE){
    			panel.showDialog(evt.getSource());
    		}
		}
    }

    static class ColorWell extends JPanel implements FocusListener
    {

    	EmptyBorder defaultBorder;
    	LineBorder focusBorder;
    	FillPreviewPanel fillPreview;
        private final DataElementPanel panel;  // A reference to the owning DataElementPanel.
        public ColorWell(DataElementPanel panel){
    		this.panel = panel;
    		// Focus is needed for the key listener to receive Enter and Space and for the focus
    		// border to appear.
    		setFocusable(true);
    		addFocusListener(this);
            setLayout(new BorderLayout());
            fillPreview = new FillPreviewPanel();
            add(fillPreview);
            defaultBorder = new EmptyBorder(1,1,1,1);
            // Both borders are one pixel thick, so the focus swap changes only the outline and
            // never shifts the preview.
            focusBorder = new LineBorder(Color.black);
            setBorder(defaultBorder);
        }        
        public void focusGained(FocusEvent evt) {
        	setBorder(focusBorder);
        }
        public void focusLost(FocusEvent evt) {
        	setBorder(defaultBorder);
        }
        public FillStyle getStyle(){
        	return fillPreview.getStyle();
        }
        public void setStyle(FillStyle style){
        	fillPreview.setStyle(style);
        	repaint();
        }
    }
	//Fire action for each listener
    protected void fireActionEvent(){
		// AWTEventMulticaster chains all added listeners behind this one field, which stays null
		// until the first add.
		if (actionListeners != null) 
			actionListeners.actionPerformed(new ActionEvent(this, 0,  null));
    }
	//Register a listener for actions fired by this panel
	protected ActionListener actionListeners;
	public void addActionListener (ActionListener l)
		{	actionListeners = AWTEventMulticaster.add (actionListeners, l);		}
	public void removeActionListener (ActionListener l)
		{	actionListeners = AWTEventMulticaster.remove (actionListeners, l);	}
	
    /**
     * The source is either the well itself or a Canvas directly inside it, whose parent is then
     * taken as the well.
     */
    protected void showDialog(Object source){
    	ColorWell colorWell;
		if (source instanceof ColorWell){
			colorWell = (ColorWell)source;
		}else{
			colorWell = (ColorWell)((Canvas)source).getParent();
		}
		dialog.setFill(colorWell.getStyle());
		dialog.setLocationRelativeTo(colorWell);
		dialog.setVisible(true);
		// Only when the cancel flag is clear after setVisible returns does the well take the
		// dialog's fill and listeners hear of it; a cancelled edit changes nothing.
		if (!dialog.isCancelFlag()){
			colorWell.setStyle(dialog.getFill());
			colorWell.repaint();
			this.fireActionEvent();
		}			
    }	
}
