package com.ralnoro.models;

import java.util.NoSuchElementException;

/**
 * A first-in first-out queue of long values that grows as needed.
 */
public class LongQueue implements Cloneable {

   private long[] items;
   private int head;
   private int size;

   /**
    * @param capacity the number of values the queue holds before it grows
    */
   public LongQueue(int capacity) {
      items = new long[Math.max(capacity, 1)];
   }

   /**
    * Adds a value at the end of the queue.
    */
   public void queue(long value) {
      if (size == items.length) {
         long[] larger = new long[items.length * 2];
         for (int i = 0; i < size; i++)
            larger[i] = items[(head + i) % items.length];
         items = larger;
         head = 0;
      }
      items[(head + size) % items.length] = value;
      size++;
   }

   /**
    * Removes the value at the front of the queue.
    *
    * @throws NoSuchElementException when the queue is empty
    */
   public long dequeue() {
      long value = peek();
      head = (head + 1) % items.length;
      size--;
      return value;
   }

   /**
    * Returns the value at the front of the queue without removing it.
    *
    * @throws NoSuchElementException when the queue is empty
    */
   public long peek() {
      if (size == 0)
         throw new NoSuchElementException();
      return items[head];
   }

   public boolean isEmpty() {
      return size == 0;
   }

   public void removeAll() {
      head = 0;
      size = 0;
   }

   public Object clone() throws CloneNotSupportedException {
      LongQueue copy = (LongQueue) super.clone();
      copy.items = items.clone();
      return copy;
   }
}
