/*
 * Robolectric tests check the generated R table against packaged resources: every field of each
 * nested R class must resolve to a resource of matching type and entry name, the manifest label
 * must reference app_name, two XML files must open with expected root tags, and an unassigned id
 * must throw.
 */
package com.ixredex.amigojapan.omocha123;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyIdResolvesToItsOwnTypeAndName() throws Exception {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				// Resolving the value first makes a field with no backing resource fail here with
				// NotFoundException.
				res.getValue(id, new TypedValue(), true);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
			}
		}
	}

	@Test
	public void manifestLabelIsAppName() {
		assertEquals(R.string.app_name, RuntimeEnvironment.getApplication().getApplicationInfo().labelRes);
	}

	@Test
	public void xmlResourcesParseToTheirRootTags() throws Exception {
		assertEquals("paths", rootTag(R.xml.file_paths));
		assertEquals("network-security-config", rootTag(R.xml.network_security_config));
	}

	private String rootTag(int id) throws Exception {
		XmlResourceParser parser = res.getXml(id);
		// Skips the document start and any other events before the first element.
		while (parser.next() != XmlResourceParser.START_TAG) {
		}
		return parser.getName();
	}

	@Test(expected = Resources.NotFoundException.class)
	public void unknownIdIsNotFound() {
		res.getValue(0x7f05ffff, new TypedValue(), true);
	}
}
