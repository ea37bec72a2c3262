/*
 * Defines four overlay chart type constants, each pairing a name with an int value, chained into a
 * singly linked list headed by the static first field. Each constructor call prepends, so the list
 * runs opposite to declaration order and starts at SCATTER. Lookups pass that head to the
 * superclass helpers, and write/read carry a constant through an object stream as its int value.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class OverlayChartTypes extends com.ralnoro.util.Enum implements Countable
{
  public int count() {
    return 4;
  }
  private static OverlayChartTypes[] enums = new OverlayChartTypes[4];
  /**
   * Declared above the constants so its null is set before they link themselves in, since static
   * initializers run in text order.
   */
  private static OverlayChartTypes first = null;

  private OverlayChartTypes(String name, int value) {
    super(name, value);
    // each new constant is pushed onto the front of the linked list
    this.next = first;
    first = this;
  }

  public OverlayChartTypes getNext() {
    return (OverlayChartTypes)this.next;
  }

  public com.ralnoro.util.Enum getNextEnum() {
    return this.next;
  }

  public int getIndex() {
    return getIndex(this, first);
  }

  public static OverlayChartTypes get(int index) {
    return (OverlayChartTypes)com.ralnoro.util.Enum.get(index, first);
  }

  public static OverlayChartTypes getEnum(int value)
  {
    return (OverlayChartTypes)com.ralnoro.util.Enum.getEnum(value, first);
  }

  public static OverlayChartTypes get(String name)
  {
    return (OverlayChartTypes)com.ralnoro.util.Enum.get(name, first);
  }

  public void write(ObjectOutputStream out) throws IOException
  {
    out.writeInt(getValue());
  }

  public static OverlayChartTypes read(ObjectInputStream in)
    throws IOException
  {
    int value = in.readInt();
    OverlayChartTypes types = getEnum(value);
    // Unknown values, such as 7, fail here, while a stored 2 reads back as LINE.
    if (types == null) {
      throw new IOException();
    }
    return types;
  }

  public static OverlayChartTypes getFirst()
  {
    return first;
  }

  public static OverlayChartTypes[] getEnums()
  {
    // The length must equal the number of constants or the loop overruns; slots follow list order,
    // so result[0] is SCATTER.
    OverlayChartTypes[] result = new OverlayChartTypes[4];

    int i = 0;
    for (OverlayChartTypes e = getFirst(); e != null; e = e.getNext())
    {
      result[(i++)] = e;
    }
    return result;
  }

  public static final OverlayChartTypes SEGMENTEDBAR = new OverlayChartTypes("SEGMENTEDBAR", 3);
  public static final OverlayChartTypes LINE = new OverlayChartTypes("LINE", 2);
  public static final OverlayChartTypes LINESCATTER = new OverlayChartTypes("LINESCATTER", 1);
  public static final OverlayChartTypes SCATTER = new OverlayChartTypes("SCATTER", 0);

  public static final int count = 4;
}
