/*
 * Defines three overlay type constants, each pairing a name with an int value, linked through the
 * static first field. Constructors prepend, so iteration from getFirst yields LINES, BOX_LINES,
 * then SCATTER, the reverse of declaration. Lookups hand the list head to the superclass helpers,
 * and write/read store a constant as its int value.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class OverlayTypes extends com.ralnoro.util.Enum implements Countable
{
  public int count() {
    return 3;
  }
  private static OverlayTypes[] enums = new OverlayTypes[3];
  /**
   * Must precede the constants in the source, since a later null initializer would wipe the list
   * they already built.
   */
  private static OverlayTypes first = null;

  private OverlayTypes(String name, int value) {
    super(name, value);
    // each new constant is pushed onto the front of the linked list
    this.next = first;
    first = this;
  }

  public OverlayTypes getNext() {
    return (OverlayTypes)this.next;
  }

  public com.ralnoro.util.Enum getNextEnum() {
    return this.next;
  }

  public int getIndex() {
    return getIndex(this, first);
  }

  public static OverlayTypes get(int index) {
    return (OverlayTypes)com.ralnoro.util.Enum.get(index, first);
  }

  public static OverlayTypes getEnum(int value)
  {
    return (OverlayTypes)com.ralnoro.util.Enum.getEnum(value, first);
  }

  public static OverlayTypes get(String name)
  {
    return (OverlayTypes)com.ralnoro.util.Enum.get(name, first);
  }

  public void write(ObjectOutputStream out) throws IOException
  {
    out.writeInt(getValue());
  }

  public static OverlayTypes read(ObjectInputStream in)
    throws IOException
  {
    int value = in.readInt();
    OverlayTypes types = getEnum(value);
    // A value outside 0 to 2 has no constant, so reading it throws, while 1 yields BOX_LINES.
    if (types == null) {
      throw new IOException();
    }
    return types;
  }

  public static OverlayTypes getFirst()
  {
    return first;
  }

  public static OverlayTypes[] getEnums()
  {
    // Sized to the three constants; result[0] is LINES and result[2] is SCATTER.
    OverlayTypes[] result = new OverlayTypes[3];

    int i = 0;
    for (OverlayTypes e = getFirst(); e != null; e = e.getNext())
    {
      result[(i++)] = e;
    }
    return result;
  }

  public static final OverlayTypes SCATTER = new OverlayTypes("SCATTER", 2);
  public static final OverlayTypes BOX_LINES = new OverlayTypes("BOX_LINES", 1);
  public static final OverlayTypes LINES = new OverlayTypes("LINES", 0);

  public static final int count = 3;
}
