package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.event.EventListenerList;

/**
 * The FillEditorComponent is a component that allows a FillStyle to be edited.
 * It consists of a preview panel and an edit button to launch the FillTypeDialog.
 * The result of the edit should be retrieved from this component.
 */
public class FillEditorComponent extends JComponent implements ActionListener, FocusListener
	{
    FillEditorButton selectColorBtn = new FillEditorButton(this); // Button for
	// picking a color.
    FillTypeDialog dialog;
    FillPreviewPanel previewPanel;
    FillStyle style;
    String dialogTitle;
    FillStyleDialogListener dialogListener;
    boolean dialogActive;
    
    //Create a new instance.
    public FillEditorComponent(FillTypeDialog fillDialog, String title)
	{
    	dialog = fillDialog;
    	//reduce the width of the select color button by 16
        selectColorBtn.setSize(selectColorBtn.getSize().width-16, selectColorBtn.getSize().height);
        setLayout(new java.awt.BorderLayout(1,1));
        style = new FillStyle();
    	dialogTitle = title;
        previewPanel = new FillPreviewPanel(style);
        add(selectColorBtn, java.awt.BorderLayout.EAST);
    	selectColorBtn.addActionListener(this);
    	add(previewPanel);
    	addFocusListener(this);
	}
    public void focusGained(FocusEvent evt){
    	//when focus is set on the FillEditor then set focus on the select color button.
    	selectColorBtn.requestFocus();
    }
    public void focusLost(FocusEvent evt){
    	//do nothing here
    }
    
    public void setEnabled(boolean enable){
    	super.setEnabled(enable);
    	selectColorBtn.setEnabled(enable);
    }
    
    /**
     * The given style becomes the current style and is exactly what getStyle returns.
     */
    public void setStyle(FillStyle newFill)
	{
        style=newFill;
        previewPanel.setStyle(style);
        previewPanel.repaint();
	}
	
    public FillStyle getStyle()
	{
        return style;
	}
	
    //Show the fill dialog
    public void actionPerformed(ActionEvent evt)
	{
    	if (dialogListener == null){
    		dialogListener = new FillStyleDialogListener();
    		dialog.addActionListener(dialogListener);
    	}
		dialog.setFill(style);
		dialog.setTitle(dialogTitle);
		dialog.setLocationRelativeTo(selectColorBtn);
		dialogActive = true;
		try {
			dialog.setVisible(true);
		} finally {
			dialogActive = false;
		}
		// A cancelled dialog leaves style and preview unchanged; only accepted edits reach the
		// listeners.
		if (!dialog.isCancelFlag()){
			style = dialog.getFill();
			previewPanel.setStyle(style);
            previewPanel.repaint();
    		fireActionPerformed(new ActionEvent(this,0,null));		
		}
	}

    class FillStyleDialogListener implements ActionListener
	{
		/**
		 * Takes the dialog's fill and notifies listeners each time the dialog fires an action
		 * while this editor has it open.
		 * This path does not consult the cancel flag.
		 */
		public void actionPerformed(ActionEvent evt){
			if (!dialogActive) return;
			style = dialog.getFill();
			previewPanel.setStyle(style);
            previewPanel.repaint();
			fireActionPerformed(new ActionEvent(FillEditorComponent.this,0,null));
		}
	}

    static class FillEditorButton extends JButton {
        private final FillEditorComponent editor;
        
        //Create a new color button
        public FillEditorButton(FillEditorComponent editor)
        {
            super("...");
            this.editor = editor;
        }

        public Dimension getPreferredSize()
        {
            Dimension prefSize = super.getPreferredSize();
            // Squares the button: the preferred width is set to the preferred height.
            prefSize.setSize(prefSize.height,prefSize.height);
            return prefSize;
        }

    }
    
    protected EventListenerList listenerList = new EventListenerList();    
    protected void fireActionPerformed(ActionEvent event) {
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList keeps class and listener entries in one flat array. The instanceof
        // test skips the Class entries and calls only the listeners.
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] instanceof ActionListener) 
            	((ActionListener)listeners[i]).actionPerformed(event);
        }
    }
    public void addActionListener(ActionListener l) {
        // The ActionListener class is looked up on first use and cached in actionListenerClass.
        listenerList.add(actionListenerClass == null? (actionListenerClass = loadClass("java.awt.event.ActionListener")): 
        	actionListenerClass, l);
    }
    public void removeActionListener(ActionListener l) {
        listenerList.remove(actionListenerClass == null? (actionListenerClass = loadClass("java.awt.event.ActionListener")): 
        	actionListenerClass, l);
    }
    static Class actionListenerClass;    
    /**
     * A missing class surfaces as NoClassDefFoundError, an unchecked Error, so callers need no
     * throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
        	throw new NoClassDefFoundError(e.getMessage());
        }
    }
	}
