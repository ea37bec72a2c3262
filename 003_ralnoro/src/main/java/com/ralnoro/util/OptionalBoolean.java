/*
 * Defines three OptionalBoolean constants, linked into a singly linked list headed by first, and
 * offers lookup, iteration and int-based stream I/O over that list. Each constructor call prepends
 * itself, so the list runs AUTO, NEVER, ALWAYS, the reverse of declaration order.
 */
package com.ralnoro.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
* The OptionalBoolean class is an enumeration of the constants
* ALWAYS, NEVER and AUTO.
* @see Enum
**/

public final class OptionalBoolean extends Enum implements Countable
{
  public int count() { return count; }

  public OptionalBoolean getNext()
  {
    return (OptionalBoolean)next;
  }

  public Enum getNextEnum()
  {
    return next;
  }

  public int getIndex() { return getIndex(this, first); }

  public static OptionalBoolean get(int value)
  {
    return (OptionalBoolean)get(value, first);
  }

  public static OptionalBoolean getEnum(int value)
  {
    return (OptionalBoolean)getEnum(value, first);
  }

  public static OptionalBoolean get(String name)
  {
    return (OptionalBoolean)get(name, first);
  }

  public void write(ObjectOutputStream out)
    throws IOException
  {
    out.writeInt(getValue());
  }

  public static OptionalBoolean read(ObjectInputStream in)
    throws IOException
  {
    OptionalBoolean item = getEnum(in.readInt());
    // A value that matches no constant makes getEnum return null, which is reported here as an
    // IOException.
    if (item == null) throw new IOException();
    return item;
  }

  public static OptionalBoolean getFirst() { return first; }

  public static OptionalBoolean[] getEnums()
  {
    // count must equal the number of constants: a larger value leaves null slots, and a smaller
    // one overflows the array.
    OptionalBoolean[] enums = new OptionalBoolean[count];
    OptionalBoolean tmp = getFirst();
    int i = 0;
    while (tmp != null) {
      enums[i++] = tmp;
      tmp = tmp.getNext();
    }
    return enums;
  }

  // must be initialized before the constants below, which link themselves in
  private static OptionalBoolean first = null;

  private OptionalBoolean(String name, int value)
  {
    super(name, value);
    // Prepending makes the newest constant the head, so ALWAYS, built first, keeps next as null
    // and ends the list.
    this.next = first;
    first = this;
  }

  public static final int count = 3;

  public static final OptionalBoolean ALWAYS = new OptionalBoolean("ALWAYS", 1);
  public static final OptionalBoolean NEVER  = new OptionalBoolean("NEVER", 0);
  public static final OptionalBoolean AUTO   = new OptionalBoolean("AUTO", -1);
}
