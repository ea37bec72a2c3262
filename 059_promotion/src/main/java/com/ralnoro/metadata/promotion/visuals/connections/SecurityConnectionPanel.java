/*
 * Supplies the text and table cell values that InformationalConnectionPanel displays for security
 * connections. Titles, the description and column headings come from RB keys, while each row shows
 * the connection's type label and its display name.
 */
package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.connections.SecurityConnectionType;

/**
 * A panel for displaying security connection information.
 *
 */
public class SecurityConnectionPanel extends InformationalConnectionPanel
{

  public SecurityConnectionPanel(ImportOperationInterface operation,
                                 ConnectionTypeInterface type)
  {
    super(operation, type);
  }

  /**
   * Fixed help topic suffix for this panel.
   */
  @Override  
  public String getHelpTopicSuffix()
  {
    return "misscontrolswin";
  }

  @Override
  public String getPanelBorderLabel()
  {
    return RB.getStringResource("SecurityConnectionPanel.BorderTitle.txt");
  }

  @Override
  public String getPanelDescription()
  {
    return RB.getStringResource("SecurityConnectionPanel.Desc.txt");
  }

  @Override
  public String getPanelTitle()
  {
    return RB.getStringResource("SecurityConnectionPanel.Title.txt");
  }

  @Override
  public String getTableSourceColumnName()
  {
    return RB.getStringResource("SecurityConnectionPanel.Column.Type.txt");
  }

  @Override
  public String getTableTargetColumnName()
  {
    return RB.getStringResource("SecurityConnectionPanel.Column.Name.txt");
  }

  /**
   * The source column shows the type label that SecurityConnectionType derives from the
   * connection.
   */
  @Override
  public String getTableSourceColumnValue(SourceConnectionInterface sourceValue)
  {
    return SecurityConnectionType.getConnectionLabel(sourceValue);
  }

  /**
   * The target column shows the same connection's display name rather than a separate target
   * object.
   */
  @Override
  public String getTableTargetColumnValue(SourceConnectionInterface sourceValue)
  {
    return sourceValue.getDisplayName();
  }
}
