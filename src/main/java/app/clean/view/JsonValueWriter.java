/*
 * Streaming JSON writer whose output goes to an okio BufferedSink held for the writer's lifetime.
 * Scope handling runs through openScope and closeScope, which take an empty and a nonempty scope
 * code plus the bracket text. The static block fills ESCAPED_CHARS,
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
        this.pushScope(EMPTY_DOCUMENT);
    }

    public static void writeString(BufferedSink sink, String value) throws IOException {
        sink.writeByte('"');
        int last = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 128 && ESCAPED_CHARS[c] != null) {
                sink.writeUtf8(value, last, i).writeUtf8(ESCAPED_CHARS[c]);
                last = i + 1;
            }
        }
        sink.writeUtf8(value, last, value.length()).writeByte('"');
    }

    @Override
    public BaseJsonWriter name(String name) throws IOException {
        int context = peekScope();
        if (context != EMPTY_OBJECT && context != NONEMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem");
        }
        if (context == NONEMPTY_OBJECT) {
            sink.writeByte(',');
        }
        newline();
        replaceTop(DANGLING_NAME);
        writeString(sink, name);
        sink.writeUtf8(separator);
        return this;
    }

    @Override
    public void close() throws IOException {
        sink.close();
        if (stackSize > 1 || peekScope() == EMPTY_DOCUMENT) {
            throw new IOException("Incomplete document");
        }
        replaceTop(CLOSED);
    }

    @Override
    public BaseJsonWriter nullValue() throws IOException {
        beforeValue();
        sink.writeUtf8("null");
        return this;
    }

    public final void newline() throws IOException {
        if (indent == null || indent.isEmpty()) {
            return;
        }
        sink.writeByte('\n');
        // Each scope above the document's own indents once.
        for (int i = 1; i < stackSize; i++) {
            sink.writeUtf8(indent);
        }
    }

    public final BaseJsonWriter openScope(int empty, int nonempty, String open) throws IOException {
        beforeValue();
        pushScope(empty);
        sink.writeUtf8(open);
        return this;
    }

    @Override
    public BaseJsonWriter beginArray() throws IOException {
        return openScope(EMPTY_ARRAY, NONEMPTY_ARRAY, "[");
    }

    @Override
    public BaseJsonWriter endArray() throws IOException {
        endArrayInternal();
        return this;
    }

    @Override
    public BaseJsonWriter value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        writeString(sink, value);
        return this;
    }

    @Override
    public BaseJsonWriter endObject() throws IOException {
        return closeScope(EMPTY_OBJECT, NONEMPTY_OBJECT, "}");
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
    }

    @Override
    public BaseJsonWriter value(boolean value) throws IOException {
        beforeValue();
        sink.writeUtf8(value ? "true" : "false");
        return this;
    }

    @Override
    public BaseJsonWriter value(double value) throws IOException {
        return value((Number) value);
    }

    @Override
    public BaseJsonWriter beginObject() throws IOException {
        return openScope(EMPTY_OBJECT, NONEMPTY_OBJECT, "{");
    }

    public final void endArrayInternal() throws IOException {
        closeScope(EMPTY_ARRAY, NONEMPTY_ARRAY, "]");
    }

    public final BaseJsonWriter closeScope(int empty, int nonempty, String close) throws IOException {
        int context = peekScope();
        if (context != empty && context != nonempty) {
            throw new IllegalStateException("Nesting problem");
        }
        stackSize--;
        if (context == nonempty) {
            newline();
        }
        sink.writeUtf8(close);
        return this;
    }

    @Override
    public BaseJsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        sink.writeUtf8(value.toString());
        return this;
    }

    public final void flushBuffer() throws IOException {
        sink.flush();
    }

    @Override
    public BaseJsonWriter value(long value) throws IOException {
        return value((Number) value);
    }

    public final void beforeValue() throws IOException {
        switch (peekScope()) {
            case EMPTY_DOCUMENT:
                replaceTop(NONEMPTY_DOCUMENT);
                break;
            case NONEMPTY_ARRAY:
                sink.writeByte(',');
                // fall through: both write the value on a new line
            case EMPTY_ARRAY:
                replaceTop(NONEMPTY_ARRAY);
                newline();
                break;
            case DANGLING_NAME:
                replaceTop(NONEMPTY_OBJECT);
                break;
            case NONEMPTY_DOCUMENT:
                throw new IllegalStateException("JSON must have only one top-level value");
            default:
                throw new IllegalStateException("Nesting problem");
        }
    }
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
