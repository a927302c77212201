// Stand-in for the installer's API (the installer itself is not here).
package oracle.sysman.oii.oiil;

public class OiilUndoException extends Exception {
}
