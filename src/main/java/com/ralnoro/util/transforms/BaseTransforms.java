package com.ralnoro.util.transforms;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A registry of transforms (TransformInputOutputInterface), looked up by the class they take and
 * the class they give. The default instance holds the String to value transforms and the object
 * to String transform. Other registries read the class names of their transforms, one a line,
 * from a resource beside a class.
 */
public class BaseTransforms {

    public static final BaseTransforms defaultInstance = new BaseTransforms();

    private final List transforms = new ArrayList();

    private BaseTransforms() {
        register(StringToBooleanTransform.defaultInstance);
        register(StringToByteTransform.defaultInstance);
        register(StringToShortTransform.defaultInstance);
        register(StringToIntegerTransform.defaultInstance);
        register(StringToDoubleTransform.defaultInstance);
        register(StringToFloatTransform.defaultInstance);
        register(ObjectToStringTransform.defaultInstance);
    }

    /**
     * Reads the registry resource (class names of transforms; '#' starts a comment) beside the
     * anchor class. A missing resource gives an empty registry.
     */
    public BaseTransforms(Class anchor, String registryResource) {
        InputStream in = anchor.getResourceAsStream(registryResource);
        if (in == null) {
            return;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                try {
                    register((TransformInputOutputInterface) Class.forName(line, true, anchor.getClassLoader()).newInstance());
                } catch (Exception e) {
                    throw new IllegalStateException(registryResource + ": " + line + ": " + e);
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalStateException(registryResource + ": " + e);
        }
    }

    public synchronized void register(TransformInputOutputInterface transform) {
        transforms.add(transform);
    }

    /**
     * Returns the transform that gives exactly the output class from the input class (or a
     * superclass of it), the most specific one first; null when there is none.
     */
    public synchronized TransformInterface lookupTransform(Class input, Class output) {
        TransformInputOutputInterface best = null;
        for (int i = 0; i < transforms.size(); i++) {
            TransformInputOutputInterface t = (TransformInputOutputInterface) transforms.get(i);
            if (t.getOutputClass().equals(output) && t.getInputClass().isAssignableFrom(input)) {
                if (best == null || best.getInputClass().isAssignableFrom(t.getInputClass())) {
                    best = t;
                }
            }
        }
        return best;
    }

    public boolean isTransformable(Class input, Class output) {
        return output.isAssignableFrom(input) || lookupTransform(input, output) != null;
    }

    /** Transforms the value into the class, or returns it when it already is one. */
    public Object transform(Object value, Class output) throws TransformException {
        if (value == null || output.isInstance(value)) {
            return value;
        }
        TransformInterface t = lookupTransform(value.getClass(), output);
        if (t == null) {
            throw new TransformException(value.getClass().getName() + " -> " + output.getName());
        }
        return t.transform(value);
    }
}
