package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Defines a list of variables to be used, defined
 * by a column with its column name, or a column number
 *
 */
public class AnalysisVariableList extends AnalysisVariable {

    private AnalysisVariableList next; // next on the list, null if this is last on list

    public AnalysisVariableList(String       columnName,
                                String       format,
                                String       informat,
                                String       label,
                                int          statistic,
                                AnalysisVariableList next)
    {
        super(columnName, format, informat, label, statistic);
        this.next = next;
    }

    public AnalysisVariableList(int          columnIndex,
                                String       format,
                                String       informat,
                                String       label,
                                int          statistic,
                                AnalysisVariableList next)
    {
        super(columnIndex, format, informat, label, statistic);
        this.next = next;
    }

    public AnalysisVariableList(String[] columnNames)
    {
        // If the array is null or empty, the head is built from a null column name and has no
        // successor. A single name also leaves next null.
        super(((columnNames!=null) && (columnNames.length>0)) ? columnNames[0] : null);
        if((columnNames!=null) && (columnNames.length>1)) {
            AnalysisVariableList next = null;
            // The nodes are built from the tail backwards so each one can link to the node made
            // before it. For example, with {"a","b","c"}, "c" is built first with next null, then
            // "b" points to "c", and the head "a" points to "b".
            for(int ii=columnNames.length-1; ii>0; ii--) {
                // The trailing nodes get null format, informat and label, plus the default
                // statistic STATISTIC_SUM.
                next = new AnalysisVariableList(columnNames[ii],
                                                    null,
                                                    null,
                                                    null,
                                                    GraphConstants.STATISTIC_SUM,
                                                    next);
            }
            this.next = next;
        } else {
            this.next = null;
        }
    }

    private AnalysisVariableList(AnalysisVariable av, AnalysisVariableList next) {
        super(av);
        this.next = next;
        // the link list consists of this AnalysisVariableList object
        // ( a wrapper for AnalysisVariable) and the next object that is either another
        // AnalysisVariableList object or null. So we form a recursive relationship here, starting
        // from the tail. Therefore, we must pass in the tail object first, add another object
        // before the tail .. and so on until we reach the last object which will be the head.
    }


    public AnalysisVariableList(AnalysisVariable[] columnArray)
    {
       // A null or empty array passes null to the copy constructor, which gives the head statistic
       // 10506.
       super(((columnArray!=null) && (columnArray.length>0)) ? columnArray[0] : null);
        if((columnArray!=null) && (columnArray.length>1)) {
            AnalysisVariableList next = null;
            for(int ii=columnArray.length-1; ii>0; ii--) {
                next = new AnalysisVariableList(columnArray[ii], next);
            }
            this.next = next;
        } else {
            this.next = null;
        }
    }

    public final AnalysisVariableList getNext()
    {
        return next;
    }

    public final AnalysisVariable[] asArray()
    {
        // count the number of elements
        AnalysisVariableList curr = this;
        int ii = 0;
        while (curr != null) {
            ii++;
            curr = curr.getNext();
        }
        // The first pass counts the nodes so the array can be sized exactly, since the list stores
        // no length.
        AnalysisVariable[] array = new AnalysisVariable[ii];
        ii=0;
        curr = this;
        // fill the array
        while (curr != null) {
            // The elements are new plain AnalysisVariable objects, not the list nodes. They carry
            // no next link, and they never equal a node because the classes differ.
            array[ii++] = new AnalysisVariable((AnalysisVariable)curr);
            curr = curr.getNext();
        }
        return array;
    }

     public final ArrayList asArrayList()
    {
        // fill arraylist
        AnalysisVariableList curr = this;
        ArrayList list = new ArrayList();
        // A do-while adds this node unconditionally, so the result always holds at least one
        // element. These are the nodes themselves, not copies.
        do {
            list.add(curr);
            curr = curr.getNext();
        } while (curr != null);
        return list;
    }

    public final Iterator iterator() {
        return new VariableListIterator(this);
    }

    private static class VariableListIterator implements Iterator {
       AnalysisVariableList prev = null;
       AnalysisVariableList curr = null;
       AnalysisVariableList next;

       public VariableListIterator(AnalysisVariableList ptr) {
          next = ptr;
       }

       public Object next() throws NoSuchElementException {
          if(next == null) throw new NoSuchElementException();
          prev = curr;
          curr = next;
          next = curr.getNext();
          return curr ;
       }

       public boolean hasNext() {
          if (next != null) {
              return true;
          }
          else return false;
       }

       /**
        * Calls are silently ignored; no exception is thrown.
        */
       public void remove() {
          // The list is immutable.  You can't remove.
       }

      } // End VariableListIterator class

    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        } else if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        } else {
            AnalysisVariableList arg = (AnalysisVariableList) obj;
            // The successor is part of equality, so heads with equal data but different following
            // nodes are unequal.
            if ( !Util.equal(next, arg.next) ) return false;
            return super.equals(arg);
        }
    }

    public int hashCode()
    {
        return getClass().getName().hashCode();
    }


} // End of class AnalysisVariableList
