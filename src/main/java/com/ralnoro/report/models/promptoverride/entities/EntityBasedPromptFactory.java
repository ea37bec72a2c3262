/*
 * Builds the prompts that fill the attributes of one entity and turns their string responses into
 * attribute values. getPrompts wraps each chosen descriptor in a Prompt, or in a DatePrompt when
 * the attribute holds dates, which changes only how one response is converted. A prompt is used by
 * setUserResponses, then validateResponses, which converts the responses, then commitResponses,
 * which writes them into the entity. Failures carry code 1 for a missing required value, 2 for one
 * that cannot be converted and 3 for one the entity rejects.
 */
package com.ralnoro.report.models.promptoverride.entities;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.AttributeTypeUtility;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.report.models.promptoverride.DatePromptInterface;
import com.ralnoro.report.models.promptoverride.PromptException;
import com.ralnoro.report.models.promptoverride.PromptUtil;
import com.ralnoro.report.models.promptoverride.SessionScopeManagerStub;

import java.lang.reflect.Array;
import java.sql.Types;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Makes the prompts of an entity: one for each attribute (not bean property) that is visible and
 * modifiable.
 */
public class EntityBasedPromptFactory
{
    public static List getPrompts(SessionScopeManagerStub smgr, EntityInterface entity)
    {
        List prompts = new ArrayList();
        AttributeDescriptorInterface[] descriptors = entity.getAttributeDescriptors();
        // A null descriptor array yields an empty list, and the prompts keep the descriptors'
        // order.
        for (int i = 0; descriptors != null && i < descriptors.length; i++)
            if (descriptors[i].isVisible() && descriptors[i].isModifiable() && !descriptors[i].isProperty())
                prompts.add(isDate(descriptors[i]) ? new DatePrompt(smgr, entity, descriptors[i]) : new Prompt(smgr, entity, descriptors[i]));
        return prompts;
    }

    private static boolean isDate(AttributeDescriptorInterface descriptor)
    {
        AttributeTypeInterface type = descriptor.getType();
        if (type == null)
            return false;
        int sqlType = type.getSQLType();
        // Dates are recognised by SQL type DATE or TIMESTAMP, or by an object type naming
        // java.util.Date; a descriptor with no type is not a date.
        return sqlType == Types.DATE || sqlType == Types.TIMESTAMP
            || type.getObjectType() != null && java.util.Date.class.getName().equals(type.getObjectType());
    }

    /** A prompt whose values are strings converted to the type of the attribute. */
    private static class Prompt implements EntityBasedPromptInterface
    {
        Prompt(SessionScopeManagerStub smgr, EntityInterface entity, AttributeDescriptorInterface descriptor)
        {
            _smgr = smgr;
            _entity = entity;
            _descriptor = descriptor;
        }

        public String getId()
        {
            return _id;
        }

        public void setId(String id)
        {
            _id = id;
        }

        /**
         * Prompts are matched by attribute name only, not by descriptor identity.
         */
        public boolean isBasedUpon(AttributeDescriptorInterface descriptor)
        {
            return descriptor != null && _descriptor.getName().equals(descriptor.getName());
        }

        public void setDefinitionModifiable(boolean modifiable)
        {
            _definitionModifiable = modifiable;
        }

        public void setUserResponses(String[] responses)
        {
            _responses = responses;
            // Clearing the converted values makes commitResponses validate the new responses
            // before it writes them.
            _values = null;
        }

        public void validateResponses() throws PromptException
        {
            // No responses means no value: a required attribute fails with code 1, any other gets
            // an empty value list.
            if (_responses == null || _responses.length == 0)
            {
                if (_descriptor.isRequired())
                    throw new PromptException(1, "A value is required for " + _descriptor.getName());
                _values = new Object[0];
                return;
            }
            Object current = _entity.getAttribute(_descriptor.getName());
            // The element type comes from the current value's class, else from the declared class,
            // else it is String, which leaves responses as text; a current Integer[] gives Integer
            // elements and an array result.
            Class cls = current != null ? current.getClass() : attributeClass();
            Class type = cls == null ? String.class : cls.isArray() ? cls.getComponentType() : cls;
            Object[] values = new Object[_responses.length];
            for (int i = 0; i < values.length; i++)
                values[i] = convert(_responses[i], type);
            _values = values;
            _array = cls != null && cls.isArray();
            _type = type;
        }

        /**
         * The class declared by the attribute's type (an array class for Types.ARRAY, whose object
         * type names the elements), or null if it is not known.
         */
        private Class attributeClass()
        {
            AttributeTypeInterface type = _descriptor.getType();
            if (type == null)
                return null;
            Class cls = null;
            if (type.getObjectType() == null)
                cls = AttributeTypeUtility.getJavaClassToConstruct(type.getSQLType(), null);
            else
                try
                {
                    cls = Class.forName(type.getObjectType());
                }
                catch (ClassNotFoundException e)
                {
                    return null;
                }
            // For Types.ARRAY the element class is turned into its array class, as Integer into
            // Integer[], through a zero-length array.
            return cls != null && type.getSQLType() == Types.ARRAY ? Array.newInstance(cls, 0).getClass() : cls;
        }

        /** The value of one response in the given type. */
        Object convert(String response, Class type) throws PromptException
        {
            // Null responses and text targets keep the response as given, untrimmed; any other
            // class needs a public constructor taking a String, called with the trimmed response,
            // so " 7 " for Integer gives 7.
            if (response == null || type == String.class || type == Object.class)
                return response;
            try
            {
                return type.getConstructor(new Class[] {String.class}).newInstance(new Object[] {response.trim()});
            }
            catch (Exception e)
            {
                // Any failure of that lookup or construction, such as a class without such a
                // constructor or "abc" for Integer, becomes code 2.
                throw new PromptException(2, "Not a valid value for " + _descriptor.getName() + ": " + response);
            }
        }

        public void commitResponses() throws PromptException
        {
            if (_values == null)
                validateResponses();
            Object value;
            // An array attribute gets all values in a new array of the element type; otherwise
            // only the first value is written, and no value becomes null. Responses "1" and "2"
            // give Integer[] {1, 2}, or 1 for an Integer attribute.
            if (_array)
            {
                value = Array.newInstance(_type, _values.length);
                for (int i = 0; i < _values.length; i++)
                    Array.set(value, i, _values[i]);
            }
            else
                value = _values.length == 0 ? null : _values[0];
            try
            {
                _entity.setAttribute(_descriptor.getName(), value);
            }
            catch (AttributeSetException e)
            {
                throw new PromptException(3, e.getMessage());
            }
        }

        /**
         * Read by DatePrompt for the locale of its date format.
         */
        final SessionScopeManagerStub _smgr;
        private final EntityInterface _entity;
        private final AttributeDescriptorInterface _descriptor;
        private String _id;
        private boolean _definitionModifiable = true;
        private String[] _responses;
        private Object[] _values;
        private boolean _array;
        private Class _type;
    }

    /** A prompt whose values are dates in the format of PromptUtil.getDateFormat (in GMT). */
    private static class DatePrompt extends Prompt implements DatePromptInterface
    {
        DatePrompt(SessionScopeManagerStub smgr, EntityInterface entity, AttributeDescriptorInterface descriptor)
        {
            super(smgr, entity, descriptor);
        }

        Object convert(String response, Class type) throws PromptException
        {
            if (response == null)
                return null;
            try
            {
                // Parses with the session locale's short, non-lenient date format in GMT, without
                // trimming; the result keeps the same millisecond instant and takes java.sql.Date
                // or Timestamp form when the attribute type asks for it, else stays a
                // java.util.Date.
                java.util.Date date = PromptUtil.getDateFormat(_smgr.getLocale(), TimeZone.getTimeZone("GMT")).parse(response);
                if (type == java.sql.Date.class)
                    return new java.sql.Date(date.getTime());
                if (type == java.sql.Timestamp.class)
                    return new java.sql.Timestamp(date.getTime());
                return date;
            }
            catch (ParseException e)
            {
                throw new PromptException(2, "Not a valid date: " + response);
            }
        }
    }
}
