/*
 * Groups values by the integer that whichChoice gives each one and hands each group to the choice
 * at that position, inside the switch's own transform. init prepares every choice, build draws all
 * values choice by choice, and render draws only the single value at the action's current index.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Draws value i with the choice whichChoice(i): each choice draws the values whose whichChoice is
 * its number (the order of addChoice), and a connector among the choices joins just those values.
 */
public class Switch extends Element {
    /**
     * Read per value index; a value missing here, or whose number is outside 0 to getChoiceCount()
     * - 1, is drawn by no choice.
     */
    public final IntegerProperty whichChoice = new IntegerProperty(this, true);
    /**
     * The index of an element in this vector is the number whichChoice yields for it; nothing
     * removes entries, so a choice keeps its number once added.
     */
    private final Vector choices = new Vector();

    public Switch() {
        super(new Transform());
    }

    public void addChoice(Element choice) {
        // Rejected here so that getChoice never hands build or render a null element.
        if (choice == null) {
            throw new IllegalArgumentException("Attempt to add a null choice.");
        }
        choices.addElement(choice);
    }

    public int getChoiceCount() {
        return choices.size();
    }

    public Element getChoice(int index) {
        return (Element) choices.elementAt(index);
    }

    public void init(AInitAction initAction) {
        super.init(initAction);
        for (int i = 0; i < choices.size(); i++) {
            // Each choice's init runs between a pushValueCount and a popValueCount on the action,
            // one pair per choice.
            initAction.pushValueCount();
            getChoice(i).init(initAction);
            initAction.popValueCount();
        }
    }

    /** The value indices of each choice. */
    private List[] indicesByChoice() {
        List[] byChoice = new List[choices.size()];
        for (int k = 0; k < byChoice.length; k++) {
            byChoice[k] = new ArrayList();
        }
        int n = getValueCount();
        for (int i = 0; i < n; i++) {
            // A value with no whichChoice, or with a number outside the choices, lands in no list;
            // e.g. with two choices and whichChoice 1, 0, 5, 1 for values 0 to 3, choice 0 gets
            // [1], choice 1 gets [0, 3] and value 2 is dropped.
            try {
                int k = whichChoice.getValue(i);
                if (k >= 0 && k < byChoice.length) {
                    byChoice[k].add(Integer.valueOf(i));
                }
            } catch (MissingValueException e) {
            }
        }
        return byChoice;
    }

    public void build(ABuildAction buildAction) {
        // The grouping catches its own missing values, so only failures from the transform or a
        // choice reach the catch below.
        List[] byChoice = indicesByChoice();
        transform.push(buildAction);
        try {
            // Applied once for the whole switch, at whatever value index the action holds on
            // entry, before any choice sets its own index.
            transform.apply(buildAction);
            for (int k = 0; k < byChoice.length; k++) {
                Element choice = getChoice(k);
                int[] indices = new int[byChoice[k].size()];
                for (int j = 0; j < indices.length; j++) {
                    indices[j] = ((Integer) byChoice[k].get(j)).intValue();
                }
                // A connector gets all of its indices at once, in ascending value order, so it
                // joins only this choice's values; any other element is built one value at a time
                // at each index.
                if (choice instanceof FilledLineConnector) {
                    ((FilledLineConnector) choice).build(buildAction, indices);
                } else {
                    for (int j = 0; j < indices.length; j++) {
                        buildAction.setValueIndex(indices[j]);
                        choice.buildOne(buildAction);
                    }
                }
            }
        } catch (MissingValueException e) {
        } finally {
            // The pop runs even when a missing value ends the loop early, so later choices are
            // skipped but the matrix stack stays balanced.
            transform.pop(buildAction);
        }
    }

    public void render(ABuildAction buildAction) throws MissingValueException {
        // Unlike build, a missing whichChoice propagates to the caller here; a number outside the
        // choices draws nothing.
        int k = whichChoice.getValue(buildAction.getValueIndex());
        if (k >= 0 && k < choices.size()) {
            getChoice(k).buildOne(buildAction);
        }
    }
}
