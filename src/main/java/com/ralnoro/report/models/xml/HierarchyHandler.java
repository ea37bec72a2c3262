/*
 * Reads one Hierarchy element of a SAX stream: its name and label come from the start tag, which
 * the parent saw and passed in, its levels from Level tags, and its members from a MembersHandler
 * that takes over at the Members tag and hands back through endMembers. The parent must be a
 * DimensionsHandler, since the end tag casts to it to deliver the Hierarchy before the path is
 * popped and the parent reinstalled.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.Hierarchy;
import com.ralnoro.report.models.data.Level;
import com.ralnoro.report.models.data.Levels;
import com.ralnoro.report.models.data.Members;

import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a <i>&lt;Hierarchy&gt;</i> of a dimension: its levels and its members, read by a
 * MembersHandler.
 */
public class HierarchyHandler extends DefaultHandler
{
    public HierarchyHandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException
    {
        this.path = path;
        this.params = params;
        this.parent = parent;
        this.parser = parser;
        myObject = new Hierarchy();
        myObject.setName(attributes.getValue("name"));
        myObject.setLabel(attributes.getValue("label"));
    }

    public void endMembers(Members child) throws SAXException
    {
        myObject.setMembers(child);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        // A Levels tag starts a fresh, empty Levels, replacing any earlier one.
        if (qName.equals("Levels"))
            myObject.setLevels(new Levels());
        else if (qName.equals("Level"))
        {
            Level level = new Level();
            level.setName(attributes.getValue("name"));
            level.setLabel(attributes.getValue("label"));
            // The depth is kept as the attribute's text, null when absent.
            level.setDepth(attributes.getValue("depth"));
            // A Level seen before any Levels tag creates the Levels itself, so the level is kept.
            if (myObject.getLevels() == null)
                myObject.setLevels(new Levels());
            myObject.getLevels().getLevelList().add(level);
        }
        else if (qName.equals("Members"))
        {
            path.push("Members");
            parser.getXMLReader().setContentHandler(new MembersHandler(path, params, attributes, parser, this));
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        if (qName.equals("Hierarchy"))
        {
            ((DimensionsHandler) parent).endHierarchy(myObject);
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
    }

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;
    private Hierarchy myObject;
}
