package app.clean.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.math.BigDecimal;

import okio.Buffer;

import org.junit.Test;

public class JsonValueWriterTest {
    private static String write(String indent, String separator) throws IOException {
        Buffer buffer = new Buffer();
        JsonValueWriter writer = new JsonValueWriter(buffer);
        writer.indent = indent;
        writer.separator = separator;
        writer.beginObject();
        writer.name("text").value("a\"b\\c\nd\te\u0001");
        writer.name("list").beginArray().value(true).value(1.5).value(7L).value(new BigDecimal("2.50"))
                .nullValue().beginObject().endObject().beginArray().endArray().endArray();
        writer.endObject();
        writer.close();
        return buffer.readUtf8();
    }

    @Test
    public void writesNestedValuesCompactAndIndented() throws IOException {
        assertEquals("{\"text\":\"a\\\"b\\\\c\\nd\\te\\u0001\",\"list\":[true,1.5,7,2.50,null,{},[]]}",
                write(null, ":"));
        assertEquals("""
                {
                  "text": "a\\"b\\\\c\\nd\\te\\u0001",
                  "list": [
                    true,
                    1.5,
                    7,
                    2.50,
                    null,
                    {},
                    []
                  ]
                }""", write("  ", ": "));
    }

    @Test
    public void refusesMalformedSequences() throws IOException {
        JsonValueWriter writer = new JsonValueWriter(new Buffer());
        writer.beginArray();
        assertThrows(IllegalStateException.class, writer::endObject);
        assertThrows(IllegalStateException.class, () -> writer.name("a"));
        writer.endArray();
        assertThrows(IllegalStateException.class, () -> writer.value(2L));

        JsonValueWriter unfinished = new JsonValueWriter(new Buffer());
        unfinished.beginObject().name("a");
        assertThrows(IOException.class, unfinished::close);
    }
}
