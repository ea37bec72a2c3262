package com.ralnoro.swing.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

public final class ActionUtils
{
    public static final String RB_KEY = "ActionUtils.";

    /**
     * @return an iterator that traverses the hierarchical structure starting with the input
     * {@link ActionList}.  An {@link ActionList} contains list of {@link Action}, and the
     * items in the list could be {@link Action} or {@link ActionList}
     * @param actionList    - The top most level list
     */
    public static Iterator iterator( final ActionList actionList )
    {
        // Traversal is depth-first, parent before children, and starts with the list itself. For
        // [A, [B, C], D] it yields the list, A, the inner list, B, C, D. Separators come back as
        // ActionList.SEPARATOR.
        return new ActionListIterator(actionList);
    }

    /**
     * Invoke the {@link Action#performAction() } method
     * on the action later using the swing thread
     * @param action    - The action to be invoked later on the swing thread.
     */
    public static void invokeLater( final Action action )
    {
        // Returns at once. performAction later runs on the event dispatch thread, whichever thread
        // calls this.
        SwingUtilities.invokeLater( new Runnable(){
            public void run()
            {
                action.performAction();
            }
        } );
    }

  /***
   * Private constructor makes this a static utility class
   */
    private ActionUtils(){}

    private static class ActionListIterator implements Iterator
    {
        ActionNode _root;
        ActionNode _next;

        public ActionListIterator( ActionList actionList )
        {
            _root = new ActionNode( actionList );
            _next = _root;
        }

        public boolean hasNext()
        {
            return _next != null;
        }

        public Object next()
        {
            ActionNode current = _next;

            // Advancing before returning is what expands a nested list. An element that is neither
            // an Action nor the separator therefore throws IllegalArgumentException from next(),
            // not from iterator().
            _next = _next.getNext();

            return current.getAction();
        }

        public void remove()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * Inner class use for iteration traversal
         */
        private class ActionNode
        {
            Action  _action;
            ActionNode  _parent;
            int     _indexInParent;
            boolean _isSeparator;
            /**
             * List of ActionNode
             */
            ArrayList _children;

            public ActionNode( ActionList actionList )
            {
                // The root list must itself be an Action, or the constructor rejects it. Index 0
                // is unused because the root has no parent.
                this( actionList, null, 0 );
            }

            public ActionNode( Object object, ActionNode parent, int indexInParent )
            {
                // The separator is matched by identity, so only the ActionList.SEPARATOR instance
                // counts.
                if( object instanceof Action )
                {
                    _action = (Action)object;
                }
                else if( object == ActionList.SEPARATOR )
                {
                    _isSeparator = true;
                }
                else
                {
                    throw new IllegalArgumentException( RB.getStringResource(
                            RB_KEY, "invalidAction.txt" ));
                }

                _parent = parent;
                _indexInParent = indexInParent;
            }

            public Object getAction()
            {
                if( _isSeparator )
                    return ActionList.SEPARATOR;

                return _action;
            }

            private void addChildren( ActionList actionList )
            {
                List list = actionList.getActions();

                if( list == null || list.isEmpty() )
                    return;

                int size = list.size();

                _children = new ArrayList();

                for( int i = 0; i < size; i++ )
                {
                    // getNext(ActionNode) uses the index recorded here to find the following
                    // sibling, so it must match the position in _children.
                    _children.add( new ActionNode( list.get( i ), this, i ) );
                }
            }

            public ActionNode getNext()
            {
                // Children are read only the first time the traversal leaves this node, so a
                // nested list is not walked until it is reached. A null or empty list leaves
                // _children null, and the search moves on to siblings.
                if( _children == null && _action != null
                        && _action instanceof ActionList )
                {
                    addChildren( (ActionList)_action);
                }

                if( _children != null && !_children.isEmpty() )
                    return (ActionNode)_children.get(0);

                if( _parent != null )
                    return _parent.getNext( this );

                return null;
            }

            /**
             * @param fromChild next of this child
             * @return the next sibling of the input child fromChild param
             */
            public ActionNode getNext( ActionNode fromChild )
            {
                // Only a child calls this, so _children is already filled. After the last child
                // the search climbs until an ancestor has a later sibling. Reaching the root
                // returns null, which ends the iteration.
                if( fromChild != null &&
                        !_children.isEmpty() && 
                        fromChild._indexInParent + 1 < _children.size() )
                {
                    return (ActionNode)_children.get(fromChild._indexInParent + 1 );
                }

                if( _parent != null )
                {
                    return _parent.getNext( this );
                }

                return null;
            }
        }
    }
}
