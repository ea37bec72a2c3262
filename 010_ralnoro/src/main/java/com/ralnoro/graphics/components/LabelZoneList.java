/*
 * Singly linked chain of labelled zones: each node hands its shape to DataZone and holds a
 * variable name, a label, an optional drill zone and the next node, all fixed at construction.
 */
package com.ralnoro.graphics.components;

import java.awt.Shape;

public class LabelZoneList extends DataZone
{
  private final String       name;
  private final String       label;
  private final DataZone     drillIcon;
  private final LabelZoneList next;

  public LabelZoneList(Shape shape, String variableName, String variableLabel, DataZone drill, LabelZoneList next)
  {
    super(shape);
    this.name = variableName;
    this.label = variableLabel;
    this.drillIcon = drill;
    this.next = next;
  }

  public LabelZoneList(Shape shape, String variableName, String variableLabel, LabelZoneList next)
  {
    // Passes a null drill zone, so getDrillIcon returns null for nodes built this way.
    this(shape, variableName, variableLabel, null, next);
  }

  public String getName()
  {
    return name;
  }

  public String getLabel()
  {
    return label;
  }

  public DataZone getDrillIcon()
  {
    return drillIcon;
  }

  public LabelZoneList getNext()
  {
    return next;
  }
}
