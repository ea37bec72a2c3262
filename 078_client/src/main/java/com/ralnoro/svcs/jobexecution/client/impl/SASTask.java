package com.ralnoro.svcs.jobexecution.client.impl;

import com.ralnoro.svcs.jobexecution.client.SASTaskInterface;
import com.ralnoro.svcs.jobexecution.client.TaskType;
import com.ralnoro.svcs.jobexecution.client.impl.i18n.RB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is an implementation class for a SAS task that can be part of a
 * SASJob. A SASTask is a work unit that holds a list of lines of SAS code.
 *
 * This class has a public scope and can be instantiated by a plug-in
 * developer. This class implements the methods of SASTaskInterface.
 *
 * A SASTask is a Task.
 *
 * @see com.ralnoro.svcs.jobexecution.client.SASTaskInterface
 * @see com.ralnoro.svcs.jobexecution.client.TaskInterface
 * @see com.ralnoro.svcs.jobexecution.client.impl.Task
 * @see com.ralnoro.svcs.jobexecution.client.impl.SASJob
 */
public class SASTask extends Task implements Cloneable, SASTaskInterface {
   private static final long serialVersionUID = 1L;
   /**
    * Holds its own copy; lists passed by callers are never stored.
    */
   private List<String> _sasCode = new ArrayList<String>();

   /**
    * Constructs a default SASTask with the default name from the resources.
    */
   public SASTask() {
      this(RB.getStringResource("SASTask.defaultName.txt"), null);
   }

   /**
    * Constructs a SASTask.
    *
    * @param name
    *           the name of the SASTask
    * @param description
    *           the description of the SASTask
    */
   public SASTask(String name, String description) {
      super(TaskType.SAS_CODE, name, description);
   }

   /**
    * Returns a list of SAS statements for this SASTask.
    *
    * Note that the List of String returned is a copy of the list of strings
    * stored internally.
    *
    * @return List of String containing SAS code as statements and/or blocks
    */
   @Override
   public List<String> getSASCode() {
      // Returns a copy; changing it does not affect this task.
      return new ArrayList<String>(_sasCode);
   }

   /**
    * Sets a list of SAS statements for this SASTask from a single String.
    * The SAS code will be set to the result of splitting the passed String using
    * the given regular expression.
    *
    * @param sasCode
    *           the SAS code to execute
    * @param lineSeparatorRegex
    *           a regular expression used to split SAS code into lines
    */
   @Override
   public void setSASCode(String sasCode, String lineSeparatorRegex) {
      // String.split drops trailing empty strings, so "a;b;;" split on ";" gives ["a", "b"]. An
      // empty string gives [""], a single empty line that passes the non-empty check.
      setSASCode(sasCode==null?new ArrayList<String>(0):Arrays.asList(sasCode.split(lineSeparatorRegex)));
   }

   /**
    * Sets a list of SAS statements for this SASTask.
    * The statements can include SAS code blocks, such as DATA, PROC, etc.
    *
    * @param sasCode
    *           List of String containing SAS code as statements and/or blocks
    */
   @Override
   public void setSASCode(List<String> sasCode) {
      // Validation comes before the clear, so a rejected call leaves the existing code unchanged.
      if (sasCode == null ||sasCode.isEmpty()) {
         throw new IllegalArgumentException(
               "SAS code must be specified for a SAS task.");
      }
      _sasCode.clear();
      _sasCode.addAll(sasCode);
   }

   @Override
   public boolean equals(Object object) {
      boolean isEqual = this == object;
      if (!isEqual) {
         isEqual = super.equals(object);
         // The code lines are compared, in order, only when the superclass fields already match
         // and the other object is a SASTask.
         if (isEqual && object instanceof SASTask) {
            SASTask other = (SASTask) object;
            if (_sasCode == null) {
               isEqual = other._sasCode == null;
            } else {
               isEqual = _sasCode.equals(other._sasCode);
            }
         }
      }
      return isEqual;
   }

   @Override
   public int hashCode() {
      // Mixes in the code list's hash by XOR, so two tasks that are equal under equals also get
      // the same hash.
      int hashCode = super.hashCode();
      if (_sasCode != null) {
         hashCode ^= _sasCode.hashCode();
      }
      return hashCode;
   }

   /**
    * Gives the clone its own copy of the SAS code list.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      SASTask copy = (SASTask) super.clone();
      copy._sasCode = new ArrayList<String>(_sasCode);
      return copy;
   }
}
