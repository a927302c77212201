import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiActionFileRes{

    // returns a localized string for the key passed
    // the string will be in human readable form for the
    // description and parameter objects
    public static String getString( String key ) {
        // For a key "X_desc" the lookup order is "X_desc_runtime", then "X_desc", then the key
        // itself, so a missing entry never throws. A null key throws NullPointerException.
        String tempStr = "";
        try {
			if( key.endsWith("_desc"))
			{
	        	try {
	            	tempStr = rb.getString( key + "_runtime" );
				} catch ( MissingResourceException mre) {
	            	tempStr = rb.getString( key );
				}
			} else {
				tempStr = rb.getString( key );
			}
        } catch ( MissingResourceException ex ) {
            // key was not found
            tempStr = key;
        }
        return tempStr;
    }

    public static String getString( String key, String substrs[] )
    {
	String tempStr = "";

	try {
	    tempStr = getString(key);
	    // Fills {0}, {1} and so on from substrs; a malformed pattern returns the bare key.
	    tempStr = MessageFormat.format( tempStr, substrs);
	} catch (IllegalArgumentException iae) {
	    tempStr = key;
	}

	return tempStr;
    }


    /**
     * Runs once when the class loads; if the libRes bundle cannot be found, class initialisation
     * fails. Assigning rb before its declaration is legal Java.
     */
    static
    {
       rb = ResourceBundle.getBundle("libRes");
    }

    static ResourceBundle rb;
}
