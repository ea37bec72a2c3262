package com.ralnoro.graphics.components;

import java.util.EventListener;

/**
 The GraphActionListener interface listens for actions fired
 on a Graph.
*/
public interface GraphActionListener
    extends EventListener {

    /**
     Called when a pick action is performed on a Graph.
     @param e A pick action event.
    */
    public void actionPerformed( GraphActionEvent e );
}
