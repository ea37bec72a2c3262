package com.ralnoro.workspace;

import java.util.Vector;

import javax.swing.event.ChangeEvent;

/**
 * A ProjectEventListener also told when a project is cleared.
 */
public interface ProjectEventListener2 extends ProjectEventListener
{
    void objectsClearProject(ChangeEvent e, Vector objects);
}
