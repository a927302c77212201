/*
 * Checks how OiActionFileRes resolves keys: text comes from its static bundle rb, and an unknown
 * key comes back as itself. A "_desc" key prefers its "_desc_runtime" entry. Arguments fill the
 * pattern unless the pattern cannot be parsed.
 */
import static org.junit.Assert.assertEquals;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Test;

public class OiActionFileResTest {
	/**
	 * Captured when the test object is built, so restore can put the shared static bundle back and
	 * a swapped bundle does not leak into later tests.
	 */
	private final ResourceBundle libRes = OiActionFileRes.rb;

	@After
	public void restore() {
		OiActionFileRes.rb = libRes;
	}

	@Test
	public void readsLibRes() {
		assertEquals("XML File Custom Actions Library", OiActionFileRes.getString("Name"));
		assertEquals("Holds the new value of the node.", OiActionFileRes.getString("NodeValue_desc"));
		assertEquals("NoSuchKey", OiActionFileRes.getString("NoSuchKey"));
		assertEquals("NoSuchKey_desc", OiActionFileRes.getString("NoSuchKey_desc"));
	}

	@Test
	public void prefersTheRuntimeDescriptionAndFillsPatterns() {
		OiActionFileRes.rb = new ListResourceBundle() {
			protected Object[][] getContents() {
				return new Object[][] { { "X_desc", "install time" }, { "X_desc_runtime", "run time {0} of {1}" },
						{ "Y", "bad {0" } };
			}
		};
		// Without arguments, the runtime text comes back with its placeholders unfilled.
		assertEquals("run time {0} of {1}", OiActionFileRes.getString("X_desc"));
		assertEquals("run time a of b", OiActionFileRes.getString("X_desc", new String[] { "a", "b" }));
		// "bad {0" cannot be parsed as a pattern, so the key "Y" comes back.
		assertEquals("Y", OiActionFileRes.getString("Y", new String[] { "a" }));
	}
}
