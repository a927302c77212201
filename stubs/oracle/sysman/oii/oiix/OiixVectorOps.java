// Stand-in for the installer's API (the installer itself is not here).
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps {
	/** Index in in of the input element named name, or -1 when there is none. */
	public static int vectIndexOf(Vector in, String name) {
		for (int i = 0; i < in.size(); i++) {
			if (name.equals(((OiilActionInputElement) in.elementAt(i)).getName()))
				return i;
		}
		return -1;
	}
}
