/*
 * Converts style schemes between in-memory StyleScheme objects and DOM trees, and writes DOM trees
 * to streams as indented XML. Reading runs getElement, then parseStyleScheme, then parseStyle,
 * then one parse*Context method chosen by the context name. Each of those merges only the
 * attributes present in the XML over an existing context of the same type and passes leftover
 * attributes to parseUnknownAttributes. Writing runs toXML, then styleToXML, then one *ToXML
 * method chosen by the context's runtime type, and domToOutputStream turns the result into text.
 * Both directions share one layout: a style:Scheme root, named style:Style children, and nested
 * style:Style elements with a context attribute. All methods are static, and the only shared state
 * is the color formatter.
 */
package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.HTMLColors;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads and writes StyleScheme objects as XML.
 */
public class StyleXMLProcessor {

	/**
	 * Shared by every getColorString call, which passes it the packed RGB integer of a color.
	 */
	private static SASFormat rrggbb = SASFormat.getInstance("HEX6.0");
	

	/**
	 * Parses a StyleScheme from the given XML stream
	 * @param xml
	 * @return
	 */
	public static StyleScheme parseStyleScheme(InputStream xml) {
		// getElement returns null when the stream cannot be parsed, so any parse failure becomes a
		// null scheme here.
		Element root = getElement(xml);		
		if (root == null) return null;
		return parseStyleScheme(root);
	}
	
	/**
	 * @param xml
	 * @return
	 */
	public static StyleScheme parseStyleScheme(Element xml) {
		String name;
		String tag = xml.getTagName();
		// The root tag is compared exactly and case-sensitively, unlike getChildWithTagName, which
		// ignores case; any other root yields null.
		if (!tag.equals("style:Scheme")) return null;
		
		// Parsing starts from the default scheme, so styles absent from the XML keep their default
		// definitions and styles present in it are merged over them.
		StyleScheme rc = StyleScheme.getDefaultStyleScheme();
		rc.setName(xml.getAttribute("name"));
		// parse all the styles
		int index = 1;
		Element child = null;
		// index is 1-based and post-incremented, so the loop asks for the first, second, third and
		// later direct style:Style children until the lookup returns null.
		while( (child = getChildWithTagName("style:Style", xml, index++)) != null) {
			// apply the parsed style as a diff over an already registered style of the same name
			name = child.getAttribute("name");
			Style existingStyle = null;
			if ( (rc.getStyleByName(name)) != null) {
				existingStyle = rc.getStyleByName(name);
			}
			// parseStyle mutates and returns existingStyle when it is non-null, otherwise it
			// returns a new Style.
			Style style = parseStyle(child, existingStyle);
			
			if (style != null) {
				// The key is the name parseStyle copied from the element's name attribute.
				rc.addStyle(style.getName(), style);
			}
		}
		return rc;
	}
	/**
	 * Converts a StyleScheme to an Element
	 * @param style
	 * @return
	 */
	public static Element toXML(StyleScheme style) {
		
		// A null scheme produces a null element.
		if (style == null) return null;
		Element root = null;
		// Each call builds a new Document, used only to create the elements of this scheme.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
		DocumentBuilder db = factory.newDocumentBuilder();
		Document d = db.newDocument();
			root = d.createElement("style:Scheme");
			root.setAttribute("name", style.getName());
			// Each registered style name yields one style:Style child, appended in the
			// enumeration's order.
			Enumeration styles = style.getStyleNames();
			while(styles.hasMoreElements()) {
				Element e = d.createElement("style:Style");
				root.appendChild(e);
				styleToXML(d, e, style.getStyleByName(styles.nextElement().toString()));
			}
			return root;
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		}
		return root;
	}
	/**
	 * Serializes a DOM object to an output stream
	 * @param stream
	 * @return
	 */
	public static boolean domToOutputStream(OutputStream stream, Element domRoot) {
		// A configuration failure or a transform failure prints the stack trace and returns false.
		// The stream is not closed here, so the caller keeps ownership of it.
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer transformer;
		try {
			transformer = tf.newTransformer();
			// Indentation puts nested elements on their own lines in the written text.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
			return false;
		}
		
		DOMSource ds = new DOMSource(domRoot);
		StreamResult result = new StreamResult(stream);
		
		try {
			transformer.transform(ds, result);
		} catch (TransformerException e1) {
			e1.printStackTrace();
			return false;
		}
		return true;
	}


/***************************************************************************/
/********************   Java-->DOM Conversion Methods **********************/	
	/*
	 * This method sets the attributes for the style element
	 */
		private static void styleToXML(Document document, Element styleElement, Style style) {
			// NOTE: document is passed as a parm. Work around for now rather than refactoring
			styleElement.setAttribute("name", style.getName());
			ContextBase cb;
		
			Enumeration e = style.getContextNames();
			
			// Transparencies are written as plain double text, for example 0.25 becomes "0.25",
			// which is the form parseStyle reads back with Double.valueOf.
			styleElement.setAttribute("chartTransparency", ""+style.getChartTransparency());
			styleElement.setAttribute("wallTransparency", ""+style.getWallTransparency());
			styleElement.setAttribute("legendTransparency", ""+style.getLegendTransparency());
			
			while (e.hasMoreElements()) {
				// Contexts are nested under their style as further style:Style elements, told
				// apart by the context attribute; parseStyle finds them the same way.
				Element element = document.createElement("style:Style");
				cb = style.getContext(e.nextElement().toString());
				// The first instanceof test that matches picks the writer. A context of none of
				// these types falls through to contextBaseToXML, which dumps its generic
				// attributes.
				if (cb instanceof DataStyleContext) {
					styleElement.appendChild(dataStyleContextToXML(element, (DataStyleContext)cb));
				} else	 if (cb instanceof FillContext) {
						styleElement.appendChild(fillContextToXML(element, (FillContext)cb));
				} else if (cb instanceof LineContext) {
					styleElement.appendChild(lineContextToXML(element, (LineContext)cb));
				} else if (cb instanceof RampContext) {
					styleElement.appendChild(rampContextToXML(element, (RampContext)cb));
				} else if (cb instanceof ShadowContext) {
					styleElement.appendChild(shadowContextToXML(element, (ShadowContext)cb));
				} else if (cb instanceof TextContext) {
					styleElement.appendChild(textContextToXML(element, (TextContext)cb));
				}  else {
				// process unknown contexts
					styleElement.appendChild(contextBaseToXML(element, cb));
				}
			}	
		}
	/**
	 * Attributes with null or empty values are left out, so on reload the value already held by
	 * the merged context survives.
	 */
	private static Element dataStyleContextToXML(Element e, DataStyleContext dc) {
		e.setAttribute("context", dc.getName());
		// process known attributes
		if (dc.getColor() != null) e.setAttribute("color", getColorString(dc.getColor()));
		if (dc.getAltColor() != null) e.setAttribute("altColor", getColorString(dc.getAltColor()));
		e.setAttribute("fillType", FillTypes.fillTypeAsString(dc.getFillType()));
		if (dc.getMarkerSymbol() != null && dc.getMarkerSymbol().length() > 0)
			e.setAttribute("markerSymbol", dc.getMarkerSymbol());
		e.setAttribute("linePattern", LineStyles.lineStyleAsString(dc.getLinePattern())); 
		if (dc.getFillFile() != null && dc.getFillFile().length() > 0)
			e.setAttribute("fillFile", dc.getFillFile());
		// Sizes are written as number plus unit text: a marker size of 7 with a unit whose string
		// is "pt" gives "7pt". getIntFromSize and getTypeFromSize split it back into 7 and "pt".
		e.setAttribute("markerSize", dc.getMarkerSize()+""+SizeTypes.sizeTypeAsString(dc.getMarkerSizeType())); 
		e.setAttribute("lineThickness", dc.getLineThickness()+""+SizeTypes.sizeTypeAsString(dc.getLineThicknessType())); 
		return e;
	}	
	
	private static Element fillContextToXML(Element e, FillContext fc) {
		e.setAttribute("context", fc.getName());
		if (fc.getFillColor() != null)
			e.setAttribute("fillColor", getColorString(fc.getFillColor()));
		e.setAttribute("fillType", FillTypes.fillTypeAsString(fc.getFillType()));
		if (fc.getFillFile() != null && fc.getFillFile().length() > 0) {
			e.setAttribute("fillFile", fc.getFillFile());
		}
		e.setAttribute("fillImageFitStyle", ImageFitStyles.imageFitStyleAsString(fc.getFillImageFitStyle()));
		// Transparency is always written, even when no fill color or file is set.
		e.setAttribute("transparency", ""+fc.getTransparency());
		if (fc.getGradientStart() != null)
		e.setAttribute("fillGradientStartColor", getColorString(fc.getGradientStart()));
		if (fc.getGradientEnd() != null)
		e.setAttribute("fillGradientEndColor", getColorString(fc.getGradientEnd()));
		e.setAttribute("fillGradientType", FillTypes.gradientDirectionAsString(fc.getGradientDirection()));
		return e;
	}	
	
	private static Element lineContextToXML(Element e, LineContext lc) {
		e.setAttribute("context", lc.getName());
		if (lc.getLineColor() != null) e.setAttribute("lineColor", getColorString(lc.getLineColor()));
		// Thickness is written only when it is positive, so a zero or negative thickness leaves
		// the attribute out and a reload keeps the target context's value.
		if (lc.getLineThickness() > 0) e.setAttribute("lineThickness", lc.getLineThickness()+""+SizeTypes.sizeTypeAsString(lc.getLineThickenessType()));
		e.setAttribute("lineStyle", LineStyles.lineStyleAsString(lc.getLineStyle()));
		
		return e;
	}
	
	private static Element rampContextToXML(Element e, RampContext rc) {
		e.setAttribute("context", rc.getName());
		Color[] colors = rc.getColors();
		if (colors == null) return e;
		// The attribute names depend on the color count. Two colors use the gradient names, three
		// use start, neutral and end, and any other count, including one or four, is written as
		// color0, color1 and so on.
		if (colors.length == 2) {
			e.setAttribute("fillGradientStartColor", getColorString(colors[0]));
			e.setAttribute("fillGradientEndColor", getColorString(colors[1]));
		} else if (colors.length == 3) {
			e.setAttribute("startColor", getColorString(colors[0]));
			e.setAttribute("neutralColor",  getColorString(colors[1]));
			e.setAttribute("endColor", getColorString(colors[2]));
		} else {
			// parseRampContext recognizes only the five named color attributes, so colorN
			// attributes come back through parseUnknownAttributes as generic string attributes.
			for (int i = 0; i < colors.length; i++) {
				e.setAttribute("color"+i, getColorString(colors[i]));
			}
		}
		return e;
	}
	private static Element shadowContextToXML(Element e, ShadowContext sc) {
		e.setAttribute("context", sc.getName());
		
		// process known attributes
		e.setAttribute("shadowColor", getColorString(sc.getShadowColor()));
		// Offsets use the same number-plus-unit form as other sizes, for example "3pt".
		e.setAttribute("xOffset", sc.getXOffset()+""+SizeTypes.sizeTypeAsString(sc.getXOffsetType()));
		e.setAttribute("yOffset", sc.getYOffset()+""+SizeTypes.sizeTypeAsString(sc.getYOffsetType()));

		return e;
	}
	
	/**
	 * Converts known attributes of a TextContext into the XML representation.
	 * @param e
	 * @param cb
	 * @return
	 */
	private static Element textContextToXML(Element e, TextContext cb) {
		e.setAttribute("context", cb.getName());
		
		// process known attributes
		e.setAttribute("textColor", getColorString(cb.getTextColor()));
		e.setAttribute("fontSize", cb.getFontSize()+""+SizeTypes.sizeTypeAsString(cb.getFontSizeType()));
		e.setAttribute("fontFamily", cb.getFontFamily());
		// The weight is "bold" only when it equals Font.BOLD, and the style is "italic" only when
		// it equals Font.ITALIC; every other value is written as "normal".
		String weight = "normal";
		if (cb.getFontWeight() == Font.BOLD)
			weight = "bold";
		e.setAttribute("fontWeight", weight);
		String style = "normal";
		if (cb.getFontStyle() == Font.ITALIC) 
			style = "italic";
		e.setAttribute("fontStyle", style);
		// The flag is written only when it is true, so its absence on reload leaves the target
		// context's flag as it was.
		if (cb.isDropShadowEnabled()) {
			e.setAttribute("textDropShadowEnabled", "true");
		}
		
		return e;
	}
	
	/***************************************************************************/
	/**
	 * Converts generic attributes to XML. Used for unrecognized contexts.
	 * @param e
	 * @param cb
	 * @return
	 */
	private static Element contextBaseToXML(Element e, ContextBase cb) {
		String arr[];
		int i;
		e.setAttribute("context", cb.getName());
		// Each named attribute is written using its value's toString text; a null name array
		// writes only the context attribute.
		arr = cb.getAttributeNames();
		
		if ( arr == null) return e;
		for (i = 0; i < arr.length; i++) {
			String name = arr[i];
			Object obj = cb.getAttribute(name);
			e.setAttribute(name, obj.toString());
		}
		return e;
	}

	/**
	 * parsers the given Element, and populates either the existing style object, or a new one if not given. 
	 * This allows the passing a non-null value for style to apply the created Style as a diff over existing styles
	 * @param style
	 * @return
	 */
	private static Style parseStyle(Element style, Style existingStyle) {
		// Reusing existingStyle means the XML overrides only what it mentions and leaves the rest
		// of the style intact.
		Style rc = existingStyle;
		int index;
		Element child;
		String context, number, ct, wt, lt;
		int num;
		
		if (rc == null)
			rc = new Style();
		rc.setName(style.getAttribute("name"));
		// Get transparency attributes
		ct = style.getAttribute("chartTransparency");
		// Under DOM rules getAttribute returns "" for a missing attribute, so the length check
		// skips absent transparencies instead of passing "" to Double.valueOf.
		if (ct != null && ct.length() > 0)
			rc.setChartTransparency(Double.valueOf(ct));
		wt = style.getAttribute("wallTransparency");
		if (wt != null && wt.length() > 0)
			rc.setWallTransparency(Double.valueOf(wt));
		lt = style.getAttribute("legendTransparency");
		if (lt != null && lt.length() > 0)
			rc.setLegendTransparency(Double.valueOf(lt));
		index = 1;
		child = null;
	 	// Here the nested style:Style children are contexts, found with the same 1-based walk over
	 	// direct children as in parseStyleScheme.
	 	while( (child = getChildWithTagName("style:Style", style, index++)) != null) {
			context = child.getAttribute("context");
			if (context == null || context.length() == 0) {
				// invalid context. skip it.
				continue;
			}
			// The current context of that name is handed to the chosen parser, which reuses it
			// only if it is of the expected type and otherwise builds a new one that replaces it.
			ContextBase existingContext = rc.getContext(context);
			
			// Order matters: data contexts are tested first, and isDataStyleContext excludes
			// GraphDataText so that name reaches the text branch.
			if (isDataStyleContext(context)) {
				number = "";
				// Trailing digits are collected from the end of the name: "GraphData12" yields
				// "12", so num is 11 and the context is stored at zero-based slot 11.
				for ( int idx = context.length() -1; Character.isDigit(context.charAt(idx)); idx--) {
					number = context.charAt(idx) + number;
				}
				if (number.length() > 0) {
					num = (Integer.valueOf(number)).intValue() - 1;
					rc.setDataStyleContext(context, parseDataStyleContext(child, context, existingContext), num);
				} else {
					// A data context name with no trailing digits, such as "GraphData", is added
					// by name instead of by slot.
					rc.addContext(context, parseDataStyleContext(child, context, existingContext));
				}
			} else if (isRampContext(context)) {
				rc.addContext(context, parseRampContext(child, context, existingContext));
			} else if (isFillContext(context)) {
				rc.addContext(context, parseFillContext(child, context, existingContext));
			} else if (isLineContext(context)) {
				rc.addContext(context, parseLineContext(child, context, existingContext));
			} else if (isTextContext(context)) {
				rc.addContext(context, parseTextContext(child, context, existingContext));
			} else if (isShadowContext(context)) {
				rc.addContext(context, parseShadowContext(child, context, existingContext));
			} else {
				// Any name not claimed by a predicate becomes a DefaultContext that holds raw
				// string attributes.
				rc.addContext(context, parseUnknownContext(child, context, existingContext));
			} 			
		}
		return rc;
	}
	/**
	 * All parse*Context methods follow the same pattern. They reuse the existing context when its
	 * type matches, set only the attributes present on the element, and then copy every attribute
	 * not in their known list as a generic attribute.
	 */
	private static	DataStyleContext parseDataStyleContext(Element e, String name, ContextBase existingContext) {
		DataStyleContext rc = null;
		if (existingContext != null && existingContext instanceof DataStyleContext) {
			rc = (DataStyleContext)existingContext;
		} else {
			rc = new DataStyleContext(name);
		}
		// Color text is resolved through HTMLColors; toXML writes colors as '#' followed by the
		// formatted RGB value.
		HTMLColors colors = HTMLColors.getInstance();
		if (e.hasAttribute("color")) {
			rc.setColor(colors.getColor(e.getAttribute("color")));
		}
		if (e.hasAttribute("altColor")) {
			rc.setAltColor(colors.getColor(e.getAttribute("altColor")));
		}
		if (e.hasAttribute("fillType")) {
			rc.setFillType(FillTypes.fillTypeForString(e.getAttribute("fillType")));
		}
		if (e.hasAttribute("markerSymbol")) {
			rc.setMarkerSymbol(e.getAttribute("markerSymbol"));
		}
		if (e.hasAttribute("linePattern")) {
			rc.setLinePattern(LineStyles.lineStyleForString(e.getAttribute("linePattern")));
		}
		// linePattern and lineStyle both set the line pattern; when both are present, lineStyle is
		// applied second and wins.
		if (e.hasAttribute("lineStyle")) {
			rc.setLinePattern(LineStyles.lineStyleForString(e.getAttribute("lineStyle")));
		}
		
		if (e.hasAttribute("fillFile")) {
			rc.setFillFile(e.getAttribute("fillFile"));
		}
		if (e.hasAttribute("markerSize")) {
			String markerSize = e.getAttribute("markerSize");
			// "7pt" sets a marker size of 7 and a size type looked up from "pt".
			rc.setMarkerSize(getIntFromSize(markerSize));
			rc.setMarkerSizeType(SizeTypes.sizeTypeForString(getTypeFromSize(markerSize)));
		}
		if (e.hasAttribute("lineThickness")) {
			String lineThickness = e.getAttribute("lineThickness");
			rc.setLineThickness(getIntFromSize(lineThickness));
			rc.setLineThicknessType(SizeTypes.sizeTypeForString(getTypeFromSize(lineThickness)));
		}
		// This list must name every attribute handled above; a name missing from it would also be
		// copied into the generic attributes.
		parseUnknownAttributes(rc, e, new String[]{"color","altColor","fillType","context","fillFile","markerSymbol",
				"linePattern","lineStyle","markerSize", "lineThickness"});
		return rc;
	}
	private static RampContext parseRampContext(Element e, String name, ContextBase existingContext) {
		RampContext rc = null;
		if (existingContext != null && existingContext instanceof RampContext) {
			rc = (RampContext)existingContext;
		} else {
			rc = new RampContext(name);
		}
		HTMLColors colors = HTMLColors.getInstance();
		// Colors are added in the fixed order gradient start, gradient end, start, neutral, end,
		// which matches the order rampContextToXML writes them for two- and three-color ramps.
		if (e.hasAttribute("fillGradientStartColor")) {
			rc.addColor(colors.getColor(e.getAttribute("fillGradientStartColor")));
		}
		if (e.hasAttribute("fillGradientEndColor")) {
			rc.addColor(colors.getColor(e.getAttribute("fillGradientEndColor")));
		}
		// for 3 color ramps
		if (e.hasAttribute("startColor")) {
			rc.addColor(colors.getColor(e.getAttribute("startColor")));
		}
		if (e.hasAttribute("neutralColor")) {
			rc.addColor(colors.getColor(e.getAttribute("neutralColor")));
		}
		if (e.hasAttribute("endColor")) {
			rc.addColor(colors.getColor(e.getAttribute("endColor")));
		}
		
		parseUnknownAttributes(rc, e, new String[]{"fillGradientStartColor",
				"fillGradientEndColor", 
				"startColor",
				"neutralColor",
				"endColor", 
				"context"});
				return rc;
			}
		
	private static FillContext parseFillContext(Element e, String name, ContextBase existingContext) {
		FillContext rc = null;
		if (existingContext != null && existingContext instanceof FillContext) {
			rc = (FillContext)existingContext;
		} else {
			rc = new FillContext(name);
		}
		HTMLColors colors = HTMLColors.getInstance();
		
		if (e.hasAttribute("fillColor")) 
			rc.setFillColor(colors.getColor(e.getAttribute("fillColor")));
		if (e.hasAttribute("fillType"))
			rc.setFillType(FillTypes.fillTypeForString(e.getAttribute("fillType")));
		if (e.hasAttribute("fillFile"))
			rc.setFillFile(e.getAttribute("fillFile"));
		if (e.hasAttribute("fillImageFitStyle"))
			rc.setFillImageFitStyle(ImageFitStyles.imageFitStyleForString(e.getAttribute("fillImageFitStyle")));
		// transparency and fillGradientTransparency feed the same setter, so the second wins when
		// both exist. A non-numeric value throws here, ending both checks without a change, and
		// parsing continues with the gradient colors.
		try {
		// handles both rc gradients and full blown style scheme format
		if (e.hasAttribute("transparency")) {
			String trans = e.getAttribute("transparency");
			if (trans != null && trans.length() > 0)
			rc.setTransparency(Double.valueOf(trans).doubleValue());
		}
		if (e.hasAttribute("fillGradientTransparency")) {
			String trans = e.getAttribute("fillGradientTransparency");
			if (trans != null && trans.length() > 0)
			rc.setTransparency(Double.valueOf(trans).doubleValue());
		}
		} catch (NumberFormatException nfe) {}
		
		if (e.hasAttribute("fillGradientStartColor"))
			rc.setGradientStart(colors.getColor(e.getAttribute("fillGradientStartColor")));
		if (e.hasAttribute("fillGradientEndColor"))
			rc.setGradientEnd(colors.getColor(e.getAttribute("fillGradientEndColor")));
		if (e.hasAttribute("fillGradientType"))
			rc.setGradientDirection(FillTypes.graadientDirectionForString(e.getAttribute("fillGradientType")));
		
		parseUnknownAttributes(rc, e, new String[]{"fillColor","fillType", "fillFile", 
				"fillImageFitStyle","transparency", "fillGradientStartColor", "fillGradientEndColor",
				"fillGradientType", "fillGradientTransparency", "context"});
		
		return rc;
	}
		
	private static LineContext parseLineContext(Element e, String name, ContextBase existingContext) {
		LineContext rc = null;
		if (existingContext != null && existingContext instanceof LineContext) {
			rc = (LineContext)existingContext;
		} else {
			rc = new LineContext(name);
		}
		
		HTMLColors colors = HTMLColors.getInstance();
		if (e.hasAttribute("lineColor")) {
			rc.setLineColor(colors.getColor(e.getAttribute("lineColor")));
		}
		if (e.hasAttribute("lineThickness")) {
			rc.setLineThickness(getIntFromSize(e.getAttribute(("lineThickness"))));
			rc.setLineThickenessType(SizeTypes.sizeTypeForString(getTypeFromSize((e.getAttribute("lineThickness")))));
		}
		if (e.hasAttribute("lineStyle")) {
			rc.setLineStyle(LineStyles.lineStyleForString(e.getAttribute("lineStyle")));
		}
		// linePattern is read after lineStyle, so here it wins when both are present, the reverse
		// of the data context parser.
		if (e.hasAttribute("linePattern")) {
			rc.setLineStyle(LineStyles.lineStyleForString(e.getAttribute("linePattern")));
		}
		parseUnknownAttributes(rc, e, new String[]{"lineColor","lineStyle", "linePattern",  "lineThickness","context"});
		return rc;
	}
	
	private static TextContext parseTextContext(Element e, String name, ContextBase existingContext) {
		TextContext rc = null;
		if (existingContext != null && existingContext instanceof TextContext) {
			rc = (TextContext)existingContext;
		} else {
			rc = new TextContext(name);
		}
		
		HTMLColors colors = HTMLColors.getInstance();
		if (e.hasAttribute("textColor")) {
			rc.setTextColor(colors.getColor(e.getAttribute("textColor")));
		}
		if (e.hasAttribute("fontFamily")) {
			rc.setFontFamily(e.getAttribute("fontFamily"));
		}
		if (e.hasAttribute("fontSize")) {
			rc.setFontSize(getIntFromSize(e.getAttribute("fontSize")));
			rc.setFontSizeType(SizeTypes.sizeTypeForString(getTypeFromSize(e.getAttribute("fontSize"))));
		}
		if (e.hasAttribute("fontStyle")) {
			String fontStyle = e.getAttribute("fontStyle");
			// Any fontStyle text other than "italic", compared ignoring case, sets Font.PLAIN;
			// fontWeight text other than "bold" likewise sets Font.PLAIN.
			int style = Font.PLAIN; // default
			
			if (fontStyle.equalsIgnoreCase("italic"))
				style = Font.ITALIC;
			rc.setFontStyle(style);
		}
		if (e.hasAttribute("fontWeight")) {
			String fontWeight = e.getAttribute("fontWeight");
			int weight = Font.PLAIN;
			if (fontWeight.equalsIgnoreCase("bold"))
				weight = Font.BOLD;
			rc.setFontWeight(weight);
		}
		if (e.hasAttribute("textDropShadowEnabled")) {
			// Boolean.valueOf is true only for "true" ignoring case; any other text clears the
			// flag.
			rc.setDropShadowEnabled(Boolean.valueOf(e.getAttribute("textDropShadowEnabled")).booleanValue());
		}
		parseUnknownAttributes(rc, e, new String[]{"textColor","fontFamily","fontSize","fontWeight", 
				"fontStyle", "textDropShadowEnabled", "context"});
		return rc;
	}
		
	private static ShadowContext parseShadowContext(Element e, String name, ContextBase existingContext) {
		ShadowContext rc = null;
		if (existingContext != null && existingContext instanceof ShadowContext) {
			rc = (ShadowContext)existingContext;
		} else {
			rc = new ShadowContext(name);
		}
		
		HTMLColors colors = HTMLColors.getInstance();
		if (e.hasAttribute("shadowColor")) {
			rc.setShadowColor(colors.getColor(e.getAttribute("shadowColor")));
		}
		if (e.hasAttribute("xOffset")) {
			// "-2px" sets an offset of -2 with a type looked up from "px".
			rc.setXOffset(getIntFromSize(e.getAttribute("xOffset")));
			rc.setXOffsetType(SizeTypes.sizeTypeForString(getTypeFromSize(e.getAttribute("xOffset"))));
		}
		if (e.hasAttribute("yOffset")) {
			rc.setYOffset(getIntFromSize(e.getAttribute("yOffset")));
			rc.setYOffsetType(SizeTypes.sizeTypeForString(getTypeFromSize(e.getAttribute("yOffset"))));
		}
		parseUnknownAttributes(rc, e, new String[]{"shadowColor","xOffset","yOffset","context"});
		return rc;
	}
	
	/**
	 * Returns a DefaultContext wrapping certain unknown contexts. Any unkown attributes on the passed
	 * in element will be added to the DefaultContext.
	 * @param e
	 * @param name
	 * @return
	 */
	private static ContextBase parseUnknownContext(Element e, String name, ContextBase existingContext) {
		DefaultContext rc = null;
		// Only a DefaultContext is reused; an existing context of another type is replaced by a
		// new DefaultContext.
		if (existingContext != null && existingContext instanceof DefaultContext) {
			rc = (DefaultContext)existingContext;
		} else {
			rc = new DefaultContext(name);
		}

		// A null known list makes every attribute unknown, so the context attribute itself is
		// copied as well.
		parseUnknownAttributes(rc, e, null);
		return rc;
	}

	/**
	 * Attribute names found in knownAttrs, compared exactly and case-sensitively, are skipped.
	 * Every other attribute is logged to standard output and stored on the context as its string
	 * value.
	 */
	private static void parseUnknownAttributes(ContextBase context, Element e, String[] knownAttrs) {
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node n = map.item(i);
			if (n.getNodeType() == Node.ATTRIBUTE_NODE) {
				Attr attr = (Attr)n;
				String name = attr.getName();
				boolean known = false;
				if (knownAttrs != null) {
				for (int j = 0; j < knownAttrs.length; j++) {
					if (knownAttrs[j].equals(name)) {
						known = true;
					}
				}
				}
				if (!known) {
					System.out.println("PARSING UNKNOWN ATTR: context="+context.getName()+": attr = " + name);
					String value = attr.getValue();
					context.setAttribute(name, value);
				}
			}
		}
	}
	
	/**
	 * Extracts the integer component in the given string, leaving off the type
	 * For "80pt" this method would return 80
	 * @param size
	 * @return
	 */
	private static int getIntFromSize(String size) {
		int rc = -1, index;
		// Empty input returns -1, as does input with no leading digits.
		if (size.length() == 0) {
			return rc;
		}
		String intStr = "";
		
		// An optional leading minus followed by digits is collected. "-12px" gives "-12" and so
		// -12, "pt" gives "" and -1, and a lone "-" gives -1. A digit run too long for an int
		// makes Integer.parseInt throw NumberFormatException, which is not caught here.
		for (index = 0; index < size.length() && (Character.isDigit(size.charAt(index)) || (index == 0 && size.charAt(index) == '-')); index++) {
			intStr = intStr + size.charAt(index);
		}		
		if (intStr.length() == 0 || intStr.equals("-")) {
			return rc;
		}
		rc = Integer.parseInt(intStr);
		return rc;
	}
	
	/**
	 * Extracts the type component of the given size string
	 * For "80pt" this method would return "pt"
	 * @param size
	 * @return
	 */
	private static String getTypeFromSize(String size) {
		String rc = "";
		int index;
		// Empty input defaults to the unit "pt". Otherwise the result is whatever follows the
		// prefix that getIntFromSize reads: "-5em" gives "em", and "12" gives "".
		if (size.length() == 0) {
			return "pt";
		}
	
		for ( index = 0; index < size.length() && (Character.isDigit(size.charAt(index)) || (index == 0 && size.charAt(index) == '-')); index++) {}
		rc = size.substring(index);
		
		return rc;
	}
	/* This is a really ugly hack that works only for the classic sas style formats */
	private static boolean isDataStyleContext(String contextName) {
		
		// GraphDataText starts with GraphData but is handled as a text context. This prefix test
		// is case-sensitive, unlike the other predicates.
		if (contextName.equals("GraphDataText"))
			return false;
		if (contextName.startsWith("GraphData"))
			return true;
		return false;
	}
	/* This is a really ugly hack that works only for the classic sas style formats */
	private static boolean isRampContext(String contextName) {
		// equalsIgnoreCase is used, so "twocolorramp" matches as well.
		if (contextName.equalsIgnoreCase("TwoColorRamp"))
			return true;
		if (contextName.equalsIgnoreCase("TwoColorAltRamp"))
			return true;
		if (contextName.equalsIgnoreCase("ThreeColorRamp"))
			return true;
		if (contextName.equalsIgnoreCase("ThreeColorAltRamp"))
			return true;
		return false;
	}

	/* This is a really ugly hack that works only for the classic sas style formats */
	private static boolean isFillContext(String contextName) {
		if (contextName.equalsIgnoreCase("BackFill"))
			return true;
		if (contextName.equalsIgnoreCase("WallFill"))
			return true;
		if (contextName.equalsIgnoreCase("FloorFill"))
			return true;
		if (contextName.equalsIgnoreCase("LegendFill"))
			return true;
		if (contextName.equalsIgnoreCase("GraphBackground"))
			return true;
		if (contextName.equalsIgnoreCase("GraphWalls"))
			return true;
		if (contextName.equalsIgnoreCase("GraphFloor"))
			return true;
		if (contextName.equalsIgnoreCase("GraphLegendBackground"))
			return true;
		if (contextName.equalsIgnoreCase("GraphHeaderBackground"))
			return true;
		return false;
	}
	/* This is a really ugly hack that works only for the classic sas style formats */
	private static boolean isLineContext(String contextName) {
		if (contextName.equalsIgnoreCase("AxisLines"))
			return true;
		if (contextName.equalsIgnoreCase("GridLines"))
			return true;
		if (contextName.equalsIgnoreCase("Outlines"))
			return true;
		if (contextName.equalsIgnoreCase("BorderLines"))
			return true;
		if (contextName.equalsIgnoreCase("GraphAxisLines"))
			return true;
		if (contextName.equalsIgnoreCase("GraphGridLines"))
			return true;
		if (contextName.equalsIgnoreCase("GraphOutlines"))
			return true;
		if (contextName.equalsIgnoreCase("GraphBorderLines"))
			return true;
		return false;
	}

	/* This is a really ugly hack that works only for the classic sas style formats */
	private static boolean isTextContext(String contextName) {
		if (contextName.equalsIgnoreCase("LabelText"))
			return true;
		if (contextName.equalsIgnoreCase("ValueText"))
			return true;
		if (contextName.equalsIgnoreCase("GraphLabelText"))
			return true;
		if (contextName.equalsIgnoreCase("GraphValueText"))
			return true;
		if (contextName.equalsIgnoreCase("GraphDataText"))
			return true;
		if (contextName.equalsIgnoreCase("GraphFootnoteText"))
			return true;
		if (contextName.equalsIgnoreCase("GraphTitleText"))
			return true;
		return false;
	}

	/* This is a really ugly hack that works only for the classic sas style formats */		
	private static boolean isShadowContext(String contextName) {
		if (contextName.equalsIgnoreCase("DropShadow"))
			return true;
		return false;
	}

	private static Element getElement(InputStream xml) {
		Document document = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs
		try {
			// External general entities, external parameter entities and external DTD loading are
			// switched off before the builder is created. A parser lacking these features throws,
			// and parsing goes ahead with that parser's defaults.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException pce) {
			// the parser does not support these features
		}
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
		document = builder.parse(new InputSource(xml));
		} catch (SAXException sxe) {
			// When a SAXException wraps another exception, the inner one is the one whose stack
			// trace is printed.
			Exception x = sxe;
			if (sxe.getException() != null) {
				x = sxe.getException();
			}
			x.printStackTrace();
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// document stays null after any caught failure, and callers receive null.
		if (document == null) {
			return null;
		}
		return document.getDocumentElement();
	}


	private static Element getChildWithTagName(String name, Element parent, int which) {
		// Only direct children are scanned, text and comment nodes are skipped, and tag names
		// match ignoring case. which counts matches from 1, so which=2 returns the second matching
		// child; zero or a count past the last match gives null.
		NodeList children = parent.getChildNodes();
		int num = children.getLength(), numSeen=0;
		Element e;
		for (int i = 0; i < num; i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				e = (Element)child;
				if (e.getTagName().equalsIgnoreCase(name)) {
					numSeen++;
					if (numSeen == which)
						return e;
				}
			}
		}
		return null;
	}

	private static String getColorString(Color c) {
		// A null color yields null.
		if (c == null) return null;
		int rgbValue=0;
		int r=0,g=0,b=0;
		
		r = c.getRed();
		b = c.getBlue();
		g = c.getGreen();
		// Channels are packed as red, green and blue bytes: r=255, g=128, b=0 gives 16711680 +
		// 32768 + 0 = 16744448, which the shared formatter renders after '#'.
		rgbValue = (r << 16) + (g << 8) + b;
		return "#"+rrggbb.format(new Integer(rgbValue));
	}
	
}
