package com.ralnoro.services.logging;

import com.ralnoro.util.Strings;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * A renderer contains the rendering class and rendered class for a property and property editor.
 */
public final class Renderer
{
    public static final String ELEMENTNAME = "Renderer";
    public static final String ATTRIBUTE_RENDEREDCLASS = "renderedClass";
    public static final String ATTRIBUTE_RENDERINGCLASS = "renderingClass";

    public static final String PROPERTYNAME_RENDEREDCLASS = ATTRIBUTE_RENDEREDCLASS;
    public static final String PROPERTYNAME_RENDERINGCLASS = ATTRIBUTE_RENDERINGCLASS;

    /**
     * volatile makes values visible across threads. Setters skip null, so the no-argument
     * constructor leaves both null and a set value cannot be cleared.
     */
    private volatile String _renderedClass = null;
    private volatile String _renderingClass = null;

    /**
     * Seed for hashCode; each non-null class name is XORed into it.
     */
    private static final int PRIME_NUMBER = 31;

    /**
     * Constructs an empty Renderer.
     *
     */
    public Renderer()
    {}

    /**
     * Constructs a Renderer with a specified rendered and rendering class as properties.
     *
     * @see #setRenderedClass
     * @see #setRenderingClass
     *
     */
    public Renderer (String renderedClass, String renderingClass)
    {
        setRenderedClass(renderedClass);
        setRenderingClass(renderingClass);
    }

    /**
     * Returns the rendered class of Renderer.
     *
     * @return a String containing the rendered class. May return null.
     */
    final public String getRenderedClass()
    {
        return _renderedClass;
    }

    /**
     * Sets the rendered class of Renderer.
     *
     * @param renderedClass a String to be set as the value of the rendered class.
     *
     */
    final public void setRenderedClass(String renderedClass)
    {
        // Input is trimmed, so " a.B " is stored as "a.B".
        if (renderedClass != null)
            _renderedClass = renderedClass.trim();
    }

    /**
     * Returns the rendering class of Renderer.
     *
     * @return a String containing the rendering class. May return null.
     */
    final public String getRenderingClass()
    {
        return _renderingClass;
    }

    /**
     * Sets the rendering class of Renderer:
     *
     * @param renderingClass a String to be set as the value of the rendering class.
     *
     */
    final public void setRenderingClass(String renderingClass)
    {
        if (renderingClass != null)
            _renderingClass = renderingClass.trim();
    }

    /**
     * Creates a new org.w3c.dom.DocumentFragment representation
     * of Renderer.
     *
     * @param document an org.w3c.dom.Document object used to create the representation.
     * @return a new org.w3c.dom.DocumentFragment object corresponding to the XML representation of
     *      Renderer.
     * @see #newDocumentFragment(Document,Renderer)
     */
    final DocumentFragment newDocumentFragment(Document document)
    {
        return Renderer.newDocumentFragment(document, this);
    }

    /**
     * Creates a new org.w3c.dom.DocumentFragment representation of Renderer, specified as the last
     * argument.
     *
     * @param document an org.w3c.dom.Document object used to create the representation.
     * @param renderer an Renderer to be represented.
     * @return a new org.w3c.dom.DocumentFragment object corresponding to the XML representation of Renderer.
     * @see #newDocumentFragment(Document)
     */
    final static DocumentFragment newDocumentFragment(Document document, Renderer renderer)
    {
        DocumentFragment documentFragment = null;
        // If either argument is null, the result is null rather than an empty fragment.
        if (document != null && renderer != null){
            documentFragment = document.createDocumentFragment();
            Element elementRenderer = document.createElement(ELEMENTNAME);

            // Both attributes are set without a null check.
            elementRenderer.setAttribute(ATTRIBUTE_RENDEREDCLASS, renderer.getRenderedClass());
            elementRenderer.setAttribute(ATTRIBUTE_RENDERINGCLASS, renderer.getRenderingClass());

            documentFragment.appendChild(elementRenderer);

        }
        return documentFragment;
    }

    /**
     * Compares the specified object with this object for equality. Returns true
     * if the given object is also a Renderer and its values are equal to those of this object.
     */
    public final boolean equals(Object obj)
    {
        boolean isEqual = false;

        // This loop runs exactly once; each break just jumps to the single return.
        for (;;){
            if (this == obj){
                isEqual = true;
                break;
            }

            if (obj == null){
                isEqual = false;
                break;
            }

            try{
                // If the argument is not a Renderer, the cast fails and the catch below treats it
                // as unequal.
                Renderer renderer = (Renderer)obj;
                isEqual = Strings.equal(_renderedClass, renderer.getRenderedClass(),false,false) &&
                          Strings.equal(_renderingClass, renderer.getRenderingClass(),false,false);

            }catch(ClassCastException e)
            {
                isEqual = false;
            }
            break;
        }
        return isEqual;
    }

    /**
     * Returns a hash code for this Renderer.
     *
     * @see Object#hashCode
     */
    public final int hashCode()
    {
        // When both class names are the same string, the XORs cancel and the result is 31.
        int hashCode = PRIME_NUMBER;

        if (_renderedClass != null)
            hashCode ^=_renderedClass.hashCode();
        if (_renderingClass != null)
            hashCode ^=_renderingClass.hashCode();

        return hashCode;
    }
}
