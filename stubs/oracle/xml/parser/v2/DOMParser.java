// Stand-in for the XML parser that the actions were written against: a small replacement that hands
// the parsing on to Xerces, which builds an XMLDocument.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMParser extends org.apache.xerces.parsers.DOMParser {
	public DOMParser() {
		try {
			setProperty("http://apache.org/xml/properties/dom/document-class-name", XMLDocument.class.getName());
		} catch (SAXException e) {
			throw new IllegalStateException(e);
		}
	}

	public void parse(InputStream in) throws SAXException, IOException {
		parse(new InputSource(in));
	}

	public XMLDocument getDocument() {
		return (XMLDocument) super.getDocument();
	}
}
