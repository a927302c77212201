// Stand-in for the XML parser that the actions were written against: a Xerces DOM document that
// Xerces also writes out.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;

public class XMLDocument extends DocumentImpl {
	/** Writes the whole document to out and flushes it; out stays open. */
	public void print(OutputStream out) throws IOException {
		DOMImplementationLS ls = (DOMImplementationLS) getImplementation();
		LSOutput output = ls.createLSOutput();
		output.setByteStream(out);
		ls.createLSSerializer().write(this, output);
		out.flush();
	}
}
