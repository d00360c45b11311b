/*
 * Streaming JSON writer whose output goes to an okio BufferedSink held for the writer's lifetime.
 * Scope handling runs through openScope and closeScope, which take an empty and a nonempty scope
 * code plus the bracket text. The writing itself is native. The static block fills ESCAPED_CHARS,
 * a 128-entry table indexed by character code.
 */
package app.clean.view;

import io.github.milk.ProtobufUtils;

import java.io.IOException;
import java.util.Objects;

import okio.BufferedSink;

public final class JsonValueWriter extends BaseJsonWriter {
    public static final String[] ESCAPED_CHARS;
    public final BufferedSink sink;
    /**
     * Text written between a name and its value, which defaults to a bare colon with no space.
     */
    public String separator = ":";
    /**
     * No initializer, so this starts as null.
     */
    public String indent;

    public JsonValueWriter(BufferedSink sink) {
        Objects.requireNonNull(sink, "sink == null");
        this.sink = sink;
        // Records the starting scope code 6 before any token can be written; a null sink has
        // already been rejected above.
        this.pushScope(6);
    }

    public static native void writeString(BufferedSink sink, String value) throws IOException;

    @Override
    public native BaseJsonWriter name(String name) throws IOException;

    @Override
    public native void close() throws IOException;

    @Override
    public native BaseJsonWriter nullValue() throws IOException;

    public final native void newline() throws IOException;

    public final native BaseJsonWriter openScope(int empty, int nonempty, String open) throws IOException;

    @Override
    public native BaseJsonWriter beginArray() throws IOException;

    @Override
    public native BaseJsonWriter endArray() throws IOException;

    @Override
    public native BaseJsonWriter value(String value) throws IOException;

    @Override
    public native BaseJsonWriter endObject() throws IOException;

    @Override
    public native void flush() throws IOException;

    @Override
    public native BaseJsonWriter value(boolean value) throws IOException;

    @Override
    public native BaseJsonWriter value(double value) throws IOException;

    @Override
    public native BaseJsonWriter beginObject() throws IOException;

    public final native void endArrayInternal() throws IOException;

    public final native BaseJsonWriter closeScope(int empty, int nonempty, String close) throws IOException;

    @Override
    public native BaseJsonWriter value(Number value) throws IOException;

    public final native void flushBuffer() throws IOException;

    @Override
    public native BaseJsonWriter value(long value) throws IOException;

    public final native void beforeValue() throws IOException;
    static {
        ProtobufUtils.classes4Init1(207);
        // Escape sequences for control characters, quote and backslash
        ESCAPED_CHARS = new String[128];
        // Each code from 0 to 31 first gets the generic six-character form, backslash, u and four
        // hex digits from %04x; for example, code 1 becomes u0001 after the backslash.
        for (int i = 0; i <= 31; i++) {
            ESCAPED_CHARS[i] = String.format("\\u%04x", i);
        }
        // Quote (34) and backslash (92) get two-character escapes. Every other entry above 31
        // stays null.
        ESCAPED_CHARS[34] = "\\\"";
        ESCAPED_CHARS[92] = "\\\\";
        // These lines must follow the loop because they overwrite its generic form for tab,
        // backspace, newline, carriage return and form feed. For example, code 10 ends as
        // backslash-n instead of the six-character form.
        ESCAPED_CHARS[9] = "\\t";
        ESCAPED_CHARS[8] = "\\b";
        ESCAPED_CHARS[10] = "\\n";
        ESCAPED_CHARS[13] = "\\r";
        ESCAPED_CHARS[12] = "\\f";
    }
}
