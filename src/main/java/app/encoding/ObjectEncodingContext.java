/*
 * Serialises an object graph to JSON through one JsonWriter. writeObject picks a path by the
 * value's class: registered object encoders first, then registered value encoders, then numbers,
 * booleans, strings, byte arrays, other arrays, collections and maps, and last the fallback
 * encoder. Object encoders write fields by calling back into this context's named add, inline and
 * nested methods, while value encoders use the unnamed add methods to emit one bare value. Parent
 * and nested contexts share the writer, and each named write first closes any open child so the
 * braces stay balanced.
 */
package app.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes one object as JSON: registered object encoders give JSON objects, value encoders and
 * built-in types give plain values. A context from {@link #nested} owns a JSON object that is
 * closed as soon as its parent writes again.
 */
@SuppressWarnings("unchecked")
final class ObjectEncodingContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Shared with every nested child context, so all levels write into one stream.
     */
    private final JsonWriter json;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;
    private final boolean ignoreNullValues;
    /**
     * The nested context whose JSON object is still open, or null when there is none; each context
     * has at most one at a time.
     */
    private ObjectEncodingContext child;

    ObjectEncodingContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
            boolean ignoreNullValues) {
        this(new JsonWriter(writer), objectEncoders, valueEncoders, fallbackEncoder,
                ignoreNullValues);
    }

    private ObjectEncodingContext(JsonWriter json, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
            boolean ignoreNullValues) {
        this.json = json;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Closes the nested object this context has open, if any. */
    private void closeChild() throws IOException {
        if (child != null) {
            // Closes the innermost level first, so a grandchild's object ends before the child's
            // own closing brace is written.
            child.closeChild();
            json.endObject();
            // Cleared so that a later closeChild does not end the same object a second time.
            child = null;
        }
    }

    /** Writes {@code o} as JSON; {@code inline} puts an encoded object's fields in the current one. */
    ObjectEncodingContext writeObject(Object o, boolean inline) throws IOException {
        if (o == null) {
            json.nullValue();
        } else if (objectEncoders.containsKey(o.getClass())) {
            writeFields((ObjectEncoder<Object>) objectEncoders.get(o.getClass()), o, inline);
        } else if (valueEncoders.containsKey(o.getClass())) {
            ((ValueEncoder<Object>) valueEncoders.get(o.getClass())).encode(o, this);
        } else if (o instanceof Number) {
            json.value((Number) o);
        } else if (o instanceof Boolean) {
            json.value((Boolean) o);
        } else if (o instanceof String || o instanceof Character) {
            // A Character is written as a one-character string.
            json.value(o.toString());
        } else if (o instanceof byte[]) {
            // Checked before the general array branch, so a byte array becomes one Base64 string
            // instead of an array of numbers.
            add((byte[]) o);
        } else if (o.getClass().isArray()) {
            json.beginArray();
            for (int i = 0; i < Array.getLength(o); i++) {
                writeObject(Array.get(o, i), false);
            }
            json.endArray();
        } else if (o instanceof Collection) {
            json.beginArray();
            for (Object e : (Collection<?>) o) {
                writeObject(e, false);
            }
            json.endArray();
        } else if (o instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                // Each key is cast to String, so a map with keys of another type throws
                // ClassCastException. Each value goes through add, so a null value is dropped when
                // ignoreNullValues is set.
                add((String) e.getKey(), e.getValue());
            }
            json.endObject();
        } else {
            // Any other type goes to the fallback encoder, whose fields are written just as a
            // registered object encoder's would be.
            writeFields(fallbackEncoder, o, inline);
        }
        return this;
    }

    private void writeFields(ObjectEncoder<Object> encoder, Object o, boolean inline)
            throws IOException {
        // With inline set, no braces are written, so the encoder's fields land in the object the
        // caller already has open.
        if (!inline) {
            json.beginObject();
        }
        encoder.encode(o, this);
        // Ends any nested object the encoder left open, before this object's own closing brace.
        closeChild();
        if (!inline) {
            json.endObject();
        }
    }

    void flush() throws IOException {
        // Pushes any output JsonWriter has buffered through to the underlying Writer.
        json.flush();
    }

    @Override
    public ObjectEncodingContext add(String name, Object obj) throws IOException {
        // Only this Object overload drops nulls; the primitive overloads always write their value.
        if (obj == null && ignoreNullValues) {
            return this;
        }
        // Closing any open child first keeps this field at this context's level instead of inside
        // the child's object.
        closeChild();
        json.name(name);
        return writeObject(obj, false);
    }

    @Override
    public ObjectEncodingContext add(String name, double value) throws IOException {
        closeChild();
        json.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(String name, int value) throws IOException {
        closeChild();
        json.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(String name, long value) throws IOException {
        closeChild();
        json.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(String name, boolean value) throws IOException {
        closeChild();
        json.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(FieldDescriptor field, Object obj) throws IOException {
        return add(field.getName(), obj);
    }

    @Override
    public ObjectEncodingContext add(FieldDescriptor field, float value) throws IOException {
        // There is no add(String, float), so the float widens to double and this call resolves to
        // add(String, double).
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncodingContext add(FieldDescriptor field, double value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncodingContext add(FieldDescriptor field, int value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncodingContext add(FieldDescriptor field, long value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncodingContext add(FieldDescriptor field, boolean value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncodingContext inline(Object obj) throws IOException {
        // The inlined object's fields are written into this context's current object rather than a
        // new one.
        closeChild();
        return writeObject(obj, true);
    }

    @Override
    public ObjectEncodingContext nested(String name) throws IOException {
        // Only one child stays open at a time: opening a second nested object first closes the
        // previous one.
        closeChild();
        json.name(name).beginObject();
        // The child shares the writer and the encoder settings, so its fields go straight into the
        // object just begun.
        child = new ObjectEncodingContext(json, objectEncoders, valueEncoders, fallbackEncoder,
                ignoreNullValues);
        return child;
    }

    @Override
    public ObjectEncodingContext nested(FieldDescriptor field) throws IOException {
        return nested(field.getName());
    }

    @Override
    public ObjectEncodingContext add(String value) throws IOException {
        // The unnamed adds write a bare value with no field name, which is what a value encoder
        // emits for the value it encodes.
        json.value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(float value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(double value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(int value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(long value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(boolean value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public ObjectEncodingContext add(byte[] bytes) throws IOException {
        // NO_WRAP keeps the Base64 text on one line, without the line breaks that the default flag
        // inserts.
        json.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        return this;
    }
}
