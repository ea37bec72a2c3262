package com.ralnoro.metadata.tools.cst.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-memory element tree that is turned into text only by toString.
 */
public class XMLNode {
	String name;
	/**
	 * Static, so the encoding is shared by every node. Each getRootNode call overwrites it, and
	 * every flush uses the latest value.
	 */
	public static  String charEncoding; 
	List<XMLNode> children;
	List<XMLNode> headers;
	Map<String, String> attribs = null;
	boolean hasHeader;
	
	/**
	 * Appends a child node to this node.
	 * Meant to allow building an xml representation.
	 * @param child : Node that is appended to the current node.
	 * @throws NullPointerException if child is null.
	 */
	public void appendChild(XMLNode child) {
		if(child==null){
			throw new NullPointerException();
		}
		children.add(child);
	}

	/**
	 * Intended to add the xmlVersion,schemaInstance,Other such headers which 
	 * appear at the top of an xml file.
	 *  
	 *  Create and return a representation of XML document like:
	 *  ex. 	<user programmer="XXX">
	 *			  <name user="" ispv="" />
	 *			  <attributes>
	 *			    <userinputs>
	 *				    <userinput></userinput>
	 *			    </userinputs>
	 *			  <groups>group</groups>
	 *			  </attributes>
	 *			</user>
	 *	Use appendChild to add the above to this node.
	 * @see #appendChild(XMLNode)
	 * @param node : must be a node without any children.
	 * @throws IllegalStateException if the node has children.
	 */
	public void addHeader(XMLNode node) throws IllegalStateException{
		// Headers are rendered with nodeString alone, which cannot emit children.
		if(node.hasChildren()){
			throw new IllegalStateException(RB.getStringResource("XMLNode.node.has.children.txt"));
		}
		// Only nodes from getRootNode have a headers list; on any other node this line throws
		// NullPointerException.
		headers.add(node);
		hasHeader = true;
	}
	public boolean hasChildren() {
		return !Utils.isEmpty(children);
	}

	public static XMLNode getXMLNode(String name) {
		return new XMLNode(name);
	}
	public static XMLNode getRootNode(String name, String desiredcharEncoding) {
		charEncoding = desiredcharEncoding;
		return new XMLNode(name,true);
	}
	private XMLNode(String name) {
		init();
		this.name = name;
	}
	private XMLNode(String name,boolean addHeaders) {
		init();
		if(addHeaders){
			headers = new ArrayList<XMLNode>();}
		this.name = name;
	}
	private void init() {
		attribs  = new LinkedHashMap<String, String>();
		children = new ArrayList<XMLNode>();
	}
	
	public void addChild(XMLNode child) {
		if(child==null){
			throw new NullPointerException();
		}
		children.add(child);
	}
	
	public boolean addAttribute(String name,String value) {
		boolean added = false;
		if(name != null) {
			attribs.put(name, value);
			added=true;	
		}
		return added;
	}
	
	
	public boolean  hasHeaders(){
		return hasHeader;
	}
	/**
	 * Keeps the caller's map itself, so later changes to it show in the output. A null map renders
	 * no attributes, but addAttribute then fails. Always returns false.
	 */
	public boolean loadAttributes(Map<String, String> attribs) {
		this.attribs = attribs;
		return false;
	}


	/**
	 * Headers, then the opening tag, the children recursively, and the end tag, with no whitespace
	 * between them: root "a" with child "b" gives <a ><b ></b></a>.
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		if(hasHeader){
			for(XMLNode header:headers){
				stringBuilder.append(Utils.nodeString(header,true));
			}
		}
		stringBuilder.append(Utils.nodeString(this,false));
		for(XMLNode node:children){
			stringBuilder.append(node.toString());
		}
		stringBuilder.append(Utils.crateXMLEndString(name));
		return stringBuilder.toString();
	}

	String getName() {
		return name;
	}
	Map<String, String> getAttributes(){	
		return attribs;
	}
	
	public void flush(OutputStream stream){
		
	}
	/**
	 * Writes toString encoded with the shared charEncoding. IOExceptions, including an unsupported
	 * encoding name, are passed to the caller wrapped in a RuntimeException.
	 */
	public void flush(File outFile){
		FileOutputStream fos = null;
		try{
			fos = new FileOutputStream(outFile);
			String XMLContent = this.toString();
			byte[] utfstr = XMLContent.getBytes(charEncoding);
			fos.write(utfstr);
			fos.flush();
		}catch(IOException exception){
			throw new RuntimeException(exception);
		}finally{
			try{
				if(fos!=null){
					fos.close();
				}
			}catch(IOException exception){}
		}
	}

}
