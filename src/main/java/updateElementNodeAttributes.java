/*
 * Sets chosen attributes on every element of a given tag name that lies under an optional parent
 * path and already carries given attribute values, then writes the document back over its file.
 * installAction reads its inputs with retItem and checks that each name list matches its value
 * list in length. It then parses the file and filters candidates by parent path, then by
 * attributes. Finally it sets the target attributes, optionally copies the old file aside, and
 * prints the document.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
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

public class updateElementNodeAttributes implements OiilAction, OiilActionCloneCapable {
    public void installAction( Vector in, Vector out )
	throws OiilActionException {

        //checking for the input parameters
        String xmlFile    = (String) retItem(in, "XMLFile");
        String targetElement    = (String) retItem(in, "ElementName"); 
	
	// A missing list counts as length zero, so leaving out both names and values passes the count
	// check and lets every candidate through this filter.
	String [] matchingAttributeNames = (String [])retItem(in, "MatchingAttrNames");
	String [] matchingAttributeValues = (String [])retItem(in, "MatchingAttrValues");
	
	int matchingAttributeNamesSize = 0;
	int matchingAttributeValuesSize = 0;

	if( matchingAttributeNames != null )
		matchingAttributeNamesSize = matchingAttributeNames.length;	
	if( matchingAttributeValues != null )
		matchingAttributeValuesSize = matchingAttributeValues.length;	

	String [] targetAttributeNames = (String [])retItem(in, "TargetAttributeNames");
	String [] targetAttributeValues = (String [])retItem(in, "TargetAttributeValues");

	int targetAttributeNamesSize = 0;
	int targetAttributeValuesSize = 0;

	if( targetAttributeNames != null )
		targetAttributeNamesSize = targetAttributeNames.length;	
	if( targetAttributeValues != null )
		targetAttributeValuesSize = targetAttributeValues.length;	

	String parentNodePath = (String)retItem(in, "ParentNodePath");
	String [] parentNodePathList=null;
        // A leading slash is dropped so split does not yield an empty first name; "/config/server"
        // becomes ["config", "server"]. A path of "" or "/" leaves one empty name, which no node
        // name equals, so nothing matches.
        if( parentNodePath != null ) {
		
		if( parentNodePath.startsWith("/") )
			parentNodePath = parentNodePath.substring( 1 );
		
		parentNodePathList = parentNodePath.split("/");

        }   
	
	boolean createBackupFile = false;
	// If present, the input must be a Boolean; any other type throws ClassCastException here,
	// outside the try, so it is not wrapped.
	Object createBackupValue = retItem(in, "CreateBackup");
	if( createBackupValue != null)
		createBackupFile = ((Boolean)createBackupValue).booleanValue();

	try {                                                                       
		
		// Both count checks run before the file is opened, so a mismatch throws without touching
		// the file.
		if (matchingAttributeNamesSize != matchingAttributeValuesSize) {
                                                                                		
			OiilActionException oiae = new OiilActionException("ImproperNoOfMatchAttrException", OiActionFileRes.getString("ImproperNoOfMatchAttrException_desc"));
			throw oiae;		
		}

		if (targetAttributeNamesSize != targetAttributeValuesSize) {

			OiilActionException oiae = new OiilActionException("ImproperNoOfTargetAttrException", OiActionFileRes.getString("ImproperNoOfTargetAttrException_desc"));
			throw oiae;
		}
			
		DOMParser parser = new DOMParser();
		try( FileInputStream fis = new FileInputStream( new File(xmlFile)) ) {
			parser.parse(fis);
		}
		XMLDocument doc = parser.getDocument();

		// Tag names match exactly and case-sensitively anywhere in the document. The loop only
		// sets attributes, so the list keeps the same members while it is walked.
		NodeList list = doc.getElementsByTagName(targetElement);
		for ( int i=0; i<list.getLength(); i++) {
			Node node = list.item(i);

			if( node.getNodeType() == Node.ELEMENT_NODE) {

				boolean bFlag = true;
				//check whether this node is under the parent node provided, if so match that node.
				if( parentNodePath != null) {
					
					// The last parent node and so on needs to be check.
					Node parentNode = node.getParentNode();
					// Names are compared from the end of the path upward: with ["config",
					// "server"], the parent must be named server and its parent config. Nothing
					// above the first name is checked, so the path need not start at the root.
					for( int j=parentNodePathList.length - 1 ; j >= 0 ; j--) {
						if( !parentNode.getNodeName().equals(parentNodePathList[j]) ) {
							bFlag = false;
							break;
						}
						
						//set the next parent node
						if( j !=0 )
							parentNode = parentNode.getParentNode();

					}	
				}

				if( bFlag ) {
					for( int j = 0; j < matchingAttributeNamesSize; j++) {	
						// getAttribute gives an empty string for an absent attribute, so a wanted
						// value of "" also matches elements lacking it; every pair must match.
						if( !((Element)node).getAttribute(matchingAttributeNames[j]).equals(matchingAttributeValues[j]) ) {
							bFlag = false;
							break;
						}
					}
				}


				// setAttribute adds missing attributes and overwrites existing ones; when a name
				// repeats in the list, its last value wins.
				if( bFlag ) {
					//the matching attributes values are same, hence need to be modified.
					for( int j = 0; j < targetAttributeNamesSize; j++) {
							((Element)node).setAttribute(targetAttributeNames[j], targetAttributeValues[j]);
					}
				}

			}
		}
		
		// The copy runs after the in-memory edit but before the write below truncates the file, so
		// it holds the unchanged content, under a name like settings.xml.1234567890123.
		if( createBackupFile) {

			File fOld = new File( xmlFile );
			File fNew = new File( xmlFile + "." + (new Date()).getTime() );

			FileUtilities fu = new FileUtilities();
			fu.copy(fOld, fNew);
		}

		try( FileOutputStream fos = new FileOutputStream(new File(xmlFile)) ) {
			doc.print(fos);
		}

	}catch(OiilActionException oiae) {
		// the count checks above end the action with their own exception
		throw oiae;
	}catch(Exception ex) {
		// A missing file, a parse error or a write failure all end here as the generic Exception
		// entry.
		ex.printStackTrace();
                String exceptionName = "Exception";
                String exceptionDesc = OiActionFileRes.getString("Exception_desc");
                throw new OiilActionException(exceptionName, exceptionDesc);
	}
    }
    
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
		return "Action to update attributes of an XML file element.";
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
