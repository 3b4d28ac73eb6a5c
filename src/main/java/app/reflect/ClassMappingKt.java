/*
 * Converts between Kotlin KClass and Java Class objects, and maps primitive classes to their boxed
 * wrappers so callers always get a reference type.
 */
package app.reflect;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;

public final class ClassMappingKt {
    // Maps a primitive class to its boxed wrapper; other classes are returned unchanged.
    public static final <T> Class<T> toJavaObjectType(KClass<T> kClass) {
        // The cast requires a class-based KClass implementation; any other implementation throws
        // ClassCastException here.
        Class c = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!c.isPrimitive()) {
            return c;
        }
        // Matches on the primitive's name: a KClass for int yields Integer.class, and one for void
        // yields Void.class; the default case keeps c unchanged.
        switch (c.getName()) {
            case "double":
                c = Double.class;
                break;
            case "int":
                c = Integer.class;
                break;
            case "byte":
                c = Byte.class;
                break;
            case "char":
                c = Character.class;
                break;
            case "long":
                c = Long.class;
                break;
            case "void":
                c = Void.class;
                break;
            case "boolean":
                c = Boolean.class;
                break;
            case "float":
                c = Float.class;
                break;
            case "short":
                c = Short.class;
                break;
            default:
                break;
        }
        return c;
    }

    @SuppressWarnings("unchecked")
    public static final <T> KClass<T> toKotlinClass(Class<T> javaClass) {
        // Looks up or creates the KClass for javaClass; the cast of the raw result to KClass<T> is
        // unchecked.
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
