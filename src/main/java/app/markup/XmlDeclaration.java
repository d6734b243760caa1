package app.markup;

import java.io.IOException;

import org.jsoup.SerializationException;

import helper.Validate;
import internal.StringUtil;

/**
 * An XML declaration ({@code <!... >}) or processing instruction ({@code <?... >}).
 */
public class XmlDeclaration extends LeafNode {
    /**
     * Selects the delimiter on both sides: true writes "!" and false writes "?", around the name
     * and attributes.
     */
    public final boolean isBogus;

    /**
     * Create a new XmlDeclaration.
     *
     * @param name    of declaration
     * @param isBogus true to write {@code <!...!>}, false to write {@code <?...?>}
     */
    public XmlDeclaration(String name, boolean isBogus) {
        super();
        // The name becomes the node's core value and is echoed verbatim into output, so it must
        // not be null.
        Validate.notNull(name);
        value = name;
        this.isBogus = isBogus;
    }

    @Override
    public String nodeName() {
        return "#declaration";
    }

    /**
     * Get the name of this declaration.
     *
     * @return name of this declaration
     */
    public String getWholeDeclaration() {
        return coreValue();
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        accum
                .append("<")
                .append(isBogus ? "!" : "?")
                .append(coreValue());
        appendAttributes(accum, out);
        accum.append(isBogus ? "!" : "?")
                .append(">");
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) {}

    /**
     * Writes each attribute as a leading space plus key, adding ="value" only when the value is
     * non-empty, so empty values serialize as bare keys.
     */
    private void appendAttributes(Appendable accum, Document.OutputSettings out) throws IOException {
        // add attributes preserving order
        for (Attribute attribute : attributes()) {
            final String key = attribute.getKey();
            final String val = attribute.getValue();
            // An attribute whose key equals "#declaration" is left out of the output.
            if (key.equals(nodeName())) // skip the entry keyed by the node name
                continue;
            accum.append(' ').append(key);
            if (!val.isEmpty()) {
                accum.append("=\"");
                Entities.escape(accum, val, out, false, true, false, false, false);
                accum.append('"');
            }
        }
    }

    @Override
    public String toString() {
        return outerHtml();
    }

    @Override
    public XmlDeclaration clone() {
        return (XmlDeclaration) super.clone();
    }

    /**
     * Get the attributes of this declaration.
     *
     * @return attributes
     */
    public String getAttributesString() {
        // The borrowed builder goes back through releaseBuilder on the normal path; the leading
        // space of the first attribute is removed by trim.
        StringBuilder sb = StringUtil.borrowBuilder();
        try {
            appendAttributes(sb, new Document.OutputSettings());
        } catch (IOException e) { // unlikely
            // A StringBuilder append does not throw IOException, so this path is not expected to
            // run.
            throw new SerializationException(e);
        }
        return StringUtil.releaseBuilder(sb).trim();
    }
}
