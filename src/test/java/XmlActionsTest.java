/*
 * Runs each XML action against a file in a temporary folder the way the installer does, through
 * installAction with a Vector of named inputs. It then reads the file back and compares its tail
 * with the expected markup. A failure must carry the expected name and a description equal to the
 * resource text for that name plus "_desc".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlActionsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * TemporaryFolder.newFile throws if the name is already taken, so a test can call xml only
	 * once; a test that needs a second file creates it under another name.
	 */
	private File xml(String content) throws Exception {
		File f = tmp.newFile("in.xml");
		Files.writeString(f.toPath(), content);
		return f;
	}

	private static String read(File f) throws Exception {
		return Files.readString(f.toPath());
	}

	/** Runs the action as the installer does: a Vector of named input elements, then installAction. */
	private static void install(OiilAction action, Object... namesAndObjects) throws OiilActionException {
		Vector in = new Vector();
		// Arguments alternate name and object; an odd count makes namesAndObjects[i + 1] go out of
		// bounds.
		for (int i = 0; i < namesAndObjects.length; i += 2)
			in.add(new OiilActionInputElement((String) namesAndObjects[i], namesAndObjects[i + 1]));
		// The output Vector is thrown away, since the tests only look at the file.
		action.installAction(in, new Vector());
	}

	private static String[] list(String... values) {
		// Builds the String[] that the list inputs take, e.g. list("a", "b") for two attribute
		// names.
		return values;
	}

	private static void assertFails(String name, OiilAction action, Object... namesAndObjects) {
		try {
			install(action, namesAndObjects);
			// fail throws AssertionError, which the catch for OiilActionException does not take,
			// so a missing exception still fails the test.
			fail("no " + name);
		} catch (OiilActionException e) {
			assertEquals(name, e.getName());
			assertEquals(OiActionFileRes.getString(name + "_desc"), e.getDescription());
		}
	}

	@Test
	public void addNewMappingGrantsTheJarInEachJaznPolicyBelowTheRoot() throws Exception {
		// Both root children whose names differ only in case get the grant, while the one nested
		// in a stays empty; so matching ignores case and reaches only direct children of the root.
		File f = xml("<root><jazn-policy/><JAZN-Policy/><a><jazn-policy/></a></root>");
		install(new AddNewMapping(), "XMLFile", f.getPath(), "JarFile", "file:/lib/x.jar");
		String grant = "<grant><grantee><codesource><url>file:/lib/x.jar</url></codesource></grantee><permissions>"
				+ "<permission><class>oracle.ias.repository.schemaimpl.CheckRepositoryPermission</class><name>getDBConnect</name></permission>"
				+ "<permission><class>oracle.ias.repository.schemaimpl.CheckRepositoryPermission</class><name>getDBPassword</name></permission>"
				+ "<permission><class>oracle.ias.repository.schemaimpl.CheckRepositoryPermission</class><name>getSchema</name></permission>"
				+ "</permissions></grant>";
		// endsWith ignores whatever the writer puts before the root, such as an XML declaration.
		assertTrue(read(f).endsWith("<root><jazn-policy>" + grant + "</jazn-policy><JAZN-Policy>" + grant
				+ "</JAZN-Policy><a><jazn-policy/></a></root>"));

		// A comment before the root element does not hide the root's jazn-policy elements.
		File commented = tmp.newFile("commented.xml");
		// Written directly under its own name because xml would clash with in.xml.
		Files.writeString(commented.toPath(), "<!-- policy --><root><jazn-policy/></root>");
		install(new AddNewMapping(), "XMLFile", commented.getPath(), "JarFile", "file:/lib/x.jar");
		assertTrue(read(commented).endsWith("<root><jazn-policy>" + grant + "</jazn-policy></root>"));
	}

	@Test
	public void updateElementNodeAttributesSetsTargetsOnMatchingElementsUnderThePath() throws Exception {
		// Only the first e under p/q has id 1. The second has id 2, and the e under the root-level
		// q lies outside the path, so exactly one element gains a and b.
		File f = xml("<r><p><q><e id=\"1\"/><e id=\"2\"/></q></p><q><e id=\"1\"/></q></r>");
		install(new updateElementNodeAttributes(), "XMLFile", f.getPath(), "ElementName", "e",
				"MatchingAttrNames", list("id"), "MatchingAttrValues", list("1"),
				"TargetAttributeNames", list("a", "b"), "TargetAttributeValues", list("x", "y"),
				"ParentNodePath", "/p/q");
		assertTrue(read(f).endsWith("<r><p><q><e a=\"x\" b=\"y\" id=\"1\"/><e id=\"2\"/></q></p><q><e id=\"1\"/></q></r>"));
	}

	@Test
	public void updateElementNodeValueReplacesTheValueAndFillsAnEmptyElement() throws Exception {
		// ParentNodePath "p" has no leading slash, unlike "/p/q" above, yet still reaches the e
		// elements under p; the e directly under r stays "kept".
		File f = xml("<r><p><e>old</e><e/></p><e>kept</e></r>");
		install(new updateElementNodeValue(), "XMLFile", f.getPath(), "ElementName", "e", "NodeValue", "new",
				"ParentNodePath", "p");
		// The empty <e/> gains the text "new" too.
		assertTrue(read(f).endsWith("<r><p><e>new</e><e>new</e></p><e>kept</e></r>"));
	}

	@Test
	public void createBackupKeepsTheOriginalBesideTheChangedFile() throws Exception {
		String original = "<r><e>old</e></r>";
		File f = xml(original);
		install(new updateElementNodeValue(), "XMLFile", f.getPath(), "ElementName", "e", "NodeValue", "new",
				"CreateBackup", Boolean.TRUE);
		// The backup lies beside in.xml and is named in.xml plus a dot and digits, e.g.
		// in.xml.123; the pattern keeps in.xml itself out of the count.
		File[] backups = tmp.getRoot().listFiles((dir, name) -> name.matches("in\\.xml\\.\\d+"));
		assertEquals(1, backups.length);
		assertEquals(original, read(backups[0]));
		assertTrue(read(f).endsWith("<r><e>new</e></r>"));
	}

	@Test
	public void unequalCountsEndTheActionBeforeTheFileIsTouched() throws Exception {
		String original = "<r><e a=\"1\"/></r>";
		File f = xml(original);
		// Two matching names against one value cannot be paired, and the action must stop before
		// writing a backup even though CreateBackup is true.
		assertFails("ImproperNoOfMatchAttrException", new updateElementNodeValue(), "XMLFile", f.getPath(),
				"ElementName", "e", "NodeValue", "v", "MatchingAttrNames", list("a", "b"), "MatchingAttrValues", list("1"),
				"CreateBackup", Boolean.TRUE);
		// TargetAttributeValues is not given, so one target name faces no values.
		assertFails("ImproperNoOfTargetAttrException", new updateElementNodeAttributes(), "XMLFile", f.getPath(),
				"ElementName", "e", "TargetAttributeNames", list("a"), "CreateBackup", Boolean.TRUE);
		assertEquals(original, read(f));
		// A single entry, in.xml, shows that neither call left a backup behind.
		assertEquals(1, tmp.getRoot().list().length);
	}

	@Test
	public void aMissingXmlFileEndsInException() {
		File missing = new File(tmp.getRoot(), "missing.xml");
		// The file was never created, and the action reports this under the plain name
		// "Exception".
		assertFails("Exception", new AddNewMapping(), "XMLFile", missing.getPath(), "JarFile", "x.jar");
	}
}
