/*
 * Supplies the English text for the action library as a list resource bundle, where each row pairs
 * a lookup key with its string. OiActionFileRes loads it by the name libRes and reads every
 * message through it. A key renamed here must also change where it is requested; otherwise the
 * lookup falls back to returning the key itself.
 */
import java.util.ListResourceBundle;

public class libRes extends ListResourceBundle{
	/**
	 * Returns the static array itself, which ResourceBundle reads to build its key lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
       
	/**
	 * Keys ending in _name hold a parameter's display name, and keys ending in _desc hold its
	 * description. For a _desc key, OiActionFileRes.getString first asks for that key plus
	 * _runtime. So ImproperNoOfMatchAttrException_desc returns the _desc_runtime row, while
	 * XMLFile_desc has no such row and returns its own text. If a key appeared twice, only one of
	 * its values could be reached, so each key must appear once.
	 */
	static final Object[][] contents = 
	{
		{ "Name", "XML File Custom Actions Library" }, 
		{ "Description", "contains actions to modify attributes of a node and value of a node" }, 

		{ "updateElementNodeAttributes", "updateElementNodeAttributes"}, 
		{ "updateElementNodeAttributes_desc", "Modifies the attributes of a node element. Attributes of the node can be passed as an optional argument. Also the parent nodes can be provided as an optional argument."}, 

		{ "updateElementNodeValue", "updateElementNodeValue"}, 
		{ "updateElementNodeValue_desc", "Modifies the value of a node element. Attributes of the node can be passed as an optional argument. Also the parent nodes can be provided as an optional argument."}, 

		{ "XMLFile_name", "XMLFile" }, 
		{ "XMLFile_desc", "Absolute path of XML File which needs to be modified." }, 

		{ "ElementName_name", "ElementName" }, 
		{ "ElementName_desc", "The element name whose attribute  or value needs to be modified." }, 

		{ "MatchingAttrNames_name", "MatchingAttrNames" }, 
		{ "MatchingAttrNames_desc", "Holds the matching attribute names in a String List. This is an optional argument." }, 

		{ "MatchingAttrValues_name", "MatchingAttrValues" }, 
		{ "MatchingAttrValues_desc", "Holds the matching attribute values in a String List. The no of attribute values should be same as no of matching attribute names." }, 
		
		{ "TargetAttributeNames_name", "TargetAttributeNames" }, 
		{ "TargetAttributeNames_desc", "Holds the target attribute names which needs to be modified in a String List." }, 

		{ "TargetAttributeValues_name", "TargetAttributeValues" }, 
		{ "TargetAttributeValues_desc", "Holds the target attribute values in a String List. The no of attribute values should be same as no of target attribute names." }, 

		{ "ParentNodePath_name", "ParentNodePath" }, 
		{ "ParentNodePath_desc", "Holds the parent node path. This is an optional argument." }, 
     
		{ "NodeValue_name", "NodeValue" }, 
		{ "NodeValue_desc", "Holds the new value of the node." }, 

		{ "CreateBackup_name", "CreateBackup" }, 
		{ "CreateBackup_desc", "optional argument to take a backup of original file. Default is false." }, 

        	{ "ImproperNoOfMatchAttrException_name",       "ImproperNoOfMatchAttrException" },
		{ "ImproperNoOfMatchAttrException_desc",       "The no of matching attributes are not same as no of matching attribute values. Please provide same no of matching attributes as the no of matching attribute values."},
	        { "ImproperNoOfMatchAttrException_desc_runtime",       "The no of matching attributes are not same as no of matching attribute values. Please provide same no of matching attributes as the no of matching attribute values."},

	  	{ "ImproperNoOfTargetAttrException_name",       "ImproperNoOfTargetAttrException" },
        	{ "ImproperNoOfTargetAttrException_desc",       "The no of target attributes are not same as no of target attribute values. Please provide same no of target attributes as the no of target attribute values."},
	        { "ImproperNoOfTargetAttrException_desc_runtime",       "The no of target attributes are not same as no of target attribute values. Please provide same no of target attributes as the no of target attribute values."},


		{ "Exception_name", "Exception" }, 
		{ "Exception_desc", "An error occured while trying to execute command." }, 
		{ "Exception_desc_runtime", "An error occured while trying to execute command." } 
    	};
}
