/*
 * Supplies the fixed help topic suffix and the four display strings that the inherited connection
 * panel needs for cube promotion; every string except the help suffix is looked up by key through
 * RB, so changing wording means changing resource entries rather than this class.
 */
package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

/**
 * This class provides a panel for allowing the user to choose a target
 * OLAPSchema to use for the cube promotion.
 */
public class CubeConnectionPanel extends AbstractConnectionPanel
{

   public CubeConnectionPanel(ImportOperationInterface operation,
                               ConnectionTypeInterface type)
   {
      super(operation, type);
   }

   public String getHelpTopicSuffix()
   {
      // Returned as a literal rather than through RB, so it does not vary with locale.
      return "olapcubewin";
   }

   public String getDefaultSelectionValue()
   {
      return RB.getStringResource("CubeConnectionPanel.DefaultSelection.txt");
   }

   public String getPanelBorderLabel()
   {
      return RB.getStringResource("CubeConnectionPanel.BorderTitle.txt");
   }

   public String getPanelDescription()
   {
      return RB.getStringResource("CubeConnectionPanel.Desc.txt");
   }

   public String getPanelTitle()
   {
      return RB.getStringResource("CubeConnectionPanel.Title.txt");
   }

}
