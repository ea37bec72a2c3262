/*
 * Dialog that edits a line plot's properties through a LinePlotPropertiesPanel and can undo those
 * edits. During construction it fills savedGraphModel from the plot's live model, and onCancel
 * applies that snapshot back before disposing. The Graph argument must be a LinePlot, or the cast
 * throws ClassCastException.
 */
package com.ralnoro.graphics.util.componentsui.lineplot;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

public class LinePlotPropertiesDialog extends BIPGraphDialog
{
  private static final String RB_KEY = "LinePlotPropertiesDialog.";
  
  protected LinePlotPropertiesPanel linePlotPropertiesPanel;
  protected LinePlot graph;
  protected LinePlotModel savedGraphModel;
  
  /**
  * Creates a new LinePlotPropertiesDialog. 
  */
  public LinePlotPropertiesDialog( Graph graph )
  {
    // The cast picks the Frame constructor, which passes a null owner to the superclass.
    this((Frame)null, graph);
  }
  
  /**
  * Creates a new LinePlotPropertiesDialog. 
  */
  public LinePlotPropertiesDialog( Frame frame, Graph graph )
  {
    super(frame);
    this.graph = (LinePlot)graph;
    
    initLinePlotPropertiesPanel();
    
    // The panel was already added during initialization; adding it again moves it, because a
    // component has one parent, so it ends up with the NORTH constraint.
    getContentPane().add(linePlotPropertiesPanel, BorderLayout.NORTH);
  }

  /**
  * Creates a new LinePlotPropertiesDialog. 
  */
  public LinePlotPropertiesDialog(Dialog dialog, Graph graph)
  {
    super(dialog);
    this.graph = (LinePlot)graph;
    
    initLinePlotPropertiesPanel();

    getContentPane().add(linePlotPropertiesPanel, BorderLayout.NORTH);
  }
  
  private void initLinePlotPropertiesPanel()
  {
    String title = RB.getStringResource(RB_KEY, "LineProperties.txt");
    
    // The snapshot is filled before the panel is attached, so it holds the state before any edits.
    savedGraphModel = new LinePlotModel();
    savedGraphModel.apply(graph.getGraphModel());

    linePlotPropertiesPanel = new LinePlotPropertiesPanel(title);
    linePlotPropertiesPanel.setObject(graph);

    getContentPane().add(linePlotPropertiesPanel);
    setTitle(title);
  }
  
  protected void onCancel()
  {
    // Puts the saved state back into the live model, which reverts the panel's edits before the
    // dialog closes.
    graph.getGraphModel().apply(savedGraphModel);
    
    dispose();
  }

}
