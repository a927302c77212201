/*
 * Reads the XML file named by the XMLFile input into a DOM, adds a grant subtree naming the
 * JarFile input under each matching policy element, and writes the whole document back over the
 * same path. installAction does this in an order that must hold: parse, edit in memory, then
 * print. retItem pulls both inputs out of the installer's input vector. Every failure becomes one
 * OiilActionException whose text comes from OiActionFileRes.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Installer action that appends one grant for a jar to every jazn-policy element found directly
 * under the document's root element. Only installAction does work; the other callbacks are empty,
 * so deinstall and undo leave the file as modified.
 */
public class AddNewMapping implements OiilAction, OiilActionCloneCapable {
    /**
     * Running this twice on the same file appends a second identical grant, since nothing looks
     * for an existing one.
     */
    public void installAction( Vector in, Vector out )
	throws OiilActionException {

        //checking for the input parameters
        String xmlFile    = (String) retItem(in, "XMLFile");
        // Neither input is checked; a null XMLFile makes new File throw NullPointerException,
        // which the catch below turns into the generic action exception.
        String jarFile = (String) retItem(in, "JarFile");

	try {                                                                       
			
		DOMParser parser = new DOMParser();
		// The stream is closed as soon as parsing ends, before the same path is reopened for
		// writing.
		try( FileInputStream fis = new FileInputStream( new File(xmlFile)) ) {
			parser.parse(fis);
		}
		XMLDocument doc = parser.getDocument();

		Node root = doc.getDocumentElement() ;
		// Only direct children of the root are scanned, so a jazn-policy element nested deeper
		// gets no grant; the name test ignores case, so JAZN-POLICY also matches.
		NodeList nl = root.getChildNodes();
		// Taking the length once works because new nodes go under the matched child, never under
		// the root, so the root's child list does not change during the loop.
		int size = nl.getLength();
		
		for( int i =0 ; i<size ; i++) {
			Node ch = nl.item(i);
			if( ch.getNodeType() == Node.ELEMENT_NODE && ch.getNodeName().equalsIgnoreCase("jazn-policy")) {
				
				// add a new grant for the jar file under the jazn-policy element
				Element grant = doc.createElement("grant");
        			Element grantee = doc.createElement("grantee");
        			Element codesource = doc.createElement("codesource");
        			Element url = doc.createElement("url");
				Text urltext = doc.createTextNode(jarFile);

				Element permissions = doc.createElement("permissions");
        			
				// Each permission, class, name and text node is created separately because a DOM
				// node has one parent; appending one node twice would move it rather than copy it.
				Element permission1 = doc.createElement("permission");
				Element permission2 = doc.createElement("permission");
				Element permission3 = doc.createElement("permission");
        			
				Element clss1 = doc.createElement("class");
				Element clss2 = doc.createElement("class");
				Element clss3 = doc.createElement("class");
        			
				Element name1 = doc.createElement("name");
				Element name2 = doc.createElement("name");
				Element name3 = doc.createElement("name");

				Text classtext1 = doc.createTextNode("oracle.ias.repository.schemaimpl.CheckRepositoryPermission");
				Text classtext2 = doc.createTextNode("oracle.ias.repository.schemaimpl.CheckRepositoryPermission");
				Text classtext3 = doc.createTextNode("oracle.ias.repository.schemaimpl.CheckRepositoryPermission");
        			
				// The three permissions share one class name and differ only in these names.
				Text nametext1 = doc.createTextNode("getDBConnect");
				Text nametext2 = doc.createTextNode("getDBPassword");
				Text nametext3 = doc.createTextNode("getSchema");

				// This append is what links the new subtree into the document; every node created
				// above stays unattached until here.
				ch.appendChild(grant);
				grant.appendChild(grantee);
				grantee.appendChild(codesource);
				codesource.appendChild(url);
				url.appendChild(urltext);

				// permissions goes under grant beside
				// grantee, not under jazn-policy.
				grant.appendChild(permissions);

				// three permission elements go under permissions, each with
				// a class child and a name child, in that order.
				permissions.appendChild(permission1);
					permission1.appendChild(clss1);
						clss1.appendChild(classtext1);
					permission1.appendChild(name1);
						name1.appendChild(nametext1);

				permissions.appendChild(permission2);
					permission2.appendChild(clss2);
						clss2.appendChild(classtext2);
					permission2.appendChild(name2);
						name2.appendChild(nametext2);

				permissions.appendChild(permission3);
					permission3.appendChild(clss3);
						clss3.appendChild(classtext3);
					permission3.appendChild(name3);
						name3.appendChild(nametext3);

			}
		}
				
			// The stream truncates the file before printing, so the file is rewritten even when no
			// jazn-policy child was found.
			try( FileOutputStream fos = new FileOutputStream(new File(xmlFile)) ) {
				doc.print(fos);
			}
			
	}catch(Exception e) {
		// The printed stack trace is the only record of the cause; the thrown exception carries
		// just a fixed name and description.
		e.printStackTrace();
                String exceptionName = "Exception";
                // For a key ending in _desc, OiActionFileRes first tries the key plus _runtime, so
                // this resolves through Exception_desc_runtime in libRes.
                String exceptionDesc = OiActionFileRes.getString("Exception_desc");
                throw new OiilActionException(exceptionName, exceptionDesc);
	}
    }
    
    /**
     * Returns the object of the input at the position OiixVectorOps.vectIndexOf reports for the
     * name, or null when it reports -1, so an input that was not supplied reads as null.
     */
    Object retItem( Vector in, String tempStr ) {
        int ret = OiixVectorOps.vectIndexOf( in, tempStr );
        if( ret == -1){
            return null;
        }
        else {
            OiilActionInputElement input = (OiilActionInputElement)in.elementAt(ret);
            return input.getObject();
        }
    }

    
	public void cloneAction( Vector in, Vector out ) throws OiilActionException {
	}
    
	public String getDescription( Vector in ) {
		return "Action to add a grant for a jar file to an XML file.";
	}
	
	public void deinstallAction( Vector in, Vector out ) throws OiilDeinstallException {
	}

	public void saveAndInstallAction(Vector in, Vector out, Vector savedData) throws OiilActionException {
	}

	public void saveAndDeinstallAction(Vector in, Vector out, Vector savedData, Vector removedData) throws OiilDeinstallException {
	}

	public void undoInstallAction(Vector in, Vector out, Vector savedData) throws OiilUndoException {
	}

	public void undoDeinstallAction(Vector in, Vector out, Vector savedData, Vector removedData) throws OiilUndoException {
	}

	public void commitInstallAction(Vector in, Vector out, Vector savedData, Vector undoData) throws OiilCommitException {
	}

	public void commitDeinstallAction(Vector in, Vector out, Vector savedData) throws OiilCommitException {
	}

}
