/*
 * Holds the registered encoders and settings for a Firebase encoders setup and builds DataEncoder
 * instances that write objects as text. Each type maps to either an object encoder or a value
 * encoder, never both, because each registration removes the type from the other map. String,
 * Boolean and Date value encoders are registered in the constructor, and later registrations for
 * the same types replace them. The encoder from newEncoder creates a new ObjectEncodingContext for
 * every call, handing it both maps, the fallback encoder and the null-value flag.
 */
package app.encoding;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Builds a {@link DataEncoder} from the registered object and value encoders.
 */
public final class ObjectEncoderConfig implements EncoderConfig<ObjectEncoderConfig> {

    /**
     * Default fallback: it throws an EncodingException naming the canonical class of the value it
     * was given.
     */
    private static final ObjectEncoder<Object> defaultEncoder =
            (obj, ctx) -> unsupportedEncoder(obj, ctx);
    private static final ValueEncoder<String> stringEncoder =
            (obj, ctx) -> encodeString(obj, ctx);
    private static final ValueEncoder<Boolean> booleanEncoder =
            (obj, ctx) -> encodeBoolean(obj, ctx);
    /**
     * Writes dates as ISO-8601 strings in UTC, with milliseconds.
     */
    private static final DateEncoder dateEncoder = new DateEncoder();

    /**
     * Keyed by exact Class. The register methods keep these two maps disjoint, so a type's most
     * recent registration decides how it is encoded.
     */
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders =
            new HashMap<>();
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders =
            new HashMap<>();
    /**
     * Handed to each encoding context; starts as defaultEncoder, which throws.
     */
    private ObjectEncoder<Object> fallbackEncoder = defaultEncoder;
    /**
     * Read each time encode runs, so a change made after newEncoder still applies to encoders
     * created earlier.
     */
    private boolean ignoreNullValues = false;

    /**
     * Default value encoders. A later registerEncoder or registerValueEncoder call for String,
     * Boolean or Date replaces them.
     */
    public ObjectEncoderConfig() {
        registerValueEncoder(String.class, stringEncoder);
        registerValueEncoder(Boolean.class, booleanEncoder);
        registerValueEncoder(Date.class, dateEncoder);
    }

    private static void unsupportedEncoder(Object o, ObjectEncoderContext ctx) throws IOException {
        throw new EncodingException("Couldn't find encoder for type " + o.getClass()
                .getCanonicalName());
    }

    private static void encodeString(String s, ValueEncoderContext ctx) throws IOException {
        ctx.add(s);
    }

    private static void encodeBoolean(Boolean b, ValueEncoderContext ctx) throws IOException {
        ctx.add(b);
    }

    /**
     * Returns new {@link DataEncoder} based on configurations.
     */
    public DataEncoder newEncoder() {
        // The anonymous encoder holds no copy of the configuration. It reads the maps,
        // fallbackEncoder and ignoreNullValues from this config on every call.
        return new DataEncoder() {
            @Override
            public String encode(Object obj) {
                StringWriter stringWriter = new StringWriter();
                try {
                    // If encoding throws an IOException, the exception is dropped and whatever
                    // text was written before the failure is returned.
                    encode(obj, stringWriter);
                } catch (IOException ex) {
                    // ignored
                }
                return stringWriter.toString();
            }

            @Override
            public void encode(Object obj, Writer writer) throws IOException {
                ObjectEncodingContext objectEncodingContext =
                        new ObjectEncodingContext(
                                writer,
                                objectEncoders,
                                valueEncoders,
                                fallbackEncoder,
                                ignoreNullValues);
                // The context is built fresh for each call, so no encoding state carries over
                // between encode calls.
                objectEncodingContext.writeObject(obj, false);
                // Flushing makes sure buffered output reaches the caller's writer before encode
                // returns.
                objectEncodingContext.flush();
            }
        };
    }

    /**
     * Lets a Configurator register its encoders on this config, then returns this config for
     * chaining.
     */
    public ObjectEncoderConfig configure(Configurator configurator) {
        configurator.configure(this);
        return this;
    }

    /**
     * Whether to ignore null values during encoding.
     */
    public ObjectEncoderConfig setIgnoreNullValues(boolean value) {
        this.ignoreNullValues = value;
        return this;
    }

    @Override
    public <T> ObjectEncoderConfig registerEncoder(Class<T> type,
            ObjectEncoder<? super T> encoder) {
        // Putting a type here removes any value encoder registered for it.
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }

    public <T> ObjectEncoderConfig registerValueEncoder(Class<T> type,
            ValueEncoder<? super T> encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);
        return this;
    }

    @Override
    public <T> ObjectEncoderConfig registerEncoder(Class<T> type,
            ValueEncoder<? super T> encoder) {
        // This ValueEncoder overload of the EncoderConfig method goes through
        // registerValueEncoder, so the type is also removed from the object-encoder map.
        return registerValueEncoder(type, encoder);
    }

    private static final class DateEncoder implements ValueEncoder<Date> {

        private static final DateFormat isoFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.US);

        static {
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Date date, ValueEncoderContext context) throws IOException {
            // For example, new Date(0) becomes "1970-01-01T00:00:00.000Z", because the static
            // block fixes the time zone to UTC.
            context.add(isoFormat.format(date));
        }
    }
}
