/*
 * Base of the streaming JSON writers: the writing methods and the stack of scope codes.
 */
package app.clean.view;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.util.Arrays;

/**
 * Keeps the stack of the scope codes above; pushScope, peekScope and replaceTop are final, so
 * every writer shares one way of handling the stack.
 */
public abstract class BaseJsonWriter implements Closeable, Flushable {
    // Scope codes; DANGLING_NAME: a name was written and its value is due.
    public static final int EMPTY_ARRAY = 1, NONEMPTY_ARRAY = 2, EMPTY_OBJECT = 3, DANGLING_NAME = 4,
            NONEMPTY_OBJECT = 5, EMPTY_DOCUMENT = 6, NONEMPTY_DOCUMENT = 7, CLOSED = 8;

    /**
     * Number of codes in use; the top code sits at scopes[stackSize - 1].
     */
    public int stackSize;
    public int[] scopes = new int[32];

    public final void pushScope(int scope) {
        if (stackSize == scopes.length) {
            // Doubles the array when it is full (32, 64, 128), so pushes stay cheap and nesting
            // depth is limited only by memory.
            scopes = Arrays.copyOf(scopes, stackSize * 2);
        }
        scopes[stackSize++] = scope;
    }

    /**
     * Precondition: at least one code has been pushed, since an empty stack reads index -1 and
     * throws ArrayIndexOutOfBoundsException.
     */
    public final int peekScope() {
        return scopes[stackSize - 1];
    }

    public final void replaceTop(int scope) {
        // Changes the top code in place without changing depth, for example EMPTY_ARRAY to
        // NONEMPTY_ARRAY; it has the same precondition as peekScope.
        scopes[stackSize - 1] = scope;
    }

    public abstract BaseJsonWriter name(String name) throws IOException;

    public abstract BaseJsonWriter nullValue() throws IOException;

    public abstract BaseJsonWriter value(String value) throws IOException;

    public abstract BaseJsonWriter value(boolean value) throws IOException;

    public abstract BaseJsonWriter value(double value) throws IOException;

    public abstract BaseJsonWriter value(long value) throws IOException;

    public abstract BaseJsonWriter value(Number value) throws IOException;

    public abstract BaseJsonWriter beginArray() throws IOException;

    public abstract BaseJsonWriter endArray() throws IOException;

    public abstract BaseJsonWriter beginObject() throws IOException;

    public abstract BaseJsonWriter endObject() throws IOException;
}
