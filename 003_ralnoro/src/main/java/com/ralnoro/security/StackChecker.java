package com.ralnoro.security;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

/* StackChecker
/////////////////////////////////////////////////////////////
   Class Name: stackChecker
   Description: support utility to ensure objects are on call stack
/////////////////////////////////////////////////////////////
*/
public class StackChecker extends Writer
{
  // text chunks of the most recently captured stack trace
  protected Vector m_stack;

  /* write
  /////////////////////////////////////////////////////////////
     Name: write
     Parameters: c (char[]), offset, length
     Description: write to stack
     Return Value: void
  /////////////////////////////////////////////////////////////
  */
  public void write(char[] c, int offset, int length) throws IOException
  {
    // Receives the text of a stack trace printed through a PrintWriter wrapped around this object.
    // Each write call adds one element, and find later searches those elements.
    if (m_stack == null)
      m_stack = new Vector();

    m_stack.addElement(new String(c, offset, length));
  }

  /* flush
  /////////////////////////////////////////////////////////////
     Name: flush
     Parameters: None
     Description: flush data
     Return Value: void
  /////////////////////////////////////////////////////////////
  */
  public void flush() {}

  /* close
  /////////////////////////////////////////////////////////////
     Name: close
     Parameters: None
     Description: close data
     Return Value: void
  /////////////////////////////////////////////////////////////
  */
  public void close() {}

  /* isOnStack
  /////////////////////////////////////////////////////////////
     Name: isOnStack
     Parameters: o (Object), m (String - method name)
     Description: verify object is on call stack
     Return Value: boolean (true if on stack; otherwise false)
  /////////////////////////////////////////////////////////////
  */
  public boolean isOnStack(Object o, String m)
  {
    // Uses the runtime class of o, so a subclass name is searched rather than the class that
    // declares m. A null o throws NullPointerException.
    Class ascendant = o.getClass();

    return isOnStack(ascendant, m);
  }

  /* isOnStack
  /////////////////////////////////////////////////////////////
     Name: isOnStack
     Parameters: ascendant (Class), m (String - method name)
     Description: verify object is on call stack
     Return Value: boolean (true if on stack; otherwise false)
  /////////////////////////////////////////////////////////////
  */
  public boolean isOnStack(Class ascendant, String m)
  {
    // With the default depth of 2, the qualified method name must appear in at least two captured
    // entries.
    return isOnStack(ascendant, m, 2);
  }

  /* isOnStack
  /////////////////////////////////////////////////////////////
     Name: isOnStack
     Parameters: ascendant (Class), m (String - method name),
                 depth (int)
     Description: verify object is on call stack
     Return Value: boolean (true if on stack; otherwise false)
  /////////////////////////////////////////////////////////////
  */
  public boolean isOnStack(Class ascendant, String m, int depth)
  {
    if (ascendant == null)
      return false;

    // reset stack
    if (m_stack != null)
    {
      // Cleared so that find counts only the trace captured by this call. Because that state lives
      // in the instance, calls on one object must not overlap.
      m_stack.removeAllElements();

      // let garbage collector destroy old Vector
      m_stack = null;
    }

    // get call stack
    Throwable t = new Throwable();
    PrintWriter pw = new PrintWriter(this);

    t.printStackTrace(pw);

    // check caller info
    int findIndex = find(new StringBuffer().append(ascendant.getName()).
                        append(".").append(m).toString());

    // Matching is by substring, so "a.B.m" also counts a frame of a.B.mm. With depth 2, a single
    // matching entry gives 1 and returns false.
    return (findIndex >= depth);
  }

  /* find
  /////////////////////////////////////////////////////////////
     Name: find
     Parameters: searchString
     Description: count captured stack entries containing searchString
     Return Value: int (number of matching entries)
  /////////////////////////////////////////////////////////////
  */
  protected int find(String searchString)
  {
    int index = 0;

    if (m_stack != null)
    {
      String callDesc;

      for (int i=0; i<m_stack.size(); i++)
      {
        callDesc = (String) m_stack.elementAt(i);

        if ((callDesc != null) && (callDesc.indexOf(searchString) >= 0))
          index++;
      }
    }

    return index;
  }
}
