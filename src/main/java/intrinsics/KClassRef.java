/*
 * Holds one Java class. A static map, filled once when the class loads, gives the Kotlin names of
 * Java's eight primitive types and of Object and String.
 */
package intrinsics;

import java.util.HashMap;

import kclass.ModelClass;

/**
 * The code's name for Kotlin's ClassReference: jClass the Java class; classNames maps Java names of
 * the primitive and built-in types to their Kotlin names.
 */
public final class KClassRef implements ModelClass {
    /**
     * A plain HashMap holding the ten listed names. A name that is not listed, such as
     * "java.lang.Integer", makes get return null.
     */
    public static final HashMap<String, String> classNames = new HashMap<>();

    static {
        classNames.put("boolean", "kotlin.Boolean");
        classNames.put("char", "kotlin.Char");
        classNames.put("byte", "kotlin.Byte");
        classNames.put("short", "kotlin.Short");
        classNames.put("int", "kotlin.Int");
        classNames.put("float", "kotlin.Float");
        classNames.put("long", "kotlin.Long");
        classNames.put("double", "kotlin.Double");
        classNames.put("java.lang.Object", "kotlin.Any");
        classNames.put("java.lang.String", "kotlin.String");
    }

    public final Class jClass;

    public KClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
